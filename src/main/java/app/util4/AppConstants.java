/*
 * Holds one static default string, which is assigned when the class first loads.
 */
package app.util4;

import java.util.Hashtable;

public final class AppConstants {
    public static String defaultValue;

    static {
        new Hashtable<>();
        defaultValue = "";
    }
}
