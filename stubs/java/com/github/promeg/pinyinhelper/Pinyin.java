// Stand-in for TinyPinyin (not served): upper-case, toneless pinyin. Words of the dictionaries given
// to init() are matched first (longest match); other characters get their reading from pinyin4j
// (com.belerweb:pinyin4j), the common reading where its first one is a rare one.
package com.github.promeg.pinyinhelper;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Pinyin {
    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();
    /** Characters whose usual reading is not pinyin4j's first one. */
    private static final Map<Character, String> COMMON = new HashMap<>();
    private static List<PinyinDict> dicts = Collections.emptyList();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
        COMMON.put('长', "CHANG");
        COMMON.put('都', "DU");
        COMMON.put('厦', "XIA");
    }

    public static Config newConfig() {
        return new Config();
    }

    /** Replaces the dictionaries in use with the config's. */
    public static void init(Config config) {
        dicts = config == null ? Collections.emptyList() : new ArrayList<>(config.dicts);
    }

    public static boolean isChinese(char c) {
        return (c >= 0x4E00 && c <= 0x9FA5) || c == '〇';
    }

    public static String toPinyin(char c) {
        if (!isChinese(c)) return String.valueOf(c);
        // '〇' passes isChinese here and is looked up through pinyin4j like any other character,
        // whereas TinyPinyin returns LING for it directly.
        if (COMMON.containsKey(c)) return COMMON.get(c);
        try {
            String[] readings = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
            return readings == null || readings.length == 0 ? String.valueOf(c) : readings[0];
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            return String.valueOf(c);
        }
    }

    public static String toPinyin(String str, String separator) {
        StringBuilder out = new StringBuilder();
        int i = 0;
        while (i < str.length()) {
            String[] word = null;
            int len = 0;
            for (PinyinDict dict : dicts) {
                for (String w : dict.words()) {
                    if (w.length() > len && str.startsWith(w, i)) {
                        len = w.length();
                        word = dict.toPinyin(w);
                    }
                }
            }
            if (word == null) {
                word = new String[]{toPinyin(str.charAt(i))};
                len = 1;
            }
            for (String syllable : word) {
                if (out.length() > 0) out.append(separator);
                out.append(syllable);
            }
            i += len;
        }
        return out.toString();
    }

    public static final class Config {
        private final List<PinyinDict> dicts = new ArrayList<>();

        public Config with(PinyinDict dict) {
            if (dict != null) dicts.add(dict);
            return this;
        }
    }
}
