/*
 * Binds a history list screen whose root is a SmartRefreshLayout. inflate builds
 * R.layout.activity_history_prescription and calls bind. bind requires one child RecyclerView and
 * throws a NullPointerException naming that id if it is absent. The root is exposed under two
 * fields.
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

public final class ActivityHistoryPrescriptionBinding implements ViewBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Holds the same object as refreshLayout, because bind passes the root into both positions.
     */
    @NonNull
    public final SmartRefreshLayout rootView;

    public ActivityHistoryPrescriptionBinding(@NonNull SmartRefreshLayout rootView, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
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
    public static ActivityHistoryPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHistoryPrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and attaches through addView; when attachToParent is true, the
        // parent must be non-null.
        View root = inflater.inflate(R.layout.activity_history_prescription, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHistoryPrescriptionBinding bind(@NonNull View rootView) {
        // This is the only lookup, so the throw below can name R.id.recyclerView directly without
        // tracking an id.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
        if (recyclerView != null) {
            // The root is cast to SmartRefreshLayout and given as both rootView and refreshLayout,
            // so the refresh control is the layout's root itself. A root of another type throws
            // ClassCastException.
            return new ActivityHistoryPrescriptionBinding((SmartRefreshLayout) rootView, recyclerView, (SmartRefreshLayout) rootView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.recyclerView)));
    }
}
