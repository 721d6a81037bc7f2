/*
 * Wraps the LinearLayout root of fragment_custom_template after confirming it holds a
 * SlideRecyclerView and a SmartRefreshLayout under the expected ids. inflate inflates detached,
 * optionally adds the root to the parent, and calls bind, which returns a root-only binding or
 * throws naming the missing id.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;
import com.calriria.doctor.view.SlideRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentCustomTemplateBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public FragmentCustomTemplateBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCustomTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, since addView is called on it before bind.
     */
    @NonNull
    public static FragmentCustomTemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_custom_template, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCustomTemplateBinding bind(@NonNull View rootView) {
        int id;
        // The recycler is looked up before the refresh layout, so when both are missing the
        // message names customRecyclerView.
        missingId: {
            id = R.id.customRecyclerView;
            SlideRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.customRefreshLayout;
            SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
            if (smart == null) {
                break missingId;
            }

            // Neither checked view is kept; a root that is not a LinearLayout fails this cast.
            return new FragmentCustomTemplateBinding((LinearLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
