/*
 * Inflates the popup_announcement_layout resource, or wraps an already inflated view, and returns
 * a binding whose only field is the ConstraintLayout root. Both inflate overloads end in bind.
 * bind first requires the contentTextView, titleView and tvOk views to exist under the root and
 * throws if any is absent. The views found there are not stored, so callers reach them through
 * getRoot.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calriria.doctor.R;

public final class PopupAnnouncementLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public PopupAnnouncementLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAnnouncementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAnnouncementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view. The add, if wanted, happens just below, and then parent must
    // not be null.
    View root = inflater.inflate(R.layout.popup_announcement_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAnnouncementLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so id still holds
    // the missing ID when the throw below runs.
    missingId: {
      id = R.id.contentTextView;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView updateTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (updateTimeTV == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new PopupAnnouncementLayoutBinding((ConstraintLayout) rootView);
    }
    // getResourceName gives the full resource name, so a missing titleView is reported as
    // package:id/titleView in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
