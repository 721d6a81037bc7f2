/*
 * Binds the goods share popup, whose root is a LinearLayout, and keeps only that root. bind walks
 * eleven child ids in a fixed order, from ivGoodsImage to vShareArea. Each id has an expected
 * widget type such as ShapeableImageView, TextView, LinearLayout or ConstraintLayout. The first id
 * not found ends the walk and is named in a NullPointerException. Only after every lookup succeeds
 * is the root cast and wrapped.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.calriria.doctor.R;

public final class PopupShareGoodsLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public PopupShareGoodsLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShareGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShareGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself, which bind expects;
    // parent still supplies layout params, and addView attaches the root only when asked.
    View root = inflater.inflate(R.layout.popup_share_goods_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShareGoodsLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ivGoodsImage;
      // findChildViewById is generic, so its result is cast to the type of this local; a view of
      // another class under R.id.ivGoodsImage fails here with ClassCastException.
      ShapeableImageView ivPopShareGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivPopShareGoods == null) {
        break missingId;
      }

      id = R.id.ivQr;
      ImageView ivPopShareQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivPopShareQrcode == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvPopShareGoodsNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPopShareGoodsNewPrice == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvPopShareGoodsRePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPopShareGoodsRePrice == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvPopShareGoodsSaasPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPopShareGoodsSaasPrice == null) {
        break missingId;
      }

      id = R.id.tvSC;
      TextView tvPopShareGoodsSold = ViewBindings.findChildViewById(rootView, id);
      if (tvPopShareGoodsSold == null) {
        break missingId;
      }

      id = R.id.tvSaveImage;
      TextView tvPopShareGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopShareGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tvShareWx;
      TextView tvPopShareQrcodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvPopShareQrcodeTxt == null) {
        break missingId;
      }

      id = R.id.tvZW;
      TextView tvPopShareGoodsText = ViewBindings.findChildViewById(rootView, id);
      if (tvPopShareGoodsText == null) {
        break missingId;
      }

      id = R.id.viewPopShareImgBg;
      // The id R.id.viewPopShareImgBg must resolve to a LinearLayout here, unlike the preceding
      // lookups, which expect image or text views.
      LinearLayout viewPopShareImgBg = ViewBindings.findChildViewById(rootView, id);
      if (viewPopShareImgBg == null) {
        break missingId;
      }

      id = R.id.vShareArea;
      // The last check: R.id.vShareArea must be a ConstraintLayout, so a wrong type in the layout
      // throws at this assignment.
      ConstraintLayout viewPopShareOutBg = ViewBindings.findChildViewById(rootView, id);
      if (viewPopShareOutBg == null) {
        break missingId;
      }

      // Reaching here means all eleven ids were found; the root itself must then be a LinearLayout
      // or the cast throws.
      return new PopupShareGoodsLayoutBinding((LinearLayout) rootView);
    }
    // id is the last one assigned before the break, so for a layout lacking both tvName and tvSC
    // the message names tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
