/*
 * Wraps the binder_patient_add_label layout, whose root is an InterceptConstraintLayout holding a
 * check box and a label text. bind checks both child ids in order and builds the binding from
 * them, throwing a NullPointerException that names the first one missing. inflate creates the tree
 * and routes it through bind.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrivia.code.R;
import com.calriria.doctor.view.InterceptConstraintLayout;

public final class BinderPatientAddLabelBinding implements ViewBinding {
  @NonNull
  public final InterceptConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  /**
   * Same object as rootView: bind fills it with the root itself, not with a looked-up child.
   */
  @NonNull
  public final InterceptConstraintLayout labelLayout;

  @NonNull
  public final TextView labelText;

  public BinderPatientAddLabelBinding(@NonNull InterceptConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkBox, @NonNull InterceptConstraintLayout labelLayout,
      @NonNull TextView labelText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.labelLayout = labelLayout;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderPatientAddLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderPatientAddLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.binder_patient_add_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderPatientAddLabelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.checkbox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // The root doubles as labelLayout, so this cast throws ClassCastException if the layout's
      // root is any other type. Because it runs after the checkbox lookup, a missing checkbox is
      // reported first.
      InterceptConstraintLayout labelLayout = (InterceptConstraintLayout) rootView;

      // Checked after the root cast, so a wrong root type surfaces before a missing labelText
      // does.
      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      return new BinderPatientAddLabelBinding((InterceptConstraintLayout) rootView, checkBox,
          labelLayout, labelText);
    }
    // id still holds whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
