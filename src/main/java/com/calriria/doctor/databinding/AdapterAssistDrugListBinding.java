/*
 * Turns the adapter_assist_drug_list layout into a typed holder for its root, button and check
 * box. Both inflate overloads build the view tree and pass it to bind, which looks up each
 * required child under the root and stores the references in final fields. Code that already has
 * an inflated row can call bind directly. Either way, a missing child fails at bind time with an
 * exception that names its resource id, so no field is ever left null.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class AdapterAssistDrugListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button button;

  @NonNull
  public final CheckBox checkBox;

  public AdapterAssistDrugListBinding(@NonNull ConstraintLayout rootView, @NonNull Button button, @NonNull CheckBox checkBox) {
    this.rootLayout = rootView;
    this.button = button;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AdapterAssistDrugListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAssistDrugListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the new root itself rather than the parent. A
    // non-null parent still supplies layout params, and the explicit addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.adapter_assist_drug_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAssistDrugListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, so only the fully resolved case reaches
    // the constructor.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      return new AdapterAssistDrugListBinding((ConstraintLayout) rootView, button, checkBox);
    }
    // id still holds the lookup that just failed, so the message names the first missing child in
    // check order, button before checkBox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
