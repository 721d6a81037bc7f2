/*
 * Inflates the binder_inquiry_select layout, whose root is a LinearLayout, and checks for three
 * children: a MaterialButton at inquiryDefault, a LinearLayout at llContainer and a TextView at
 * tvInquiryTitle. The returned binding keeps only the root. The first missing ID, in that order,
 * is reported through a NullPointerException. BinderInquiryWithDeleteBinding checks the same
 * inquiryDefault and tvInquiryTitle IDs, but llContainer is replaced there by itemDelete.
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
import com.google.android.material.button.MaterialButton;

public final class BinderInquirySelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public BinderInquirySelectBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderInquirySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderInquirySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach the view. Attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.binder_inquiry_select, parent, false);
    // When attachToParent is true, parent must be non-null. The one-argument overload passes null
    // with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderInquirySelectBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.inquiryDefault;
      // The generic lookup result is cast on assignment, so a view of another type at this ID
      // throws ClassCastException instead of the missing-view error.
      MaterialButton buttonNoData = ViewBindings.findChildViewById(rootView, id);
      if (buttonNoData == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.tvInquiryTitle;
      TextView tvNoDataName = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root type throws ClassCastException.
      return new BinderInquirySelectBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
