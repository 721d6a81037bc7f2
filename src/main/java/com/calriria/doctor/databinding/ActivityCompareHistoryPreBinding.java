/*
 * Gives typed access to the activity_compare_history_pre layout. The inflate overloads create the
 * tree and call bind. bind requires five child IDs, keeps bottom_layout and compare_list beside
 * the root, and throws naming the first absent ID.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class ActivityCompareHistoryPreBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final RecyclerView compareList;

    public ActivityCompareHistoryPreBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout bottomLayout, @NonNull RecyclerView compareList) {
        this.rootLayout = rootLayout;
        this.bottomLayout = bottomLayout;
        this.compareList = compareList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityCompareHistoryPreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCompareHistoryPreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only shapes layout parameters; addView below
        // attaches the view only when attachToParent is set.
        View root = inflater.inflate(R.layout.activity_compare_history_pre, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCompareHistoryPreBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // back_button1, back_button2 and back_button3 must all be present for bind to return,
            // although the binding stores none of them.
            id = R.id.back_button1;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            // Each failed lookup breaks out with id still naming that view, so later IDs are not
            // checked.
            if (backButton == null) {
                break missingId;
            }

            id = R.id.back_button2;
            ImageView backButton2 = ViewBindings.findChildViewById(rootView, id);
            if (backButton2 == null) {
                break missingId;
            }

            id = R.id.back_button3;
            ImageView backButton3 = ViewBindings.findChildViewById(rootView, id);
            if (backButton3 == null) {
                break missingId;
            }

            id = R.id.bottom_layout;
            ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.compare_list;
            RecyclerView compareList = ViewBindings.findChildViewById(rootView, id);
            if (compareList == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed in is not a ConstraintLayout.
            return new ActivityCompareHistoryPreBinding((ConstraintLayout) rootView, bottomLayout,
                    compareList);
        }
        // If compare_list is missing, the message becomes "Missing required view with ID: "
        // followed by its package:id/compare_list name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
