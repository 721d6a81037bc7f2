/*
 * Wraps the views of the activity_advisory_search layout so callers reach them through typed
 * fields instead of repeated lookups. Both inflate overloads create the layout and pass it to
 * bind. bind checks that every required child ID is present, keeps six of the views and throws,
 * naming the first ID it could not find, if any is absent. The root view itself becomes
 * rootLayout, which getRoot returns.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.calriria.doctor.R;
import com.calriria.doctor.view.edittext.ClearEditText;

public final class ActivityAdvisorySearchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final ClearEditText searchInput;

    @NonNull
    public final ConstraintLayout resultContainer;

    @NonNull
    public final RecyclerView resultList;

    @NonNull
    public final TextView emptyText;

    public ActivityAdvisorySearchBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView searchIcon,
            @NonNull ClearEditText searchInput,
            @NonNull ConstraintLayout resultContainer,
            @NonNull RecyclerView resultList,
            @NonNull TextView emptyText
    ) {
        this.rootLayout = rootLayout;
        this.searchIcon = searchIcon;
        this.searchInput = searchInput;
        this.resultContainer = resultContainer;
        this.resultList = resultList;
        this.emptyText = emptyText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityAdvisorySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAdvisorySearchBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attachToRoot false lets the parent supply layout parameters without
        // adding the view. The view is added by hand below only when attachToParent is true, so
        // bind sees the same tree either way.
        View root = inflater.inflate(R.layout.activity_advisory_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAdvisorySearchBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup so that, after a break out of the labelled block, it
        // still holds the ID that failed.
        int id;
        missingId: {
            // Lookups run in a fixed order and stop at the first missing view. For example, with
            // search_icon present but shadow_layout absent, the break happens with id set to
            // R.id.shadow_layout, and no later ID is checked.
            id = R.id.search_icon;
            ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
            if (searchIcon == null) {
                break missingId;
            }

            // shadow_layout, search_icon2, tv_forget and search_bar must exist for bind to
            // succeed, even though the binding keeps no field for them.
            id = R.id.shadow_layout;
            ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
            if (shadowLayout == null) {
                break missingId;
            }

            id = R.id.search_icon2;
            ImageView searchBtn = ViewBindings.findChildViewById(rootView, id);
            if (searchBtn == null) {
                break missingId;
            }

            id = R.id.tv_forget;
            TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.search_input;
            ClearEditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            id = R.id.search_bar;
            ImageView searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }

            id = R.id.result_container;
            ConstraintLayout resultContainer = ViewBindings.findChildViewById(rootView, id);
            if (resultContainer == null) {
                break missingId;
            }

            id = R.id.result_list;
            RecyclerView resultList = ViewBindings.findChildViewById(rootView, id);
            if (resultList == null) {
                break missingId;
            }

            id = R.id.emptyText;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            // The cast requires the root passed in to be a ConstraintLayout; otherwise a
            // ClassCastException is thrown after every lookup has succeeded.
            return new ActivityAdvisorySearchBinding((ConstraintLayout) rootView, searchIcon, searchInput, resultContainer, resultList, emptyText);
        }
        // getResourceName returns the full package:type/entry form, so a missing input yields
        // "Missing required view with ID: com.calriria.doctor:id/search_input".
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
