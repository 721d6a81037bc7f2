/*
 * Binds the binder_my_power_newbie_task layout under the class name BinderMyPowerGalmeTiaBinding
 * and stores only its ConstraintLayout root. Its bind follows the same order as
 * BinderMyPowerBinding: cast the root, require ivArrow, ivPowerPic, tvPowerName and tvStatus, then
 * construct. Because both classes check identical ids, the two bind methods accept the same trees,
 * and the classes differ only in the layout each inflate loads.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calriria.doctor.R;

public final class BinderMyPowerGalmeTiaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public BinderMyPowerGalmeTiaBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderMyPowerGalmeTiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderMyPowerGalmeTiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This line is the only place the layout resource is chosen. bind itself accepts any root that
    // passes the checks.
    View root = inflater.inflate(R.layout.binder_my_power_newbie_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderMyPowerGalmeTiaBinding bind(@NonNull View rootView) {
    // The cast comes before the checks, so a root that is not a ConstraintLayout throws
    // ClassCastException rather than the missing-view NullPointerException.
    ConstraintLayout root = (ConstraintLayout) rootView;

    // Checks that every required child view is present before binding.
    int id;
    missingId: {
      id = R.id.ivArrow;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.ivPowerPic;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.tvPowerName;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new BinderMyPowerGalmeTiaBinding(root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
