package androidx.appcompat.view.menu;

import java.util.List;

/**
 * List helper of the reader: the element n places from the end (n = 1 is the last).
 */
public final class ListFromEnd {

    private ListFromEnd() {
    }

    public static Object get(List list, int n) {
        return list.get(list.size() - n);
    }
}
