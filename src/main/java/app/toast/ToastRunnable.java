/*
 * Shows a short toast with the given text when run, using the application context of the passed
 * context.
 */
package app.toast;

import android.content.Context;
import android.widget.Toast;

/**
 * 投递到主线程显示Toast的Runnable
 */
public final class ToastRunnable implements Runnable {

    public final Context context;
    public final String message;

    public ToastRunnable(Context context, String msg) {
        this.context = context;
        this.message = msg;
    }

    @Override
    public void run() {
        // This must run on a thread with a Looper; ToastUtils2 posts it to the main thread.
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

}
