// Stand-in for TinyPinyin's cncity lexicon (not served): the pinyin of Chinese place names whose
// characters have several readings (the others come out right character by character).
package com.github.promeg.tinypinyin.lexicons.android.cncity;

import android.content.Context;

import com.github.promeg.pinyinhelper.PinyinMapDict;

import java.util.HashMap;
import java.util.Map;

public final class CnCityDict extends PinyinMapDict {
    private static CnCityDict instance;
    private final Map<String, String[]> map = new HashMap<>();

    private CnCityDict() {
        String[] entries = {"重庆 CHONG QING", "长沙 CHANG SHA", "长春 CHANG CHUN", "长治 CHANG ZHI", "成都 CHENG DU",
                "厦门 XIA MEN", "西藏 XI ZANG", "蚌埠 BENG BU", "六安 LU AN", "丽水 LI SHUI", "乐山 LE SHAN",
                "东莞 DONG GUAN", "台州 TAI ZHOU", "尉氏 WEI SHI", "单县 SHAN XIAN", "番禺 PAN YU"};
        for (String e : entries) {
            String[] parts = e.split(" ");
            String[] syllables = new String[parts.length - 1];
            System.arraycopy(parts, 1, syllables, 0, syllables.length);
            map.put(parts[0], syllables);
        }
    }

    public static synchronized CnCityDict getInstance(Context context) {
        if (instance == null) instance = new CnCityDict();
        return instance;
    }

    @Override
    public Map<String, String[]> mapping() {
        return map;
    }
}
