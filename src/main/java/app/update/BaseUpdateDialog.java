/*
 * Base dialog that inflates a layout into rootView and resolves every findViewById lookup there.
 * It closes the soft keyboard on a press that DialogHelper maps to no touch target while an
 * EditText has focus, using isSoftInputShowing for the keyboard test. When a subclass sets
 * keyboardAdjust before show, the window is shown unfocusable long enough to run
 * DialogHelper.syncSystemUiVisibility.
 */
package app.update;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.IdRes;

import com.xuexiang.xupdate.R;

import updateutil.DialogHelper;

public abstract class BaseUpdateDialog extends Dialog {

    public View rootView;
    public boolean keyboardAdjust;

    public BaseUpdateDialog(Context mContext, int layoutId) {
        super(mContext, R.style.XUpdate_Dialog);
        // rootView is set before setContentView because the findViewById override reads it, so
        // subclasses can look up views right after this constructor returns.
        this.rootView = getLayoutInflater().inflate(layoutId, null);
        setContentView(this.rootView);
        setCanceledOnTouchOutside(true);
    }

    // NOTE: 软键盘弹出时，点击输入框以外的区域收起软键盘。
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        int eventAction = event.getAction();
        boolean isAdjust = false;
        // Only a press start is examined; the event always goes on to Dialog.onTouchEvent, so
        // outside-touch cancelling still applies.
        if (eventAction == MotionEvent.ACTION_DOWN) {
            Window window = getWindow();
            if (window != null && isSoftInputShowing(window)
                    && window.getCurrentFocus() instanceof EditText) {
                View decorView = window.getDecorView();
                isAdjust = decorView instanceof ViewGroup
                        && DialogHelper.findTouchTarget((ViewGroup) decorView, event) == null;
            }
            if (isAdjust) {
                final View focus = getCurrentFocus();
                if (focus != null) {
                    final InputMethodManager imm = (InputMethodManager)
                            focus.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
                    }
                }
            }
        }
        return super.onTouchEvent(event);
    }

    // NOTE: 可见区域底部与窗口高度之差扣除导航栏高度后仍大于 0，即认为软键盘已弹出。
    private static boolean isSoftInputShowing(Window window) {
        View decorView = window.getDecorView();
        if (!(decorView instanceof ViewGroup)) {
            return false;
        }
        int height = decorView.getHeight();
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        int bottomGap = height - rect.bottom;

        Context context = decorView.getContext();
        WindowManager windowManager;
        if (context instanceof Activity) {
            windowManager = ((Activity) context).getWindowManager();
        } else {
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        }
        int navigationBarHeight;
        if (windowManager == null) {
            navigationBarHeight = 0;
        } else {
            Display display = windowManager.getDefaultDisplay();
            DisplayMetrics realMetrics = new DisplayMetrics();
            display.getRealMetrics(realMetrics);
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);
            // Real minus usable display height; when that is zero or less, as with a side
            // navigation bar, the width difference is used instead, never below 0.
            navigationBarHeight = realMetrics.heightPixels - metrics.heightPixels;
            if (navigationBarHeight <= 0) {
                navigationBarHeight = Math.max(realMetrics.widthPixels - metrics.widthPixels, 0);
            }
        }
        // Example: decor height 2400, visible bottom 1500 and bar 130 give 900 - 130 = 770, so the
        // keyboard counts as shown; with visible bottom 2270 the result is 0 and it does not.
        return bottomGap - navigationBarHeight > 0;
    }

    @Override
    public final <T extends View> T findViewById(@IdRes int id) {
        return rootView.findViewById(id);
    }

    @Override
    public void show() {
        if (keyboardAdjust) {
            Activity activity = DialogHelper.findActivity(getContext());
            Window window = getWindow();

            // flag records whether the unfocusable path ran; without an Activity or a window the
            // dialog falls back to a plain show.
            boolean flag = false;
            if (activity != null && window != null) {
                flag = true;
                // The window stays unfocusable while it is first shown and the system UI is
                // synced, then becomes focusable again so its inputs can take focus.
                window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                showDialogInternal();
                DialogHelper.syncSystemUiVisibility(activity, window);
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            }

            if (!flag) {
                super.show();
            }
        } else {
            super.show();
        }
    }

    /**
     * Calls Dialog.show directly, skipping the keyboardAdjust logic and any subclass show
     * override.
     */
    public final void showDialogInternal() {
        super.show();
    }
}
