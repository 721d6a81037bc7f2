package app.util4;

import java.util.HashMap;
import java.util.Map;

/**
 * Chinese numerals of chapter titles (their values, for chapter numbers) and the folding of
 * full-width digits and letters into their half-width forms, so that titles and text compare alike.
 */
public final class ChineseNumerals {

    /** Value of each Chinese numeral digit and unit. */
    public static final Map<Character, Integer> numerals = new HashMap<>();

    static {
        String digits = "零一二三四五六七八九";
        for (int i = 0; i < digits.length(); i++) {
            numerals.put(digits.charAt(i), i);
        }
        String capitals = "〇壹贰叁肆伍陆柒捌玖";
        for (int i = 0; i < capitals.length(); i++) {
            numerals.put(capitals.charAt(i), i);
        }
        numerals.put('两', 2);
        numerals.put('十', 10);
        numerals.put('拾', 10);
        numerals.put('百', 100);
        numerals.put('佰', 100);
        numerals.put('千', 1000);
        numerals.put('仟', 1000);
        numerals.put('万', 10000);
        numerals.put('亿', 100000000);
    }

    private ChineseNumerals() {
    }

    /** Full-width digits and Latin letters become half-width; everything else is kept. */
    public static String convert(String text) {
        if (text == null) {
            return "";
        }
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            if ((c >= '０' && c <= '９') || (c >= 'Ａ' && c <= 'Ｚ') || (c >= 'ａ' && c <= 'ｚ')) {
                chars[i] = (char) (c - 0xFEE0);
            }
        }
        return new String(chars);
    }

    /** As convert, and the full-width space becomes a plain space. */
    public static String normalize(String text) {
        return convert(text).replace('\u3000', ' ');
    }
}
