/*
 * Base dialog fragment that fixes the look and placement of every subclass dialog and leaves only
 * its content to the subclass. onCreate applies a no-title style, onCreateView inflates the layout
 * from getLayoutId() and hands it to bindView, and onStart positions the window once the dialog
 * exists. The lifecycle methods are final, so subclasses change behaviour only through the
 * getLayoutId, bindView, getGravity and isCanceledOnTouchOutside hooks.
 */
package jalviren;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.sytenix.onlineservicesdk.R;

public abstract class BaseDialog extends AppCompatDialogFragment implements DialogInterface.OnShowListener {

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here, before the fragment builds its Dialog, or the title bar
        // and theme would not apply.
        setStyle(STYLE_NO_TITLE, R.style.sytenixDialog);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // This runs in onStart because getDialog() and its window exist only after the dialog is
        // created.
        getDialog().setCanceledOnTouchOutside(isCanceledOnTouchOutside());
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Codes 1, 2 and 3 map to top, center and bottom; any other value leaves the window's
        // existing gravity untouched.
        switch (getGravity()) {
            case 1:
                params.gravity = Gravity.TOP;
                break;
            case 2:
                params.gravity = Gravity.CENTER;
                break;
            case 3:
                params.gravity = Gravity.BOTTOM;
                break;
            default:
        }
        // Every dialog spans the full screen width and is only as tall as its content.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment attaches the returned view itself; bindView
        // then sees the fully inflated tree.
        View view = inflater.inflate(getLayoutId(), container, false);
        bindView(view);
        return view;
    }

    public abstract void bindView(View view);

    public abstract int getLayoutId();

    // 1 = top, 2 = center, 3 = bottom
    public int getGravity() {
        return 2;
    }

    /**
     * By default a touch outside closes the dialog; only PersistentDialog instances return false.
     */
    public boolean isCanceledOnTouchOutside() {
        return !(this instanceof PersistentDialog); // 不能去掉的 Dialog 除外
    }

    @Override
    public final void onShow(DialogInterface dialog) {

    }

}
