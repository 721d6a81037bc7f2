/*
 * Defines placeholder strings for measuring text: ten H characters, and two such lines.
 */
package androidx.compose.foundation.text.modifiers;

import kotlin.text.StringsKt;

public final class MinMaxLinesCoercerKt {
    private static final int DefaultWidthCharCount = 10;
    static final String EmptyTextReplacement = StringsKt.repeat("H", 10);
    static final String TwoLineTextReplacement;

    static {
        // Yields 21 characters: ten H, one newline, ten H.
        TwoLineTextReplacement = EmptyTextReplacement + "\n" + EmptyTextReplacement;
    }
}
