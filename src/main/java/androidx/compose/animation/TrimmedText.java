/*
 * Holds two static helpers: one turns an edit field's text into a string and trims surrounding
 * whitespace, and the other runs a Compose updater and then opens two replaceable groups.
 */
package androidx.compose.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;

import com.calriria.doctor.view.edittext.ClearEditText;

import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class TrimmedText {
    public static String of(ClearEditText et) {
        // String.valueOf turns a null text into the four letters "null" rather than throwing.
        return StringsKt.trim(String.valueOf(et.getText())).toString();
    }

    public static void b(int changed, Function3 updater, SkippableUpdater skippableUpdater, Composer composer, int key, int innerKey) {
        updater.invoke(skippableUpdater, composer, Integer.valueOf(changed));
        composer.startReplaceableGroup(key);
        composer.startReplaceableGroup(innerKey);
    }
}
