/*
 * Binds a layout rooted in a ConstraintLayout that must contain an ImageView with id ivHeader;
 * both inflate overloads end in bind, which checks for that child before wrapping the root.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calriria.doctor.R;

public final class LayoutRecommendGoodsHeadImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutRecommendGoodsHeadImageBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommendGoodsHeadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommendGoodsHeadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false keeps the root's layout_ attributes
    // and leaves attaching to the caller; the one-argument overload passes a null parent, so those
    // attributes are not applied.
    View root = inflater.inflate(R.layout.layout_recommend_goods_head_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecommendGoodsHeadImageBinding bind(@NonNull View rootView) {
    // The lookup searches the root's descendants, not the root itself; the child is only checked
    // for presence, and the binding keeps just the root.
    ImageView ivHeader = ViewBindings.findChildViewById(rootView, R.id.ivHeader);
    if (ivHeader == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ivHeader);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutRecommendGoodsHeadImageBinding((ConstraintLayout) rootView);
  }
}
