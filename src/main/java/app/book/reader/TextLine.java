/*
 * Represents one laid-out line as a list of CharItem. getText rebuilds the line's string by
 * appending each item's character in order, returning an empty string for a null or empty list,
 * and toString wraps that text for debugging.
 */
package app.book.reader;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class TextLine {
    public List<CharItem> chars;

    public final String getText() {
        List<CharItem> list = this.chars;
        String str = "";
        if (list == null) {
            return "";
        }
        if (list != null) {
            if (list.isEmpty()) {
                return "";
            }
            for (CharItem charItem : list) {
                str = str + charItem.character;
            }
        }
        return str;
    }

    @Override
    public final String toString() {
        return "ShowLine [Linedata=" + getText() + ']';
    }
}
