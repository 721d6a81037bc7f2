/*
 * Binds the activity_customer_service layout, whose root is a ScrollView. bind checks
 * ivServiceQrcode, tvCallPhone, tvPhoneHint and tvSaveImage in that order and stops at the first
 * one absent. If all four are found it wraps the root alone, so the children stay reachable only
 * through getRoot().
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calriria.doctor.R;

public final class ActivityCustomerServiceBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  public ActivityCustomerServiceBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of checks decides which id is reported. For example, with tvCallPhone and
    // tvPhoneHint both absent, the block breaks at tvCallPhone and the later lookups never run.
    missingId: {
      id = R.id.ivServiceQrcode;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tvCallPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneHint;
      TextView tvPhoneHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneHint == null) {
        break missingId;
      }

      id = R.id.tvSaveImage;
      TextView tvWorkTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTimeHint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root other than a ScrollView.
      return new ActivityCustomerServiceBinding((ScrollView) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
