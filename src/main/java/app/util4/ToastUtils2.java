/*
 * Shows short toasts with a custom inflated layout near the top centre of the screen, one at a
 * time. Each show path cancels the toast kept in the shared static currentToast before it builds
 * and shows a new one. The overloads all lead to showToast or showToastRes.
 */
package app.util4;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.calriria.doctor.R;
import com.calriria.doctor.app.App;

public final class ToastUtils2 {

    /**
     * Inflates the toast layout with a null parent using the application context, puts text in its
     * title view, and sets the vertical offset from a dimension resource. Callers set the
     * duration.
     */
    public static Toast createToast(String text) {
        //加载Toast布局
        LayoutInflater inflater2 = (LayoutInflater) App.instance.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View toastRoot = inflater2.inflate(R.layout.layout_toast, null);
        //初始化布局控件
        TextView tv = (TextView) toastRoot.findViewById(R.id.toastTitle);
        tv.setText(text);
        //为控件设置属性
        Toast toast = new Toast(App.instance);
        //设置Toast的位置
        toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, App.instance.getResources().getDimensionPixelSize(2131165768));
        //让Toast显示为我们自定义的样子
        toast.setView(toastRoot);
        return toast;
    }

    /**
     * Holds the last toast shown by either path, so the next call can cancel it before showing
     * another.
     */
    public static Toast currentToast;

    public static void showToastRes(@StringRes int stringResId) {
        if (currentToast != null) {
            currentToast.cancel();
        }
        // The string resource is resolved through the application resources before the toast is
        // built.
        currentToast = createToast(App.instance.getResources().getString(stringResId));
        currentToast.setDuration(Toast.LENGTH_SHORT);
        currentToast.show();
    }

    public static void showToast(String text) {
        if (currentToast != null) {
            currentToast.cancel();
        }
        currentToast = createToast(text);
        currentToast.setDuration(Toast.LENGTH_SHORT);
        currentToast.show();
    }

    public static void show(String text) {
        showToast(text);
    }

    public static void show(@StringRes int stringResId) {
        showToastRes(stringResId);
    }

    public static void showRes(@StringRes int stringResId) {
        showToastRes(stringResId);
    }

    public static void showShort(String text) {
        showToast(text);
    }

}
