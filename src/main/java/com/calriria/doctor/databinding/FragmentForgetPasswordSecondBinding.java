/*
 * Binds the fragment_forget_password_second layout, rooted at a LinearLayout. bind checks for a
 * Button, two ClearEditText fields and a TextView under the root and throws NullPointerException
 * for the first one that is absent. It then casts the root and keeps only that. Both inflate
 * overloads end in bind.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;
import com.calriria.doctor.view.edittext.ClearEditText;

/**
 * 类 <code>FragmentForgetPasswordSecondBinding|fragment_forget_password_second</code> 的视图绑定
 *
 * @see com.calriria.doctor.R.layout#fragment_forget_password_second
 */
public final class FragmentForgetPasswordSecondBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public FragmentForgetPasswordSecondBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentForgetPasswordSecondBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent layout params and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentForgetPasswordSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false so the layout root, not parent, is returned and bound.
        View root = inflater.inflate(R.layout.fragment_forget_password_second, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentForgetPasswordSecondBinding bind(@NonNull View rootView) {
        // Every required child view must exist; the first missing one is reported
        if ((Button) ViewBindings.findChildViewById(rootView, R.id.btnSure) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(R.id.btnSure)));
        }
        // Both new-password fields are checked separately, each against its own ID and against the
        // ClearEditText type.
        if ((ClearEditText) ViewBindings.findChildViewById(rootView, R.id.etNewPwdFirst) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(R.id.etNewPwdFirst)));
        }
        if ((ClearEditText) ViewBindings.findChildViewById(rootView, R.id.etNewPwdSecond) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(R.id.etNewPwdSecond)));
        }
        // If this TextView is missing, the three views before it were already found; the message
        // names only this ID.
        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tvSafePasswordTips) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(R.id.tvSafePasswordTips)));
        }

        // The root cast follows the child checks, so a missing child is reported before a root of
        // the wrong type.
        LinearLayout linearLayout = (LinearLayout) rootView;

        return new FragmentForgetPasswordSecondBinding(linearLayout);
    }
}
