/*
 * Inflates popup_rapid_input_drug and confirms that six required children exist before wrapping
 * the ConstraintLayout root. The binding keeps only the root, so callers must reach any child
 * through it themselves. Both inflate overloads hand the new root to bind, and bind throws with
 * the name of the first ID, in its order, that is absent.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class PopupRapidInputDrugBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Stores just the root; no child view references are held.
   */
  public PopupRapidInputDrugBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRapidInputDrugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRapidInputDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the layout's own root; attaching, when requested,
    // happens separately below.
    View root = inflater.inflate(R.layout.popup_rapid_input_drug, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRapidInputDrugBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and each writes its ID to id first. For example, if etInput
    // and llEdit are found but tvClear is not, id holds R.id.tvClear when the exception is built.
    missingId: {
      id = R.id.etInput;
      EditText drugEt = ViewBindings.findChildViewById(rootView, id);
      if (drugEt == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayout drugInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (drugInfoLayout == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView drugInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (drugInfoTv == null) {
        break missingId;
      }

      id = R.id.tvLine1;
      TextView drugTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (drugTitleTv == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.tvSwitchNormal;
      TextView hintTv = ViewBindings.findChildViewById(rootView, id);
      if (hintTv == null) {
        break missingId;
      }

      // The six lookups only decide whether construction happens; the found views are dropped and
      // only the root, cast to ConstraintLayout, is kept.
      return new PopupRapidInputDrugBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
