/*
 * Gives typed access to the five children of the binder_recommend_goods_item layout. inflate
 * creates the view and passes it to bind. bind either builds the binding from the children it
 * found or throws a NullPointerException naming the first absent ID. The root must be a
 * ConstraintLayout.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.calriria.doctor.R;

public final class BinderRecommendGoodsItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind fills this from R.id.ivGoodsImage. It must be a ShapeableImageView, otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView goodsView;

  @NonNull
  public final TextView labelView;

  /**
   * bind fills this from R.id.titleViewLabel, not from a price ID.
   */
  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView txtGoodsTitle;

  @NonNull
  public final TextView txtQuantity;

  public BinderRecommendGoodsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView goodsView, @NonNull TextView labelView,
      @NonNull TextView priceView, @NonNull TextView txtGoodsTitle,
      @NonNull TextView txtQuantity) {
    this.rootView = rootView;
    this.goodsView = goodsView;
    this.labelView = labelView;
    this.priceView = priceView;
    this.txtGoodsTitle = txtGoodsTitle;
    this.txtQuantity = txtQuantity;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderRecommendGoodsItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivGoodsImage;
      ShapeableImageView goodsView = ViewBindings.findChildViewById(rootView, id);
      if (goodsView == null) {
        break missingId;
      }

      id = R.id.labelView;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.titleViewLabel;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.txtGoodsTitle;
      TextView txtGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtGoodsTitle == null) {
        break missingId;
      }

      id = R.id.txtQuantity;
      TextView txtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantity == null) {
        break missingId;
      }

      // All five lookups succeeded, so every field gets a non-null view. The root is cast only at
      // this point.
      return new BinderRecommendGoodsItemBinding((ConstraintLayout) rootView, goodsView, labelView,
          priceView, txtGoodsTitle, txtQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BinderRecommendGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderRecommendGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.binder_recommend_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
