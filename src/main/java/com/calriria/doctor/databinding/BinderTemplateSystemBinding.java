/*
 * Confirms that the binder_template_system layout contains its name, remark and type text views
 * and wraps the root LinearLayout. The three children are only checked, not stored, so callers
 * reach them through rootView. Both inflate overloads end in bind, so a layout missing one of
 * these IDs fails the same way on either path.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class BinderTemplateSystemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public BinderTemplateSystemBinding(@NonNull LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @NonNull
    public static BinderTemplateSystemBinding bind(@NonNull View view) {
        // The lookups go name, remark, type, with i set before each. If text_name is present and
        // text_remark is absent, the exception names text_remark and text_type is never searched.
        int i = R.id.text_name;
        if (((TextView) ViewBindings.findChildViewById(view, R.id.text_name)) != null) {
            i = R.id.text_remark;
            if (((TextView) ViewBindings.findChildViewById(view, R.id.text_remark)) != null) {
                i = R.id.text_type;
                if (((TextView) ViewBindings.findChildViewById(view, R.id.text_type)) != null) {
                    return new BinderTemplateSystemBinding((LinearLayout) view);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static BinderTemplateSystemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BinderTemplateSystemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The one-argument inflate passes null and false here, so the view gets no parent layout
        // params and is not attached.
        View inflate = layoutInflater.inflate(R.layout.binder_template_system, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
