/*
 * Binds a history screen whose root is a SmartRefreshLayout. inflate builds
 * R.layout.activity_history_reserve and calls bind. bind requires a single RecyclerView under
 * R.id.recyclerView_07e1 and throws a NullPointerException naming it if absent. As in the other
 * refresh-list bindings, the root fills two fields.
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

public final class ActivityHistoryReserveBinding implements ViewBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Holds the same instance as refreshLayout; both come from the single root passed to bind.
     */
    @NonNull
    public final SmartRefreshLayout rootView;

    public ActivityHistoryReserveBinding(@NonNull SmartRefreshLayout rootView, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityHistoryReserveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHistoryReserveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; when attachToParent is true, addView below
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_history_reserve, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHistoryReserveBinding bind(@NonNull View rootView) {
        // Looks up R.id.recyclerView_07e1, not R.id.recyclerView; the message on failure uses the
        // same id.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView_07e1);
        if (recyclerView != null) {
            // The root cast must succeed for both positions, so the layout's root has to be a
            // SmartRefreshLayout, or a ClassCastException is thrown.
            return new ActivityHistoryReserveBinding((SmartRefreshLayout) rootView, recyclerView, (SmartRefreshLayout) rootView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.recyclerView_07e1)));
    }
}
