/*
 * Gives typed access to the views of the patient medical layout. inflate builds the tree from
 * R.layout.activity_patient_medical and passes its root to bind. bind checks twenty-four child ids
 * in order, breaks to a NullPointerException on the first absent one, and otherwise keeps fifteen
 * of them plus the root. Three getters at the end look up tvCreateTime, labelTextView5 and
 * labelTextView7 from the root on each call instead of holding them in fields.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

/**
 * All fields are final and assigned once, so each instance is tied to one inflated tree.
 */
public final class ActivityPatientMedicalBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Set from the view with id headerDividerView found in bind; the root itself is held in
     * rootLayout.
     */
    @NonNull
    public final View headerDividerView;
    /**
     * ConstraintLayout Group helpers; a visibility change on a Group is applied to each view it
     * references.
     */
    @NonNull
    public final Group detailsGroup;
    @NonNull
    public final Group historyGroup;
    @NonNull
    public final View footerDividerView;
    /**
     * The binding sets neither an adapter nor a layout manager on this list; the caller owns that
     * setup.
     */
    @NonNull
    public final RecyclerView tagRecyclerView;
    /**
     * Only labels 1, 3, 4, 6, 8, 9, 10, 12, 14 and 15 are fields. Labels 5 and 7 are reached
     * through the getters below, and 2, 11, 13 and 16 are only checked in bind.
     */
    @NonNull
    public final TextView labelTextView1;
    @NonNull
    public final TextView labelTextView3;
    @NonNull
    public final TextView labelTextView4;
    @NonNull
    public final TextView labelTextView6;
    @NonNull
    public final TextView labelTextView8;
    @NonNull
    public final TextView labelTextView9;
    @NonNull
    public final TextView labelTextView10;
    @NonNull
    public final TextView labelTextView12;
    @NonNull
    public final TextView labelTextView14;
    @NonNull
    public final TextView labelTextView15;

    /**
     * Assigns arguments as given; unlike bind it checks nothing, so the caller must pass views
     * from the same layout.
     */
    public ActivityPatientMedicalBinding(@NonNull ConstraintLayout rootView,
            @NonNull View headerDividerView,@NonNull Group detailsGroup,
            @NonNull Group historyGroup,@NonNull View footerDividerView,
            @NonNull RecyclerView tagRecyclerView,@NonNull TextView labelTextView1,
            @NonNull TextView labelTextView3,@NonNull TextView labelTextView4,
            @NonNull TextView labelTextView6,@NonNull TextView labelTextView8,
            @NonNull TextView labelTextView9,@NonNull TextView labelTextView10,
            @NonNull TextView labelTextView12,@NonNull TextView labelTextView14,
            @NonNull TextView labelTextView15) {
        this.rootLayout = rootView;
        this.headerDividerView = headerDividerView;
        this.detailsGroup = detailsGroup;
        this.historyGroup = historyGroup;
        this.footerDividerView = footerDividerView;
        this.tagRecyclerView = tagRecyclerView;
        this.labelTextView1 = labelTextView1;
        this.labelTextView3 = labelTextView3;
        this.labelTextView4 = labelTextView4;
        this.labelTextView6 = labelTextView6;
        this.labelTextView8 = labelTextView8;
        this.labelTextView9 = labelTextView9;
        this.labelTextView10 = labelTextView10;
        this.labelTextView12 = labelTextView12;
        this.labelTextView14 = labelTextView14;
        this.labelTextView15 = labelTextView15;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityPatientMedicalBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the inflated root has no container layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPatientMedicalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false gives the root layout params matching parent;
        // the actual attachment happens only through addView below.
        View root = inflater.inflate(R.layout.activity_patient_medical, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPatientMedicalBinding bind(@NonNull View rootView) {
        // Every required child must exist; the first missing one is reported by its resource name.
        int id;
        // A failed lookup breaks out of this block, skipping the return, and leaves id set to the
        // id that was not found.
        missingId: {
            id = R.id.medicalContainerLayout;
            // medicalContainerLayout, infoContainerLayout and tagQuickSettingLayout must be
            // present, but the binding does not keep them.
            ConstraintLayout medicalContainerLayout = ViewBindings.findChildViewById(rootView, id);
            if (medicalContainerLayout == null) {
                break missingId;
            }

            id = R.id.headerDividerView;
            // findChildViewById looks through the root's children and their subtrees, so a view
            // with this id on the root itself is not matched.
            View headerDividerView = ViewBindings.findChildViewById(rootView, id);
            if (headerDividerView == null) {
                break missingId;
            }

            id = R.id.detailsGroup;
            Group detailsGroup = ViewBindings.findChildViewById(rootView, id);
            if (detailsGroup == null) {
                break missingId;
            }

            id = R.id.historyGroup;
            Group historyGroup = ViewBindings.findChildViewById(rootView, id);
            if (historyGroup == null) {
                break missingId;
            }

            id = R.id.footerDividerView;
            View footerDividerView = ViewBindings.findChildViewById(rootView, id);
            if (footerDividerView == null) {
                break missingId;
            }

            id = R.id.infoContainerLayout;
            ConstraintLayout infoContainerLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoContainerLayout == null) {
                break missingId;
            }

            id = R.id.tagRecyclerView;
            // The result is assigned to a RecyclerView variable, so a view of another type with
            // this id throws ClassCastException here.
            RecyclerView tagRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (tagRecyclerView == null) {
                break missingId;
            }

            id = R.id.tagQuickSettingLayout;
            ConstraintLayout tagQuickSettingLayout = ViewBindings.findChildViewById(rootView, id);
            if (tagQuickSettingLayout == null) {
                break missingId;
            }

            id = R.id.labelTextView1;
            TextView labelTextView1 = ViewBindings.findChildViewById(rootView, id);
            if (labelTextView1 == null) {
                break missingId;
            }

            id = R.id.labelTextView2;
            TextView labelTextView2 = ViewBindings.findChildViewById(rootView, id);
            if (labelTextView2 == null) {
                break missingId;
            }

            id = R.id.labelTextView3;
            TextView labelTextView3 = ViewBindings.findChildViewById(rootView, id);
            if (labelTextView3 == null) {
                break missingId;
            }

            id = R.id.labelTextView4;
            TextView labelTextView4 = ViewBindings.findChildViewById(rootView, id);
            if (labelTextView4 == null) {
                break missingId;
            }

            id = R.id.labelTextView5;
            TextView labelTextView5 = ViewBindings.findChildViewById(rootView, id);
            if (labelTextView5 == null) {
                break missingId;
            }

            id = R.id.labelTextView6;
            TextView labelTextView6 = ViewBindings.findChildViewById(rootView, id);
            if (labelTextView6 == null) {
                break missingId;
            }

            id = R.id.labelTextView7;
            TextView labelTextView7 = ViewBindings.findChildViewById(rootView, id);
            if (labelTextView7 == null) {
                break missingId;
            }

            id = R.id.labelTextView8;
            TextView labelTextView8 = ViewBindings.findChildViewById(rootView, id);
            if (labelTextView8 == null) {
                break missingId;
            }

            id = R.id.labelTextView9;
            TextView labelTextView9 = ViewBindings.findChildViewById(rootView, id);
            if (labelTextView9 == null) {
                break missingId;
            }

            id = R.id.labelTextView10;
            TextView labelTextView10 = ViewBindings.findChildViewById(rootView, id);
            if (labelTextView10 == null) {
                break missingId;
            }

            id = R.id.labelTextView11;
            TextView labelTextView11 = ViewBindings.findChildViewById(rootView, id);
            if (labelTextView11 == null) {
                break missingId;
            }

            id = R.id.labelTextView12;
            TextView labelTextView12 = ViewBindings.findChildViewById(rootView, id);
            if (labelTextView12 == null) {
                break missingId;
            }

            id = R.id.labelTextView13;
            TextView labelTextView13 = ViewBindings.findChildViewById(rootView, id);
            if (labelTextView13 == null) {
                break missingId;
            }

            id = R.id.labelTextView14;
            TextView labelTextView14 = ViewBindings.findChildViewById(rootView, id);
            if (labelTextView14 == null) {
                break missingId;
            }

            id = R.id.labelTextView15;
            TextView labelTextView15 = ViewBindings.findChildViewById(rootView, id);
            if (labelTextView15 == null) {
                break missingId;
            }

            id = R.id.labelTextView16;
            TextView labelTextView16 = ViewBindings.findChildViewById(rootView, id);
            if (labelTextView16 == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed. Fields receive the
            // found views by constructor position, so reordering either list changes which view
            // each field holds.
            return new ActivityPatientMedicalBinding((ConstraintLayout) rootView, headerDividerView,
                    detailsGroup, historyGroup, footerDividerView, tagRecyclerView,
                    labelTextView1, labelTextView3, labelTextView4, labelTextView6, labelTextView8,
                    labelTextView9, labelTextView10, labelTextView12, labelTextView14, labelTextView15);
        }
        // For example, if labelTextView2 is absent, the message ends with
        // "com.calriria.doctor:id/labelTextView2".
        String missingId = rootView.getResources().getResourceName(id);
        // id here is the one set just before the failing lookup; for example, a layout lacking
        // only detailsGroup is reported as detailsGroup even though later views were never
        // searched.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  /** The view the code reads as tvCreateTime. */
  @NonNull
  public TextView getTvCreateTime() {
    // Runs findViewById from the root on every call, matching the root or any descendant.
    // tvCreateTime is not among the ids bind checks, so its presence was not confirmed when the
    // binding was created.
    return getRoot().findViewById(R.id.tvCreateTime);
  }

  /** The view the code reads as labelTextView5. */
  @NonNull
  public TextView getLabelTextView5() {
    // bind confirmed labelTextView5 existed when the binding was created; this getter repeats the
    // search rather than reusing that result.
    return getRoot().findViewById(R.id.labelTextView5);
  }

  /** The view the code reads as labelTextView7. */
  @NonNull
  public TextView getLabelTextView7() {
    // Like the getter above, this searches again on every call, so hold the returned view when it
    // is used repeatedly.
    return getRoot().findViewById(R.id.labelTextView7);
  }
}
