/*
 * Binds R.layout.adapter_page_style, whose FrameLayout root is exposed both as rootView and as
 * contentFrame, plus a top and a bottom divider. inflate passes the new root to bind, which casts
 * it and then requires two child IDs. If one is missing, bind throws a NullPointerException with
 * the resource name of the first one it could not find.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calriria.doctor.R;

public final class AdapterPageStyleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Typed as a plain View, so any view class under R.id.dividerBottom_06d4 passes.
   */
  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  public AdapterPageStyleBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull View dividerBottom, @NonNull View dividerTop) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPageStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPageStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_page_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPageStyleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself serves as the content frame.
      FrameLayout contentFrame = (FrameLayout) rootView;

      id = R.id.dividerBottom_06d4;
      // The bottom divider is looked up before the top one, so if both are missing, the error
      // names the bottom ID.
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      // The cast root fills both FrameLayout parameters, so the two fields are always one object.
      return new AdapterPageStyleBinding(contentFrame, contentFrame, dividerBottom, dividerTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
