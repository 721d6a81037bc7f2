/*
 * Wraps the root of the fragment_system_template layout for view binding. The inflate methods
 * build the view tree and hand it to bind, which checks that four required children exist before
 * wrapping the root. Only the root is kept, so callers look up the children themselves. bind also
 * calls LayoutEmptyDefaultBinding.bind on the emptyRoot child and discards what it returns.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentSystemTemplateBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    public FragmentSystemTemplateBinding(@NonNull LinearLayout linearLayout) {
        this.root = linearLayout;
    }

    @NonNull
    public static FragmentSystemTemplateBinding bind(@NonNull View view) {
        // i holds the ID named in the exception; it starts at emptyRoot, so a missing emptyRoot is
        // reported without entering the branch.
        int i = R.id.emptyRoot;
        View findChildViewById = ViewBindings.findChildViewById(view, R.id.emptyRoot);
        if (findChildViewById != null) {
            LayoutEmptyDefaultBinding.bind(findChildViewById);
            // i2 is moved to each ID just before it is checked, so whichever check fails leaves i2
            // on that ID. For example, with emptyRoot and myselfTemplateRv present but
            // systemTemplateRv absent, i2 ends at systemTemplateRv and is copied into i for the
            // message.
            int i2 = R.id.myselfTemplateRv;
            if (((RecyclerView) ViewBindings.findChildViewById(view, R.id.myselfTemplateRv)) != null) {
                i2 = R.id.systemTemplateRv;
                if (((RecyclerView) ViewBindings.findChildViewById(view, R.id.systemTemplateRv)) != null) {
                    i2 = R.id.templateSrl;
                    if (((SmartRefreshLayout) ViewBindings.findChildViewById(view, R.id.templateSrl)) != null) {
                        // The cast requires the root to be a LinearLayout; a root of any other
                        // type throws ClassCastException here.
                        return new FragmentSystemTemplateBinding((LinearLayout) view);
                    }
                }
            }
            i = i2;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentSystemTemplateBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentSystemTemplateBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_system_template, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
