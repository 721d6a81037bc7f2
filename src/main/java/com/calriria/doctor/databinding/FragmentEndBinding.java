/*
 * Binds the fragment_end layout, whose root is a SmartRefreshLayout that must contain a view with
 * ID endRecyclerView. inflate builds the view tree and hands it to bind, which first confirms that
 * child is present and then casts the root; only the root is stored in the binding.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 类 <code>FragmentEndBinding|fragment_end</code> 的视图绑定
 *
 * @see com.calriria.doctor.R.layout#fragment_end
 */
public final class FragmentEndBinding implements ViewBinding {
    @NonNull
    public final SmartRefreshLayout rootView;

    public FragmentEndBinding(@NonNull SmartRefreshLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentEndBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout's own root; parent, if given,
        // only supplies layout params until the addView call below.
        View root = inflater.inflate(R.layout.fragment_end, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEndBinding bind(@NonNull View rootView) {
        // If no view with this ID is found, bind throws NullPointerException carrying the resource
        // name, so a layout edit that drops this view fails at bind time.
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.endRecyclerView);
        if (recyclerView == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(R.id.endRecyclerView)));
        }

        // The cast comes after the child check, so a missing child is reported even when the root
        // also has the wrong type.
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

        return new FragmentEndBinding(refreshLayout);
    }
}
