/*
 * Inflates the binder_library layout, whose root is a LinearLayout, and checks for an
 * AppCompatImageView at image and an AppCompatTextView at tvText before returning a binding that
 * keeps only the root. Both inflate overloads delegate to bind. When one of the two IDs is absent,
 * bind throws a NullPointerException naming the first one missing.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calriria.doctor.R;

public final class BinderLibraryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public BinderLibraryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent for layout params but does not attach. The addView below attaches only
    // when requested.
    View root = inflater.inflate(R.layout.binder_library, parent, false);
    // When attachToParent is true, parent must be non-null. The one-argument overload passes null
    // with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderLibraryBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.image;
      // The lookup result is cast on assignment, so a plain ImageView or any other type at this ID
      // throws ClassCastException instead of the missing-view error.
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tvText;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new BinderLibraryBinding((LinearLayout) rootView);
    }
    // For example, if image is found but tvText is not, id holds R.id.tvText, and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
