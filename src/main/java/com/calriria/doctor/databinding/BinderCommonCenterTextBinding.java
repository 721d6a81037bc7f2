/*
 * Inflates binder_common_center_text and exposes its FrameLayout root twice, as rootView and as
 * container, together with the TextView found under the id tvContent. If that child is absent,
 * bind fails with a NullPointerException naming tvContent.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class BinderCommonCenterTextBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Holds the same object as rootView, because bind takes both from the one root view.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * Set from the child with id tvContent. It is never null, because a failed lookup ends in an
   * exception instead of reaching the constructor.
   */
  @NonNull
  public final TextView textView;

  public BinderCommonCenterTextBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull TextView textView) {
    this.rootView = rootView;
    this.container = container;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderCommonCenterTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderCommonCenterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.binder_common_center_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderCommonCenterTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException even when tvContent is present.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.tvContent;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new BinderCommonCenterTextBinding((FrameLayout) rootView, container, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
