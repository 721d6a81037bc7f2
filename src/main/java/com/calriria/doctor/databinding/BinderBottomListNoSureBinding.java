/*
 * Binds binder_bottom_list_no_sure, a layout with a LinearLayout root. bind requires views under
 * R.id.splitLine and R.id.tvContent. It keeps the first as divider and discards the second after
 * the check. Both inflate overloads create the view detached and route it through bind, adding it
 * to the parent only when attachToParent is true.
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

public final class BinderBottomListNoSureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The view found under R.id.splitLine, resolved once in bind.
   */
  @NonNull
  public final View divider;

  public BinderBottomListNoSureBinding(@NonNull LinearLayout rootView, @NonNull View divider) {
    this.rootView = rootView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderBottomListNoSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderBottomListNoSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.binder_bottom_list_no_sure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderBottomListNoSureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // splitLine is checked before tvContent, so when both are missing the exception names
    // splitLine.
    missingId: {
      id = R.id.splitLine;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvContent;
      // Checked only for presence; the local is not passed on, so the binding gives no handle to
      // this TextView.
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, unlike the ConstraintLayout roots of similar bindings.
      return new BinderBottomListNoSureBinding((LinearLayout) rootView, divider);
    }
    // Builds the error from the full resource name of whichever id triggered the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
