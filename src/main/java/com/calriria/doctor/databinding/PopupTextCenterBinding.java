/*
 * Binds the centered text popup, a LinearLayout with a bottom bar, a divider and four text views.
 * bind checks bottomLayout, lineView, tvActionLeft, tvActionRight, tvContent and tvTitle in order.
 * It stores all six under field names unlike their ids. Most getters give id-named aliases to
 * those fields; for example, getTvActionRight returns tvTowContent. getThirdTextView alone
 * searches the root on each call.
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

public final class PopupTextCenterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the bottomLayout container; getBottomLayout returns this same object.
   */
  @NonNull
  public final LinearLayout llTowTv;

  /**
   * Holds the view under R.id.lineView, also returned by getLineView.
   */
  @NonNull
  public final View view;

  /**
   * Holds the view under R.id.tvActionLeft, also returned by getTvActionLeft.
   */
  @NonNull
  public final TextView tvTow;

  /**
   * Holds the view under R.id.tvActionRight, not tvContent, and is returned by getTvActionRight.
   */
  @NonNull
  public final TextView tvTowContent;

  /**
   * Holds the view under R.id.tvContent; no alias getter returns it.
   */
  @NonNull
  public final TextView tvTowNegative;

  /**
   * Holds the view under R.id.tvTitle, which getTvTitle also returns.
   */
  @NonNull
  public final TextView tvTowPositive;

  public PopupTextCenterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTowTv,
      @NonNull View view, @NonNull TextView tvTow, @NonNull TextView tvTowContent,
      @NonNull TextView tvTowNegative, @NonNull TextView tvTowPositive) {
    this.rootView = rootView;
    this.llTowTv = llTowTv;
    this.view = view;
    this.tvTow = tvTow;
    this.tvTowContent = tvTowContent;
    this.tvTowNegative = tvTowNegative;
    this.tvTowPositive = tvTowPositive;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTextCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTextCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view returned here is the layout root because attachToRoot is false; addView attaches it
    // only when asked.
    View root = inflater.inflate(R.layout.popup_text_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTextCenterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.bottomLayout;
      // The bottom bar is checked first, so a layout with none of these ids reports
      // R.id.bottomLayout.
      LinearLayout llTowTv = ViewBindings.findChildViewById(rootView, id);
      if (llTowTv == null) {
        break missingId;
      }

      id = R.id.lineView;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.tvActionLeft;
      TextView tvTow = ViewBindings.findChildViewById(rootView, id);
      if (tvTow == null) {
        break missingId;
      }

      id = R.id.tvActionRight;
      TextView tvTowContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTowContent == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvTowNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvTowNegative == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTowPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvTowPositive == null) {
        break missingId;
      }

      // Reached only after all six lookups; arguments follow lookup order, and the root must be a
      // LinearLayout.
      return new PopupTextCenterBinding((LinearLayout) rootView, llTowTv, view, tvTow, tvTowContent,
          tvTowNegative, tvTowPositive);
    }
    // id is the id that failed, giving the message its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The code reads llTowTv as bottomLayout: the same view. */
  @NonNull
  public LinearLayout getBottomLayout() {
    return llTowTv;
  }

  /** The code reads view as lineView: the same view. */
  @NonNull
  public View getLineView() {
    return view;
  }

  /** The view the code reads as thirdTextView. */
  @NonNull
  public TextView getThirdTextView() {
    // Found by findViewById on the root each time, with R.id.thirdTextView, an id bind does not
    // check.
    return getRoot().findViewById(R.id.thirdTextView);
  }

  /** The code reads tvTow as tvActionLeft: the same view. */
  @NonNull
  public TextView getTvActionLeft() {
    return tvTow;
  }

  /** The code reads tvTowContent as tvActionRight: the same view. */
  @NonNull
  public TextView getTvActionRight() {
    return tvTowContent;
  }

  /** The code reads tvTowPositive as tvTitle: the same view. */
  @NonNull
  public TextView getTvTitle() {
    return tvTowPositive;
  }
}
