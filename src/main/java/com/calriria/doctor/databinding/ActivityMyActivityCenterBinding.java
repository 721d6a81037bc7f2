/*
 * Binds the activity_my_activity_center layout, whose root is a SmartRefreshLayout holding a
 * RecyclerView. bind requires only the recyclerView ID. It stores the root twice, as rootView and
 * as refreshLayout, so both fields refer to one object.
 */
package com.calriria.doctor.databinding;

import com.calriria.doctor.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMyActivityCenterBinding implements ViewBinding {
    @NonNull
    public final SmartRefreshLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Same object as rootView, since bind assigns the cast root to both fields.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public ActivityMyActivityCenterBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyActivityCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyActivityCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the returned view is the SmartRefreshLayout root that bind
        // casts, not parent.
        View root = inflater.inflate(R.layout.activity_my_activity_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyActivityCenterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recyclerView;
            // findChildViewById never matches rootView itself, so the refresh layout cannot be
            // found this way and is taken from the root below.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root view is also the refresh layout
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

            // If the root were not a SmartRefreshLayout, the cast above would already have thrown
            // ClassCastException before this line.
            return new ActivityMyActivityCenterBinding((SmartRefreshLayout) rootView, recyclerView,
                    refreshLayout);
        }
        // recyclerView is the only lookup that can break out of the block, so this message always
        // names that ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
