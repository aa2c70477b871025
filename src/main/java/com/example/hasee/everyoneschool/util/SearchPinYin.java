/*
 * Holds a contact's display name with an uppercase pinyin key that the constructor computes once,
 * and orders contacts by that key so a sorted list falls into A-Z index groups. The key never goes
 * stale because name has no setter. The public fields carry the contact's other data and the
 * isCheck selection flag, and sorting ignores them.
 */
package com.example.hasee.everyoneschool.util;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 带拼音的联系人，按拼音排序，拼音首字母用作 A-Z 索引
 */
public class SearchPinYin implements Comparable<SearchPinYin> {

    private String name;
    private String pinyin;
    public String id;
    public String headpic;
    public String college;
    public String ruxue;
    public boolean isCheck;

    public SearchPinYin(String name) {
        this.name = name;
        this.pinyin = getPinyin(name);
    }

    public String getName() {
        return name;
    }

    /**
     * 大写无声调拼音（汉字取第一个读音，其他字符转大写，空白去掉）；
     * 不以 A-Z 开头时前面加 "#"，所以索引字母是 A-Z 或 #，且不会为空
     */
    public String getPinyin() {
        return pinyin;
    }

    @Override
    public int compareTo(SearchPinYin another) {
        // Plain String comparison of the keys: '#' sorts before 'A', so contacts whose key starts
        // with '#' come first.
        return pinyin.compareTo(another.pinyin);
    }

    /**
     * Builds the key one char at a time. For example, "张 三" gives ZHANGSAN with the space skipped,
     * "Tom" gives TOM, "123" gives #123, and null or blank gives "#". ü is written as V.
     */
    private static String getPinyin(String name) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        StringBuilder sb = new StringBuilder();
        if (name != null) {
            for (char c : name.toCharArray()) {
                if (Character.isWhitespace(c)) continue;
                String[] pinyins = null;
                try {
                    pinyins = PinyinHelper.toHanyuPinyinStringArray(c, format);
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    // A format error is only logged, and the char then falls through to the
                    // uppercase branch.
                    e.printStackTrace();
                }
                if (pinyins != null && pinyins.length > 0) {
                    sb.append(pinyins[0]);
                } else {
                    sb.append(Character.toUpperCase(c));
                }
            }
        }
        if (sb.length() == 0 || sb.charAt(0) < 'A' || sb.charAt(0) > 'Z') {
            sb.insert(0, '#');
        }
        return sb.toString();
    }
}
