/*
 * Lets any thread show a toast by posting a ToastRunnable to a Handler bound to the main looper.
 */
package app.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * 用来处理在主线程显示的Toast
 */
public final class ToastUtils2 {


    public static final Handler mainHandler = new Handler(Looper.getMainLooper());


    /**
     * Returns at once; the toast appears only after the main thread runs the posted task.
     */
    public final void show(Context context, String message) {
        mainHandler.post(new ToastRunnable(context, message));
    }


    public static final class InstanceHolder {
        public static final ToastUtils2 INSTANCE = new ToastUtils2();

    }
}
