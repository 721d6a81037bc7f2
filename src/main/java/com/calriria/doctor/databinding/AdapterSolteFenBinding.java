/*
 * Binds a layout inflated from adapter_patient_case into a ConstraintLayout root, the root again
 * as layoutSolteFenCopy, and two TextViews. bind requires three children: one identified by a bare
 * numeric id, which is only checked for presence and not kept, and the two stored TextViews. When
 * any is absent, the NullPointerException names the first one missing. The three getters at the
 * end search the root on every call by other ids.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class AdapterSolteFenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutSolteFenCopy;

  @NonNull
  public final TextView tvCaseCopy;

  @NonNull
  public final TextView tvCopyCaseHint;

  public AdapterSolteFenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutSolteFenCopy, @NonNull TextView tvCaseCopy,
      @NonNull TextView tvCopyCaseHint) {
    this.rootView = rootView;
    this.layoutSolteFenCopy = layoutSolteFenCopy;
    this.tvCaseCopy = tvCaseCopy;
    this.tvCopyCaseHint = tvCopyCaseHint;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSolteFenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSolteFenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated is adapter_patient_case, whose name differs from this class's; with
    // attachToParent true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_patient_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSolteFenBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The root doubles as layoutSolteFenCopy; a root that is not a ConstraintLayout throws
      // ClassCastException before any lookup.
      ConstraintLayout layoutSolteFenCopy = (ConstraintLayout) rootView;

      // This check only verifies the child exists and discards the result, yet its absence still
      // stops binding, with the message built from this numeric id's resource name.
      id = 2131298861;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvCaseCopy;
      // Reached only after the numeric-id child was found, so an error naming tvCaseCopy means
      // that first child was present.
      TextView tvCaseCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseCopy == null) {
        break missingId;
      }

      id = R.id.tvCopyCaseHint;
      TextView tvCopyCaseHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyCaseHint == null) {
        break missingId;
      }

      return new AdapterSolteFenBinding((ConstraintLayout) rootView, layoutSolteFenCopy,
          tvCaseCopy, tvCopyCaseHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as firstTextView. */
  @NonNull
  public android.widget.TextView getFirstTextView() {
    // The fully qualified types name the same classes imported above; each call re-runs
    // findViewById on the root.
    return getRoot().findViewById(R.id.firstTextView);
  }

  /** The view the code reads as secondTextView. */
  @NonNull
  public android.widget.TextView getSecondTextView() {
    return getRoot().findViewById(R.id.secondTextView);
  }

  /** The view the code reads as contentLayout. */
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getContentLayout() {
    return getRoot().findViewById(R.id.contentLayout);
  }
}
