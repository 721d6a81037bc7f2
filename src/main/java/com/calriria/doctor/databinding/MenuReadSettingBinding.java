/*
 * Binds the reading-settings menu layout, exposing image views, icon views, labels and a divider
 * line as final fields. inflate creates the tree from menu_read_setting and passes the root to
 * bind. bind looks up twenty-one ids in a fixed order and throws naming the first one that is
 * missing. Five of those lookups only enforce presence and are not kept. Two fields hold views
 * found under ids whose names differ from the field names. The constructor only stores references,
 * so every check lives in bind.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;
import com.calriria.doctor.view.CircleImageView;

public final class MenuReadSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView imageOne;

  @NonNull
  public final CircleImageView imageThree;

  @NonNull
  public final CircleImageView imageTwo;

  @NonNull
  public final CircleImageView itemAutoBuy;

  @NonNull
  public final AppCompatImageView itemBold;

  @NonNull
  public final AppCompatImageView itemBuy;

  @NonNull
  public final AppCompatImageView itemTest;

  @NonNull
  public final CircleImageView itemTransformer;

  @NonNull
  public final TextView tvAutoBuy;

  @NonNull
  public final TextView tvBold;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvConversion;

  @NonNull
  public final TextView tvHorizontal;

  @NonNull
  public final TextView tvReadeSettings;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTransformer;

  @NonNull
  public final TextView tvVertical;

  @NonNull
  public final View viewLine;

  /**
   * The parameter order differs from the field declaration order: callers pass imageOne, imageTwo,
   * imageThree in that sequence, and the assignments below map each parameter to the field of the
   * same name.
   */
  public MenuReadSettingBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView imageOne,
      @NonNull CircleImageView imageTwo, @NonNull CircleImageView imageThree,
      @NonNull CircleImageView itemAutoBuy, @NonNull AppCompatImageView itemBold,
      @NonNull AppCompatImageView itemBuy, @NonNull AppCompatImageView itemTest,
      @NonNull CircleImageView itemTransformer, @NonNull TextView tvAutoBuy, @NonNull TextView tvBold,
      @NonNull TextView tvBuy, @NonNull TextView tvConversion, @NonNull TextView tvHorizontal,
      @NonNull TextView tvReadeSettings, @NonNull TextView tvShare,
      @NonNull TextView tvTransformer, @NonNull TextView tvVertical, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imageOne = imageOne;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.itemAutoBuy = itemAutoBuy;
    this.itemBold = itemBold;
    this.itemBuy = itemBuy;
    this.itemTest = itemTest;
    this.itemTransformer = itemTransformer;
    this.tvAutoBuy = tvAutoBuy;
    this.tvBold = tvBold;
    this.tvBuy = tvBuy;
    this.tvConversion = tvConversion;
    this.tvHorizontal = tvHorizontal;
    this.tvReadeSettings = tvReadeSettings;
    this.tvShare = tvShare;
    this.tvTransformer = tvTransformer;
    this.tvVertical = tvVertical;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuReadSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuReadSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the view handed to bind is the layout root rather than
    // the parent; it is added by hand only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.menu_read_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuReadSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so a break leaves id equal to the id that failed. For
    // example, if tv_bold is absent, id holds R.id.tv_bold and the thrown message names it.
    missingId: {
      CircleImageView imageOne;
      id = R.id.image_one;
      imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      CircleImageView imageTwo;
      id = R.id.image_two;
      imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      CircleImageView imageThree;
      id = R.id.image_three;
      imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      // The view found under image_four is what the constructor receives in its itemAutoBuy
      // position, so the itemAutoBuy field holds this CircleImageView.
      CircleImageView imageFour;
      id = R.id.image_four;
      imageFour = ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
        break missingId;
      }

      AppCompatImageView itemBold;
      id = R.id.item_bold;
      itemBold = ViewBindings.findChildViewById(rootView, id);
      if (itemBold == null) {
        break missingId;
      }

      AppCompatImageView itemBuy;
      id = R.id.item_buy;
      itemBuy = ViewBindings.findChildViewById(rootView, id);
      if (itemBuy == null) {
        break missingId;
      }

      AppCompatImageView itemTest;
      id = R.id.item_test;
      itemTest = ViewBindings.findChildViewById(rootView, id);
      if (itemTest == null) {
        break missingId;
      }

      // The view found under image_five is passed in the itemTransformer position, so the
      // itemTransformer field holds it.
      CircleImageView imageFive;
      id = R.id.image_five;
      imageFive = ViewBindings.findChildViewById(rootView, id);
      if (imageFive == null) {
        break missingId;
      }

      // item_auto_buy, item_buy_text, item_conversion, item_transformer and item_transformer_text
      // are required LinearLayouts whose lookups only check presence. None of them is stored, and
      // the fields with similar names hold the image_four and image_five views instead.
      LinearLayout itemAutoBuy;
      id = R.id.item_auto_buy;
      itemAutoBuy = ViewBindings.findChildViewById(rootView, id);
      if (itemAutoBuy == null) {
        break missingId;
      }

      LinearLayout itemBuyText;
      id = R.id.item_buy_text;
      itemBuyText = ViewBindings.findChildViewById(rootView, id);
      if (itemBuyText == null) {
        break missingId;
      }

      LinearLayout itemConversion;
      id = R.id.item_conversion;
      itemConversion = ViewBindings.findChildViewById(rootView, id);
      if (itemConversion == null) {
        break missingId;
      }

      LinearLayout itemTransformer;
      id = R.id.item_transformer;
      itemTransformer = ViewBindings.findChildViewById(rootView, id);
      if (itemTransformer == null) {
        break missingId;
      }

      LinearLayout itemTransformerText;
      id = R.id.item_transformer_text;
      itemTransformerText = ViewBindings.findChildViewById(rootView, id);
      if (itemTransformerText == null) {
        break missingId;
      }

      TextView tvAutoBuy;
      id = R.id.tv_auto_buy;
      tvAutoBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoBuy == null) {
        break missingId;
      }

      TextView tvBold;
      id = R.id.tv_bold;
      tvBold = ViewBindings.findChildViewById(rootView, id);
      if (tvBold == null) {
        break missingId;
      }

      TextView tvBuy;
      id = R.id.tv_buy;
      tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      TextView tvConversion;
      id = R.id.tv_conversion;
      tvConversion = ViewBindings.findChildViewById(rootView, id);
      if (tvConversion == null) {
        break missingId;
      }

      TextView tvHorizontal;
      id = R.id.tv_horizontal;
      tvHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (tvHorizontal == null) {
        break missingId;
      }

      TextView tvReadeSettings;
      id = R.id.tv_reade_settings;
      tvReadeSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvReadeSettings == null) {
        break missingId;
      }

      TextView tvShare;
      id = R.id.tv_share;
      tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      TextView tvTransformer;
      id = R.id.tv_transformer;
      tvTransformer = ViewBindings.findChildViewById(rootView, id);
      if (tvTransformer == null) {
        break missingId;
      }

      TextView tvVertical;
      id = R.id.tv_vertical;
      tvVertical = ViewBindings.findChildViewById(rootView, id);
      if (tvVertical == null) {
        break missingId;
      }

      View viewLine;
      id = R.id.view_line;
      viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Positional mapping into the constructor: imageFour fills itemAutoBuy and imageFive fills
      // itemTransformer. The remaining arguments fill the fields of the same name. Reordering
      // these arguments changes which view each public field refers to.
      return new MenuReadSettingBinding((LinearLayout) rootView, imageOne, imageTwo, imageThree,
          imageFour, itemBold, itemBuy, itemTest, imageFive, tvAutoBuy, tvBold, tvBuy,
          tvConversion, tvHorizontal, tvReadeSettings, tvShare, tvTransformer, tvVertical, viewLine);
    }
    // If several views are missing, only the earliest in the lookup sequence is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
