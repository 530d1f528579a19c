// Stand-in for TinyPinyin (not served): a dictionary of words with their pinyin, used before per-character pinyin.
package com.github.promeg.pinyinhelper;

import java.util.Set;

public interface PinyinDict {
    Set<String> words();

    String[] toPinyin(String word);
}
