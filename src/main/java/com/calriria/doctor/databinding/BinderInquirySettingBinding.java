/*
 * Inflates the binder_inquiry_setting layout and binds four children beneath its LinearLayout
 * root. Unlike the root-only bindings beside it, it keeps the MaterialButton and two TextViews as
 * public fields, so callers can set text or listeners without further lookups. The
 * clInquirySetting ConstraintLayout must be present but is not stored. bind checks the IDs in
 * order and throws a NullPointerException naming the first one missing, so a binding built by bind
 * never holds a null child.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;
import com.google.android.material.button.MaterialButton;

public final class BinderInquirySettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the MaterialButton found at clInquirySettingButton.
   */
  @NonNull
  public final MaterialButton button;

  /**
   * Holds the TextView found at tvInquirySettingFirstText.
   */
  @NonNull
  public final TextView firstText;

  /**
   * Holds the TextView found at tvInquirySettingSecondText.
   */
  @NonNull
  public final TextView secondText;

  /**
   * The constructor stores the references as given, with no checks. Only a binding created through
   * bind is guaranteed to have every required child present.
   */
  public BinderInquirySettingBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton button, @NonNull TextView firstText, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.button = button;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderInquirySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderInquirySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with parent for layout params but left detached until the conditional
    // addView.
    View root = inflater.inflate(R.layout.binder_inquiry_setting, parent, false);
    // When attachToParent is true, parent must be non-null. The one-argument overload passes null
    // with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderInquirySettingBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.clInquirySetting;
      // This container is only checked for presence. Its reference is dropped once the lookup
      // succeeds.
      ConstraintLayout clInquirySetting = ViewBindings.findChildViewById(rootView, id);
      if (clInquirySetting == null) {
        break missingId;
      }

      id = R.id.clInquirySettingButton;
      MaterialButton clInquirySettingButton = ViewBindings.findChildViewById(rootView, id);
      if (clInquirySettingButton == null) {
        break missingId;
      }

      id = R.id.tvInquirySettingFirstText;
      TextView tvInquirySettingFirstText = ViewBindings.findChildViewById(rootView, id);
      if (tvInquirySettingFirstText == null) {
        break missingId;
      }

      id = R.id.tvInquirySettingSecondText;
      TextView tvInquirySettingSecondText = ViewBindings.findChildViewById(rootView, id);
      if (tvInquirySettingSecondText == null) {
        break missingId;
      }

      // The arguments must follow the constructor's order: button, firstText, secondText. Both
      // text arguments are TextViews, so swapping them would still compile but would put each view
      // in the other's field.
      return new BinderInquirySettingBinding((LinearLayout) rootView, clInquirySettingButton,
          tvInquirySettingFirstText, tvInquirySettingSecondText);
    }
    // For example, if the first three lookups succeed and tvInquirySettingSecondText is absent, id
    // still holds that ID, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
