/*
 * Checks that a name is non-empty and consists only of CJK ideographs in the range 4E00 to 9FA5
 * and ASCII letters, by matching each character on its own against chineseLetterPattern through
 * the shared validator.
 */
package app.util4;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.text.Regex;

/**
 * 输入校验正则表达式模式
 */
@StabilityInferred(parameters = 0)
public final class InputPatterns {
    public static final ChineseLetterValidator validator;
    public static final Regex chineseLetterPattern;

    public static final class ChineseLetterValidator {
        public final boolean isValid(String input) {
            // Rejected here because the pattern's star would otherwise accept an empty string.
            if (input == null || input.length() == 0) {
                return false;
            }

            for (int i = 0; i < input.length(); i++) {
                // Matching one char at a time means a character stored as a surrogate pair fails,
                // since neither half lies in the allowed ranges.
                Character currentChar = input.charAt(i);
                String charString = String.valueOf(currentChar);
                if (!InputPatterns.chineseLetterPattern.matches(charString)) {
                    return false;
                }
            }
            return true;
        }
    }

    static {
        validator = new ChineseLetterValidator();
        chineseLetterPattern = new Regex("^[\\u4e00-\\u9fa5a-zA-Z]*$");
        new Regex("^[\\u4e00-\\u9fa5a-zA-Z0-9\\。\\，\\、\\？\\！\\；\\：\\“\\”\\《\\》\\（\\）\\.\\,\\?\\!\\;\\:\\\"\\\"\\<\\>\\(\\)\\+\\＋\\#\\＃\\%\\％\\*\\＊]*$");
    }

    /**
     * Whether the name is only Chinese characters and ASCII letters (and not empty).
     */
    public static boolean isValidName(String name) {
        return validator.isValid(name);
    }
}
