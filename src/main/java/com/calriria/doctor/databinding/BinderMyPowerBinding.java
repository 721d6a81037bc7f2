/*
 * Turns the binder_my_power layout into a binding that holds only its root. Unlike
 * BinderMonthMoneyBinding, which casts last, bind casts the root to ConstraintLayout first, so a
 * root of another type fails with ClassCastException before any child is looked up. After the
 * cast, the lookups run in order and the first absent id becomes the NullPointerException message.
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

/**
 * Requires two ImageViews and two TextViews under a ConstraintLayout root. It checks the same four
 * ids as BinderMyPowerGalmeTiaBinding.
 */
public final class BinderMyPowerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public BinderMyPowerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderMyPowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderMyPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating with false, so a true flag with a null
    // parent throws in addView.
    View root = inflater.inflate(R.layout.binder_my_power, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderMyPowerBinding bind(@NonNull View rootView) {
    ConstraintLayout root = (ConstraintLayout) rootView;

    // Checks that every required child view is present before binding.
    int id;
    // If ivArrow and ivPowerPic resolve but tvPowerName does not, the break leaves id holding
    // tvPowerName and tvStatus is never checked.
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

      // The root passed here is the object cast at the top of bind, the same reference as
      // rootView.
      return new BinderMyPowerBinding(root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
