/*
 * Groups data for one paragraph. joinFragments concatenates its String fragments in list order and
 * returns an empty string when fragments is null or empty.
 */
package app.book.reader;

import java.util.ArrayList;

public final class Paragraph {
    public int level;
    public ArrayList children;
    public String label;
    public int offset;
    public ArrayList fragments;

    public final String joinFragments() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.fragments != null) {
            for (int i = 0; i < this.fragments.size(); i++) {
                stringBuilder.append((String) this.fragments.get(i));
            }
        }
        return stringBuilder.toString();
    }
}
