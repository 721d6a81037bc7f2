/*
 * Binds the layout binder_message_prescription_payed to code. inflate builds the view tree and
 * passes its root to bind. bind checks six children in a fixed order and throws on the first
 * absent one. Otherwise it returns an immutable holder of the root and the view found under
 * wait_payed_prescription_text.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class BinderMessagePrescriptionPayedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the view with id wait_payed_prescription_text; it is typed only as View, so callers must
   * cast it to use anything more specific.
   */
  @NonNull
  public final View contentView;

  public BinderMessagePrescriptionPayedBinding(@NonNull LinearLayout rootView,
      @NonNull View contentView) {
    this.rootView = rootView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderMessagePrescriptionPayedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderMessagePrescriptionPayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching happens via addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.binder_message_prescription_payed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderMessagePrescriptionPayedBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing id is reported.
    int id;
    // A missing child breaks out with id still set to it. Because wait_payed_prescription_text is
    // looked up last, a layout missing both check and that view reports check.
    missingId: {
      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.payedIcon;
      ImageView payedIcon = ViewBindings.findChildViewById(rootView, id);
      if (payedIcon == null) {
        break missingId;
      }

      id = R.id.embedLayout;
      ConstraintLayout embedLayout = ViewBindings.findChildViewById(rootView, id);
      if (embedLayout == null) {
        break missingId;
      }

      id = R.id.serviceName;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.serviceState;
      TextView serviceState = ViewBindings.findChildViewById(rootView, id);
      if (serviceState == null) {
        break missingId;
      }

      id = R.id.wait_payed_prescription_text;
      View waitPayedPrescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (waitPayedPrescriptionText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new BinderMessagePrescriptionPayedBinding((LinearLayout) rootView,
          waitPayedPrescriptionText);
    }
    // Only reached via break; the full resource name of the failing id is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
