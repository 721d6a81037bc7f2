/*
 * Binds the activity_doctor_flag layout to typed fields so callers reach its views without
 * repeated lookups. Callers either use an inflate method, which builds the tree and hands its root
 * to bind, or call bind directly on a tree inflated elsewhere. bind looks up every required ID in
 * a fixed order and keeps eleven of the found views plus the root. It throws as soon as one ID is
 * absent, so a binding is never built with a gap. getHorizontalList works apart from that scheme
 * and searches the live tree each time it is called.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrivia.code.R;
import com.calriria.doctor.view.HorizontalRecyclerView;

public final class ActivityDoctorFlagBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts whatever root it is given to that class before
     * storing it here.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout firstLayout;

    @NonNull
    public final NestedScrollView content;

    @NonNull
    public final ConstraintLayout secondLayout;

    @NonNull
    public final HorizontalRecyclerView horizontalRecyclerView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView thirdTextView;

    @NonNull
    public final TextView fourthTextView;

    @NonNull
    public final TextView fifthTextView;

    /**
     * Stores the given views exactly as passed and checks nothing, so only bind guarantees that
     * every field was found in the same tree and is non-null.
     */
    public ActivityDoctorFlagBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout firstLayout, @NonNull NestedScrollView content,
            @NonNull ConstraintLayout secondLayout,
            @NonNull HorizontalRecyclerView horizontalRecyclerView,
            @NonNull RecyclerView recyclerView, @NonNull ImageView imageView,
            @NonNull TextView firstTextView, @NonNull TextView secondTextView,
            @NonNull TextView thirdTextView, @NonNull TextView fourthTextView,
            @NonNull TextView fifthTextView) {
        this.rootView = rootView;
        this.firstLayout = firstLayout;
        this.content = content;
        this.secondLayout = secondLayout;
        this.horizontalRecyclerView = horizontalRecyclerView;
        this.recyclerView = recyclerView;
        this.imageView = imageView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDoctorFlagBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params derived from a parent and is left
        // detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDoctorFlagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than parent, which is
        // the view bind must receive; parent still shapes the root's layout params.
        View root = inflater.inflate(R.layout.activity_doctor_flag, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDoctorFlagBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup, so after a break it still holds the ID of the first
        // view that was missing, and the lookup order decides which one is reported when several
        // are absent.
        int id;
        // Breaking out of this labelled block skips the constructor and lands on the throw below;
        // only a pass through every lookup reaches the return.
        missingId: {
            id = R.id.firstLayout;
            // findChildViewById searches the children of rootView and their descendants but never
            // rootView itself; if rootView is not a ViewGroup, every lookup returns null and this
            // first ID is the one reported.
            ConstraintLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstLayout == null) {
                break missingId;
            }

            id = R.id.content;
            NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            // Required view, checked for presence only
            id = R.id.id_a0511;
            // The cast fixes the expected class: a view with this ID but of another class throws
            // ClassCastException instead of the missing-view exception.
            if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.id_a0587;
            if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.secondLayout;
            ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondLayout == null) {
                break missingId;
            }

            id = R.id.id_a0616;
            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.horizontalRecyclerView;
            HorizontalRecyclerView horizontalRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (horizontalRecyclerView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.firstTextView;
            TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }

            // tvSubTitle and tvSubTitle2 are handled like the id_ entries: they must exist for
            // bind to succeed, but no field keeps them.
            id = R.id.tvSubTitle;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.tvSubTitle2;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.id_a0aba;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.id_a0abb;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.secondTextView;
            TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }

            id = R.id.thirdTextView;
            TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
            if (thirdTextView == null) {
                break missingId;
            }

            id = R.id.fourthTextView;
            TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
            if (fourthTextView == null) {
                break missingId;
            }

            id = R.id.fifthTextView;
            TextView fifthTextView = ViewBindings.findChildViewById(rootView, id);
            if (fifthTextView == null) {
                break missingId;
            }

            // The root cast assumes the layout's top element is a ConstraintLayout; any other
            // class throws ClassCastException here, after every lookup has already passed.
            return new ActivityDoctorFlagBinding((ConstraintLayout) rootView, firstLayout, content,
                    secondLayout, horizontalRecyclerView, recyclerView, imageView, firstTextView,
                    secondTextView, thirdTextView, fourthTextView, fifthTextView);
        }
        // getResourceName turns the numeric ID into its full package:type/name form, so with
        // recyclerView absent the message ends in id/recyclerView rather than showing a bare
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here keeps the rule behind the @NonNull fields: every field of a returned
        // binding refers to a view that was found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  /** The view the code reads as horizontalList. */
  @NonNull
  public RecyclerView getHorizontalList() {
    // findViewById searches the root and all its descendants on every call and returns null when
    // no view has this ID; bind does not look up horizontalList beforehand.
    return getRoot().findViewById(R.id.horizontalList);
  }
}
