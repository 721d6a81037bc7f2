/*
 * Binds the binder_medical_history layout, which holds a ClearEditText, an ImageView, a second and
 * third ConstraintLayout and two text views. bind finds six required children by id and either
 * returns a binding holding them or throws naming the first one missing. In the bindings above,
 * layout is the root; here it is the child found under contentLayout, so rootView and layout are
 * distinct views. The getters return the stored fields under other names, except getTvAdd, which
 * searches the tree each time.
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
import androidx.viewbinding.ViewBindings;

import com.elrivia.code.R;
import com.calriria.doctor.view.edittext.ClearEditText;

public final class BinderMedicalHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ClearEditText clearEdit;

  @NonNull
  public final ConstraintLayout selectConstraint;

  @NonNull
  public final ImageView setups;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView upPosition;

  /**
   * All arguments come from bind; layout and selectConstraint are both child ConstraintLayouts,
   * not the root.
   */
  public BinderMedicalHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ClearEditText clearEdit,
      @NonNull ConstraintLayout selectConstraint, @NonNull ImageView setups,
      @NonNull TextView title, @NonNull TextView upPosition) {
    this.rootView = rootView;
    this.layout = layout;
    this.clearEdit = clearEdit;
    this.selectConstraint = selectConstraint;
    this.setups = setups;
    this.title = title;
    this.upPosition = upPosition;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderMedicalHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderMedicalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root itself rather than parent, which
    // bind needs because it casts that root to ConstraintLayout.
    View root = inflater.inflate(R.layout.binder_medical_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderMedicalHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order contentLayout, etInput, selectConstraint, setups,
      // titleTwoRecylerView, upPosition; for example, with only setups and upPosition absent, the
      // error names setups.
      id = R.id.contentLayout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.etInput;
      ClearEditText clearEdit = ViewBindings.findChildViewById(rootView, id);
      if (clearEdit == null) {
        break missingId;
      }

      id = R.id.selectConstraint;
      ConstraintLayout selectConstraint = ViewBindings.findChildViewById(rootView, id);
      if (selectConstraint == null) {
        break missingId;
      }

      id = R.id.setups;
      ImageView setups = ViewBindings.findChildViewById(rootView, id);
      if (setups == null) {
        break missingId;
      }

      id = R.id.titleTwoRecylerView;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.upPosition;
      TextView upPosition = ViewBindings.findChildViewById(rootView, id);
      if (upPosition == null) {
        break missingId;
      }

      // The cast is the only check that the root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all six lookups succeed.
      return new BinderMedicalHistoryBinding((ConstraintLayout) rootView, layout, clearEdit,
          selectConstraint, setups, title, upPosition);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The code reads clearEdit as etInput: the same view. */
  @NonNull
  public ClearEditText getEtInput() {
    return clearEdit;
  }

  /** The view the code reads as tvAdd. */
  @NonNull
  public TextView getTvAdd() {
    // Searches from the root on every call; the result is not stored in a field.
    return getRoot().findViewById(R.id.tvAdd);
  }

  /** The code reads layout as addLayout: the same view. */
  @NonNull
  public ConstraintLayout getAddLayout() {
    return layout;
  }

  /** The code reads selectConstraint as historyLayout: the same view. */
  @NonNull
  public ConstraintLayout getHistoryLayout() {
    return selectConstraint;
  }

  /** The code reads setups as ivClear: the same view. */
  @NonNull
  public ImageView getIvClear() {
    return setups;
  }

  /** The code reads title as subtitleText: the same view. */
  @NonNull
  public TextView getSubtitleText() {
    return title;
  }
}
