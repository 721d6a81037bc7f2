/*
 * Binds the fragment_forget_password_first layout, rooted at a LinearLayout. bind verifies five
 * children in order (a Button, a ConstraintLayout container, two ClearEditText fields and a
 * TextView), then casts the root and stores only that. inflate creates the tree without attaching
 * it, attaches it by hand when asked, and passes it to bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;
import com.calriria.doctor.view.edittext.ClearEditText;

/**
 * 类 <code>FragmentForgetPasswordFirstBinding|fragment_forget_password_first</code> 的视图绑定
 *
 * @see com.calriria.doctor.R.layout#fragment_forget_password_first
 */
public final class FragmentForgetPasswordFirstBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public FragmentForgetPasswordFirstBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentForgetPasswordFirstBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root is neither attached nor given parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentForgetPasswordFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root, which bind expects, while
        // parent still shapes its layout params.
        View root = inflater.inflate(R.layout.fragment_forget_password_first, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent fails here with NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentForgetPasswordFirstBinding bind(@NonNull View rootView) {
        // Every required child view must exist; the first missing one is reported
        if ((Button) ViewBindings.findChildViewById(rootView, R.id.btnNext) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(R.id.btnNext)));
        }
        // The cast makes the type part of the requirement: clSmsCode must be a ConstraintLayout,
        // not just any view with that ID.
        if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clSmsCode) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(R.id.clSmsCode)));
        }
        // ClearEditText is a widget class from the app's own package; a plain EditText under this
        // ID would fail the cast with ClassCastException.
        if ((ClearEditText) ViewBindings.findChildViewById(rootView, R.id.etPhone) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(R.id.etPhone)));
        }
        if ((ClearEditText) ViewBindings.findChildViewById(rootView, R.id.etSmsCode) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(R.id.etSmsCode)));
        }
        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tvSendSmsCode) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(R.id.tvSendSmsCode)));
        }

        // Reached only when all five children exist with their expected types; a root of another
        // type throws ClassCastException here.
        LinearLayout linearLayout = (LinearLayout) rootView;

        return new FragmentForgetPasswordFirstBinding(linearLayout);
    }
}
