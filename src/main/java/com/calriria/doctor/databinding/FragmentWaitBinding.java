/*
 * Wraps the FrameLayout root of the fragment_wait layout after bind confirms it contains a
 * RecyclerView with ID waitRv; the RecyclerView found is not stored. inflate builds the tree, adds
 * it to a parent if asked, then goes through bind, so every path runs the same check.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class FragmentWaitBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    public FragmentWaitBinding(@NonNull FrameLayout frameLayout) {
        this.root = frameLayout;
    }

    @NonNull
    public static FragmentWaitBinding bind(@NonNull View view) {
        if (((RecyclerView) ViewBindings.findChildViewById(view, R.id.waitRv)) != null) {
            return new FragmentWaitBinding((FrameLayout) view);
        }
        // With a single required child, the message names waitRv directly instead of tracking the
        // ID in a variable.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.waitRv)));
    }

    @NonNull
    public static FragmentWaitBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentWaitBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the inflater only uses viewGroup for layout params; z decides
        // attachment below and needs a non-null viewGroup when true.
        View inflate = layoutInflater.inflate(R.layout.fragment_wait, viewGroup, false);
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
