/*
 * Inflates the binder_inquiry_with_delete layout and checks for a MaterialButton at
 * inquiryDefault, a LinearLayout at itemDelete and a TextView at tvInquiryTitle, then returns a
 * binding that holds only its LinearLayout root. Both inflate overloads delegate to bind, which
 * throws a NullPointerException naming the first ID not found. Its first and last IDs are the same
 * ones BinderInquirySelectBinding requires.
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

public final class BinderInquiryWithDeleteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public BinderInquiryWithDeleteBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderInquiryWithDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderInquiryWithDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params. Attaching is left to the addView below so it happens
    // at most once.
    View root = inflater.inflate(R.layout.binder_inquiry_with_delete, parent, false);
    // When attachToParent is true, parent must be non-null. The one-argument overload passes null
    // with false and never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderInquiryWithDeleteBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing ID is reported.
    int id;
    // A failed lookup breaks out of this label with id naming the view that was missing, which
    // skips the return.
    missingId: {
      id = R.id.inquiryDefault;
      MaterialButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.itemDelete;
      LinearLayout llDeleteView = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteView == null) {
        break missingId;
      }

      id = R.id.tvInquiryTitle;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other type throws ClassCastException once all
      // three children have been found.
      return new BinderInquiryWithDeleteBinding((LinearLayout) rootView);
    }
    // For example, if inquiryDefault is found but itemDelete is not, the message names itemDelete
    // and tvInquiryTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
