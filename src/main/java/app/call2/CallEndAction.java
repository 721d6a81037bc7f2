/*
 * Kotlin no-argument callback that hands its CallActivity to ActivityHelper.handle and returns
 * null. requireNonNull makes a null activity throw before the helper is reached.
 */
package app.call2;

import com.calriria.doctor.ui.advisory.call.CallActivity;

import java.util.Objects;

import app.util4.ActivityHelper;
import kotlin.jvm.functions.Function0;

public final class CallEndAction implements Function0 {
    public final CallActivity activity;

    public CallEndAction(CallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        CallActivity activity = this.activity;
        String[] suggestAdapter = CallActivity.suggestAdapter;
        Objects.requireNonNull(activity);
        ActivityHelper.handle(activity);
        return null;
    }
}
