/*
 * Binds a tabbed screen from R.layout.activity_import_template. inflate builds it and calls bind.
 * bind requires an XTabLayout under R.id.tabLayout and a NoScrollViewPager under R.id.viewPager,
 * checking the tab layout first. Only the ConstraintLayout root is stored.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.androidkun.xtablayout.XTabLayout;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.widget.NoScrollViewPager;

public final class ActivityImportTemplateBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ActivityImportTemplateBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityImportTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImportTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation; when attachToParent is true,
        // addView below needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_import_template, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityImportTemplateBinding bind(@NonNull View rootView) {
        // Instead of a tracked id variable, each lookup has its own throw. A missing tabLayout is
        // reported even if viewPager is also missing, because it is checked first.
        XTabLayout xTabLayout = (XTabLayout) ViewBindings.findChildViewById(rootView, R.id.tabLayout);
        if (xTabLayout != null) {
            NoScrollViewPager noScrollViewPager = (NoScrollViewPager) ViewBindings.findChildViewById(rootView, R.id.viewPager);
            if (noScrollViewPager != null) {
                // Neither found view is stored; the cast requires the root to be a
                // ConstraintLayout.
                return new ActivityImportTemplateBinding((ConstraintLayout) rootView);
            }
            // Reached only when tabLayout was found but viewPager was not.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.viewPager)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tabLayout)));
    }
}
