/*
 * Holds typed references to the views of the activity_choice_history_pre layout. The inflate
 * overloads create the tree and hand it to bind. bind confirms that eight child IDs exist and
 * keeps five of them plus the root, or throws with the name of the first missing ID.
 * getSearchEditView, unlike the fields, looks up its view again on every call.
 */
package com.calriria.doctor.databinding;

import android.widget.EditText;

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

import com.calriria.doctor.R;
import com.calriria.doctor.view.edittext.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityChoiceHistoryPreBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView historyList;

    /**
     * Filled from the child with ID history_search_input, not from search_input or searchEditView.
     */
    @NonNull
    public final ClearEditText searchInput;

    public ActivityChoiceHistoryPreBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ImageView backButton, @NonNull ConstraintLayout contentLayout,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView historyList,
            @NonNull ClearEditText searchInput) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.refreshLayout = refreshLayout;
        this.historyList = historyList;
        this.searchInput = searchInput;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityChoiceHistoryPreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChoiceHistoryPreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; the view joins it through addView below
        // when attachToParent is true, and bind receives the same root in both cases.
        View root = inflater.inflate(R.layout.activity_choice_history_pre, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChoiceHistoryPreBinding bind(@NonNull View rootView) {
        // Before each lookup, id is set to the ID being checked, so the code after the labelled
        // block can report which one broke out.
        int id;
        missingId: {
            id = R.id.back_button;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            // gradient_bg, history_search_icon and title are required to be present for binding to
            // succeed, though no field keeps them.
            id = R.id.gradient_bg;
            ConstraintLayout gradientBg = ViewBindings.findChildViewById(rootView, id);
            if (gradientBg == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.history_list;
            RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
            if (historyList == null) {
                break missingId;
            }

            // The search field's ID differs from its field name: a layout holding search_input but
            // not history_search_input fails here.
            id = R.id.history_search_input;
            ClearEditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            id = R.id.history_search_icon;
            ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
            if (searchIcon == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout for this cast to succeed; it becomes rootLayout
            // and the value of getRoot.
            return new ActivityChoiceHistoryPreBinding((ConstraintLayout) rootView, backButton,
                    contentLayout, refreshLayout, historyList, searchInput);
        }
        // With history_list absent, for instance, id still equals R.id.history_list, and the
        // exception message ends with that ID's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  /** The view the code reads as searchEditView. */
  @NonNull
  public EditText getSearchEditView() {
    // Searches the whole tree from the root on each call rather than using a cached field, and the
    // generic findViewById result is returned as EditText.
    return getRoot().findViewById(R.id.searchEditView);
  }
}
