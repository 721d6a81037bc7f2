package app.util4;

import android.text.TextUtils;

/**
 * Vendor checks compare an upper-cased ROM name against a tag.
 */
public final class RomUtils {
    // The checked ROM string is empty, so this always returns false.
    public static boolean isFlyme() {
        return !TextUtils.isEmpty("") && "".toUpperCase().contains("FLYME");
    }
}
