/*
 * Binding for binder_common_center_text_line, whose LinearLayout root must contain a TextView with
 * id tvContent; only the root is kept. Both inflate overloads lead into bind, which performs that
 * single check.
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

public final class BinderCommonCenterTextLineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public BinderCommonCenterTextLineBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderCommonCenterTextLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false and parent is non-null, the returned view carries layout
   * parameters derived from the parent but is not inside it, so the caller must add it.
   */
  @NonNull
  public static BinderCommonCenterTextLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.binder_common_center_text_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderCommonCenterTextLineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one child is required, so a failure always reports tvContent.
      id = R.id.tvContent;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The TextView that was found is not kept. The cast requires the root to be a LinearLayout.
      return new BinderCommonCenterTextLineBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
