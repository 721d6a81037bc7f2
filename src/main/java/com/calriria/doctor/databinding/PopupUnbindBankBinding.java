/*
 * Inflates popup_unbind_bank, a layout rooted in a LinearLayout, and binds only that root. bind
 * confirms six children in order: one project ClearEditText under etSmsCode and five TextViews.
 * The first absent id is reported by resource name in a NullPointerException. None of the found
 * children is stored, so callers reach them through getRoot().
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;
import com.calriria.doctor.view.edittext.ClearEditText;

public final class PopupUnbindBankBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public PopupUnbindBankBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUnbindBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUnbindBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_unbind_bank, parent, false);
    // The root is inflated unattached and added only here, so this runs before bind and the view
    // remains in parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUnbindBankBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing id is reported.
    int id;
    missingId: {
      id = R.id.etSmsCode;
      // The result type is inferred from this ClearEditText variable, so a view under etSmsCode of
      // another type throws ClassCastException here instead of counting as missing.
      ClearEditText aredCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (aredCodeEdit == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView nothing = ViewBindings.findChildViewById(rootView, id);
      if (nothing == null) {
        break missingId;
      }

      id = R.id.tvSendSmsCode;
      TextView sureUnBind = ViewBindings.findChildViewById(rootView, id);
      if (sureUnBind == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleSub = ViewBindings.findChildViewById(rootView, id);
      if (titleSub == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; a ConstraintLayout root would
      // throw ClassCastException.
      return new PopupUnbindBankBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
