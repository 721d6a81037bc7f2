/*
 * Binds the activity_change_password layout: inflate creates the tree from that resource, and bind
 * requires a Button, three ClearEditText fields and a TextView under the root. Only the root
 * LinearLayout is stored, so the binding confirms the layout's shape but exposes none of those
 * children.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;
import com.calriria.doctor.view.edittext.ClearEditText;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityChangePasswordBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root, not the parent, reaches bind; when a parent is
    // given, it still supplies layout params.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its resource name.
    int id;
    // The checks run in the order button_submit, edit_password_confirm_register,
    // edit_password_register, edit_phone, text_text; if several views are absent, only the first
    // in this order is named.
    missingId: {
      id = R.id.button_submit;
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.edit_password_confirm_register;
      ClearEditText editPasswordConfirmRegister = ViewBindings.findChildViewById(rootView, id);
      if (editPasswordConfirmRegister == null) {
        break missingId;
      }

      id = R.id.edit_password_register;
      ClearEditText editPasswordRegister = ViewBindings.findChildViewById(rootView, id);
      if (editPasswordRegister == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      ClearEditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.text_text;
      TextView textText = ViewBindings.findChildViewById(rootView, id);
      if (textText == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; the cast is the last step, after all five lookups
      // have passed.
      return new ActivityChangePasswordBinding((LinearLayout) rootView);
    }
    // id still holds the id whose lookup broke out of the block, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
