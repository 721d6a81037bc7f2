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
    /**
     * The root LinearLayout is the only view this binding exposes.
     */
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
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentForgetPasswordFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; with attachToParent set to true the parent must
        // be non-null.
        View root = inflater.inflate(R.layout.fragment_forget_password_first, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentForgetPasswordFirstBinding bind(@NonNull View rootView) {
        // Every required child view must exist; the first missing one is reported
        if ((Button) ViewBindings.findChildViewById(rootView, 2131296559) == null) {
            // A root that is not a ViewGroup fails on this first check, because no descendant
            // search is possible.
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(2131296559)));
        }
        // A plain ConstraintLayout or any subclass passes this cast; other classes throw
        // ClassCastException.
        if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131296766) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(2131296766)));
        }
        // The view must be a ClearEditText or a subclass; a stock EditText with this ID throws
        // ClassCastException.
        if ((ClearEditText) ViewBindings.findChildViewById(rootView, 2131297052) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(2131297052)));
        }
        if ((ClearEditText) ViewBindings.findChildViewById(rootView, 2131297062) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(2131297062)));
        }
        if ((TextView) ViewBindings.findChildViewById(rootView, 2131299390) == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(2131299390)));
        }

        // The root is cast only after all five children are confirmed.
        LinearLayout linearLayout = (LinearLayout) rootView;

        return new FragmentForgetPasswordFirstBinding(linearLayout);
    }
}
