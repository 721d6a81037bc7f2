/*
 * Binds R.layout.adapter_my_power and exposes its root ConstraintLayout twice, as rootView and as
 * contentLayout, along with an icon and two text views. bind casts the root first and then
 * requires four child IDs in order: R.id.ivArrow, which is only checked, then R.id.ivPowerPic,
 * R.id.tvPowerName and R.id.tvStatus. The first ID with no matching child is named in the
 * NullPointerException it throws.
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

public final class AdapterMyPowerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView powerIcon;

  @NonNull
  public final TextView powerText;

  /**
   * Set from R.id.tvStatus in bind; the field name and the ID differ.
   */
  @NonNull
  public final TextView remainingText;

  public AdapterMyPowerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView powerIcon,
      @NonNull TextView powerText, @NonNull TextView remainingText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.powerIcon = powerIcon;
    this.powerText = powerText;
    this.remainingText = remainingText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyPowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_my_power, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyPowerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself serves as the content layout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // Required to be present, but not kept in the binding.
      id = R.id.ivArrow;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.ivPowerPic;
      ImageView powerIcon = ViewBindings.findChildViewById(rootView, id);
      if (powerIcon == null) {
        break missingId;
      }

      id = R.id.tvPowerName;
      // tvPowerName feeds powerText and tvStatus feeds remainingText. Because both are TextView,
      // swapping the two IDs in the layout would still pass every check.
      TextView powerText = ViewBindings.findChildViewById(rootView, id);
      if (powerText == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView remainingText = ViewBindings.findChildViewById(rootView, id);
      if (remainingText == null) {
        break missingId;
      }

      // contentLayout fills both the root parameter and the contentLayout parameter, so the two
      // fields always hold the same object.
      return new AdapterMyPowerBinding(contentLayout, contentLayout, powerIcon, powerText,
          remainingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
