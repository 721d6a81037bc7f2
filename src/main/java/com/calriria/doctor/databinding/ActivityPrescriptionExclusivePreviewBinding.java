/*
 * Binds the activity_prescription_exclusive_preview layout under a ConstraintLayout root. bind
 * checks nine children in a fixed order and keeps two RecyclerViews and three TextViews as final
 * fields. A missing child aborts binding with a NullPointerException naming it. Four getters fetch
 * other ids by findViewById on each call instead of storing them, so those views are not part of
 * bind's checks.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrivia.code.R;

public final class ActivityPrescriptionExclusivePreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  public ActivityPrescriptionExclusivePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvData, @NonNull RecyclerView rvHistory, @NonNull TextView tvMode,
      @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvData = rvData;
    this.rvHistory = rvHistory;
    this.tvMode = tvMode;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrescriptionExclusivePreviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrescriptionExclusivePreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. The root is attached further down, only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_prescription_exclusive_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrescriptionExclusivePreviewBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the missing id is reported.
    int id;
    missingId: {
      // layout, nestedScrollView, tvBtn1 and tvBtn2 are required but not kept. Each lookup updates
      // id first, so the error names whichever view is absent first in this sequence.
      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tvBtn1;
      TextView tvBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn1 == null) {
        break missingId;
      }

      id = R.id.tvBtn2;
      TextView tvBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn2 == null) {
        break missingId;
      }

      id = R.id.tvMode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. The cast needs the inflated root
      // to be a ConstraintLayout, otherwise it throws ClassCastException.
      return new ActivityPrescriptionExclusivePreviewBinding((ConstraintLayout) rootView, rvData,
          rvHistory, tvMode, tvName, tvTitle);
    }
    // Only a break reaches this line. The id left from the failed lookup is turned into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as firstRecyclerView. */
  @NonNull
  public RecyclerView getFirstRecyclerView() {
    // This getter is resolved from the root on each call, as are the three below. None of their
    // ids is checked or cached by bind, so each call repeats the tree search.
    return getRoot().findViewById(R.id.firstRecyclerView);
  }

  /** The view the code reads as firstTextView. */
  @NonNull
  public TextView getFirstTextView() {
    return getRoot().findViewById(R.id.firstTextView);
  }

  /** The view the code reads as secondRecyclerView. */
  @NonNull
  public RecyclerView getSecondRecyclerView() {
    // This RecyclerView is looked up by its own id, separately from the stored rvData and
    // rvHistory fields.
    return getRoot().findViewById(R.id.secondRecyclerView);
  }

  /** The view the code reads as thirdTextView. */
  @NonNull
  public TextView getThirdTextView() {
    return getRoot().findViewById(R.id.thirdTextView);
  }
}
