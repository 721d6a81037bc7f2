/*
 * Inflates popup_requirement_input and checks seven children under a ConstraintLayout root. It
 * keeps the root and five of those children in fields. Lookups run in a fixed order, and the first
 * absent ID stops binding with an exception that names it. Two accessors search the root by ID on
 * each call for views that bind does not check.
 */
package com.calriria.doctor.databinding;

import android.widget.EditText;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;
import com.calriria.doctor.view.edittext.ClearEditText;

public final class PopupRequirementInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the ClearEditText found under R.id.inputEt.
   */
  @NonNull
  public final ClearEditText inputEt;

  /**
   * Holds the view found under R.id.recyclerView_07df.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the view found under R.id.tvCancel.
   */
  @NonNull
  public final TextView rightTv;

  /**
   * Holds the view found under R.id.tvSure.
   */
  @NonNull
  public final TextView tipTv;

  /**
   * Holds the view found under R.id.updateLine.
   */
  @NonNull
  public final View view77;

  public PopupRequirementInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText inputEt, @NonNull RecyclerView recyclerView,
      @NonNull TextView rightTv, @NonNull TextView tipTv, @NonNull View view77) {
    this.rootView = rootView;
    this.inputEt = inputEt;
    this.recyclerView = recyclerView;
    this.rightTv = rightTv;
    this.tipTv = tipTv;
    this.view77 = view77;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRequirementInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRequirementInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the layout's own top view.
    View root = inflater.inflate(R.layout.popup_requirement_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRequirementInputBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored before its lookup, so a failure such as a missing tvTitle, reached after
    // four successes, is reported by that name.
    missingId: {
      id = R.id.inputEt;
      // The target type comes from the variable's type, so a view under inputEt that is not a
      // ClearEditText fails with ClassCastException.
      ClearEditText inputEt = ViewBindings.findChildViewById(rootView, id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.recyclerView_07df;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView rightTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // updateActionLayout is required as a LinearLayout but is only checked for presence, not
      // stored.
      id = R.id.updateActionLayout;
      LinearLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.updateLine;
      View view77 = ViewBindings.findChildViewById(rootView, id);
      if (view77 == null) {
        break missingId;
      }

      return new PopupRequirementInputBinding((ConstraintLayout) rootView, inputEt, recyclerView,
          rightTv, tipTv, view77);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as inputEditText. */
  @NonNull
  public EditText getInputEditText() {
    // Searches for inputEditText, an ID separate from the inputEt held in the field above, on
    // every call.
    return getRoot().findViewById(R.id.inputEditText);
  }

  /** The view the code reads as firstTextView. */
  @NonNull
  public android.widget.TextView getFirstTextView() {
    // Searches for firstTextView on every call; bind does not require this ID.
    return getRoot().findViewById(R.id.firstTextView);
  }
}
