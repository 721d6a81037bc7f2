/*
 * Binds the popup_setting_national layout and keeps six child views in final fields beside its
 * ConstraintLayout root. inflate builds the tree and hands its root to bind, which requires twelve
 * children in a fixed order and throws on the first one absent. Only six of those twelve are
 * passed to the constructor. The getters at the end fetch further views by ID on each call and are
 * not checked by bind.
 */
package com.calriria.doctor.databinding;

import android.widget.LinearLayout;

import com.calriria.doctor.R;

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

import com.lihang.ShadowLayout;

public final class PopupSettingNationalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  /**
   * Typed as ShadowLayout; if the view under this ID is of another class, the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final ShadowLayout llChinaOut;

  @NonNull
  public final ShadowLayout llChinaSimple;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  public PopupSettingNationalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ShadowLayout llChinaOut,
      @NonNull ShadowLayout llChinaSimple, @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.llChinaOut = llChinaOut;
    this.llChinaSimple = llChinaSimple;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSettingNationalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is created without attaching it anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSettingNationalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, not the parent, and the
    // parent is used only to build layout params.
    View root = inflater.inflate(R.layout.popup_setting_national, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSettingNationalBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by resource name.
    int id;
    // A failed lookup breaks out of this block with id still set to the failing ID, which the code
    // after the block turns into a resource name.
    missingId: {
      // ivIcon1 and ivIcon2 are checked first, so a layout missing one of them reports that ID
      // even if later children are also missing.
      id = R.id.ivIcon1;
      ImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.ivIcon2;
      ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.llChinaOut;
      ShadowLayout llChinaOut = ViewBindings.findChildViewById(rootView, id);
      if (llChinaOut == null) {
        break missingId;
      }

      id = R.id.llChinaSimple;
      ShadowLayout llChinaSimple = ViewBindings.findChildViewById(rootView, id);
      if (llChinaSimple == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvSubTitle2;
      TextView tvSubTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle2 == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // tvTitle is checked last; if tv1 and tvTitle are both absent, the message names tv1.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all twelve lookups succeed, so a root of another type gives
      // ClassCastException rather than the missing-view error.
      return new PopupSettingNationalBinding((ConstraintLayout) rootView, iv1, iv2, llChinaOut,
          llChinaSimple, tv1, tv2);
    }
    // Example: if everything up to llChinaSimple is found but tvSubTitle is not, id equals
    // R.id.tvSubTitle here and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as firstShadowLayout. */
  @NonNull
  public LinearLayout getFirstShadowLayout() {
    // Declared as LinearLayout, so the view under firstShadowLayout must be one, or the cast at
    // this return throws.
    return getRoot().findViewById(R.id.firstShadowLayout);
  }

  /** The view the code reads as ivCheckClose. */
  @NonNull
  public ImageView getIvCheckClose() {
    // Runs a fresh search from the root on each call and stores nothing.
    return getRoot().findViewById(R.id.ivCheckClose);
  }

  /** The view the code reads as ivCheckOpen. */
  @NonNull
  public ImageView getIvCheckOpen() {
    return getRoot().findViewById(R.id.ivCheckOpen);
  }

  /** The view the code reads as secondShadowLayout. */
  @NonNull
  public LinearLayout getSecondShadowLayout() {
    // Same lookup pattern as getFirstShadowLayout, with the same requirement that the view be a
    // LinearLayout.
    return getRoot().findViewById(R.id.secondShadowLayout);
  }

  /** The view the code reads as tvOpenDesc. */
  @NonNull
  public TextView getTvOpenDesc() {
    return getRoot().findViewById(R.id.tvOpenDesc);
  }

  /** The view the code reads as tvSubmit. */
  @NonNull
  public TextView getTvSubmit() {
    // Not checked by bind, so whether tvSubmit exists is settled only when this lookup runs.
    return getRoot().findViewById(R.id.tvSubmit);
  }
}
