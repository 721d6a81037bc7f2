/*
 * Inflates the binder_invisible_patient layout, checks six children under its ConstraintLayout
 * root and stores every one of them in a field. bind looks up the IDs in order, casts the root
 * once the first lookup succeeds, and passes the views to the constructor in a fixed order; the
 * first ID it cannot find is reported through a NullPointerException. The five getters at the end
 * read nothing from the fields. Each runs findViewById on the root at call time, and three of
 * their IDs (tvNoReg, tvSetShow, tvName) are not among those bind checks.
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
import androidx.viewbinding.ViewBinding;
import com.calriria.doctor.R;
import androidx.viewbinding.ViewBindings;

public final class BinderInvisiblePatientBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the TextView bound from patientAgeView.
   */
  @NonNull
  public final TextView firstText;

  /**
   * Holds the ImageView bound from patientHeadView.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Holds the TextView bound from patientNameView.
   */
  @NonNull
  public final TextView secondText;

  /**
   * Holds the TextView bound from patientSexView.
   */
  @NonNull
  public final TextView thirdText;

  /**
   * Holds the TextView bound from tvDate.
   */
  @NonNull
  public final TextView fourthText;

  /**
   * Holds the TextView bound from tvName_0c46.
   */
  @NonNull
  public final TextView fifthText;

  /**
   * The constructor assigns its arguments with no checks. bind is the path that ensures each one
   * was found in the tree.
   */
  public BinderInvisiblePatientBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstText, @NonNull ImageView imageView, @NonNull TextView secondText,
      @NonNull TextView thirdText, @NonNull TextView fourthText, @NonNull TextView fifthText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.imageView = imageView;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderInvisiblePatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderInvisiblePatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with parent used only for layout params. The conditional
    // addView attaches it.
    View root = inflater.inflate(R.layout.binder_invisible_patient, parent, false);
    // When attachToParent is true, parent must be non-null. The one-argument overload passes null
    // with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderInvisiblePatientBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.patientAgeView;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      // The root is cast here, after the first lookup but before the rest. A non-ConstraintLayout
      // root throws ClassCastException only if patientAgeView was found; otherwise the
      // missing-view error is thrown first.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.patientHeadView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.patientNameView;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.patientSexView;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName_0c46;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The position of each argument decides its field: patientAgeView goes to firstText,
      // patientHeadView to imageView, patientNameView to secondText, patientSexView to thirdText,
      // tvDate to fourthText and tvName_0c46 to fifthText. All but one argument are TextViews, so
      // a reordering would still compile.
      return new BinderInvisiblePatientBinding(rootView1, firstText, imageView, secondText,
          thirdText, tvDate, tvName);
    }
    // For example, if the first four lookups succeed but tvDate is missing, id holds R.id.tvDate,
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as patientSexView. */
  @NonNull
  public TextView getPatientSexView() {
    // The tree is searched again on every call. When only one view carries patientSexView, this
    // returns the same view that thirdText holds.
    return getRoot().findViewById(R.id.patientSexView);
  }

  /** The view the code reads as patientAgeView. */
  @NonNull
  public TextView getPatientAgeView() {
    // This repeats the search on each call. When only one view carries patientAgeView, the result
    // is the view stored in firstText.
    return getRoot().findViewById(R.id.patientAgeView);
  }

  /** The view the code reads as tvNoReg. */
  @NonNull
  public TextView getTvNoReg() {
    // bind never checks tvNoReg, so its presence in the tree is not ensured. findViewById yields
    // null when no view has the ID.
    return getRoot().findViewById(R.id.tvNoReg);
  }

  /** The view the code reads as tvSetShow. */
  @NonNull
  public TextView getTvSetShow() {
    // tvSetShow is not among the IDs bind checks. The result depends entirely on what the tree
    // contains when this is called.
    return getRoot().findViewById(R.id.tvSetShow);
  }

  /** The view the code reads as tvName. */
  @NonNull
  public TextView getTvName() {
    // tvName is a different ID from tvName_0c46, which bind checks and stores in fifthText, so
    // this getter searches for a view that bind never verified.
    return getRoot().findViewById(R.id.tvName);
  }
}
