/*
 * Inflates the activity_drug_edit_big layout, a LinearLayout root containing a flexbox, several
 * containers, a ScrollView and a set of text and image views. It checks that fifteen children
 * exist. Both inflate overloads defer to bind, which walks the IDs in a fixed order and stops at
 * the first missing one. The binding keeps only the root and one child, the view with ID
 * tvFractionText, which it exposes as contentView.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.calriria.doctor.R;

public final class ActivityFenmeRenBigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This field holds the view found under tvFractionText. Its declared type is plain View, so the
   * layout may use any view class there.
   */
  @NonNull
  public final View contentView;

  /**
   * Callers that pass views by hand must give the same pairing that bind uses: the root
   * LinearLayout and the tvFractionText child.
   */
  public ActivityFenmeRenBigBinding(@NonNull LinearLayout rootView, @NonNull View contentView) {
    this.rootView = rootView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFenmeRenBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Giving the inflater the parent but passing false produces matching layout params without
   * attaching. A true flag then calls addView on parent, which must be non-null.
   */
  @NonNull
  public static ActivityFenmeRenBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_drug_edit_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFenmeRenBigBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each break leaves id at the child that failed, so the message after the block names that
    // child.
    missingId: {
      id = R.id.back;
      FlexboxLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.keyboardPlace;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.llDrugInfo;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.focusNumerator;
      ConstraintLayout focusNumerator = ViewBindings.findChildViewById(rootView, id);
      if (focusNumerator == null) {
        break missingId;
      }

      id = R.id.mScroll;
      ScrollView mScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollView == null) {
        break missingId;
      }

      // The root cast sits between the lookups, after the first five children and before the other
      // ten. A root that is not a LinearLayout throws ClassCastException only once those first
      // five children are found.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.topAction;
      TextView tvDenominator = ViewBindings.findChildViewById(rootView, id);
      if (tvDenominator == null) {
        break missingId;
      }

      id = R.id.topBack;
      ImageView tvFraction = ViewBindings.findChildViewById(rootView, id);
      if (tvFraction == null) {
        break missingId;
      }

      id = R.id.tvFractionContainer;
      ConstraintLayout tvFractionContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvFractionContainer == null) {
        break missingId;
      }

      id = R.id.tvFractionText;
      // This lookup is typed as View, so any widget with this ID passes. This is the view that is
      // later stored as contentView.
      View tvFractionText = ViewBindings.findChildViewById(rootView, id);
      if (tvFractionText == null) {
        break missingId;
      }

      id = R.id.topTitle;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvDrugCount;
      TextView tvNumerator = ViewBindings.findChildViewById(rootView, id);
      if (tvNumerator == null) {
        break missingId;
      }

      id = R.id.tvDrugNotEnoughTips;
      TextView tvOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvOptions == null) {
        break missingId;
      }

      id = R.id.tvDrugPrice;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tvDrugType;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvImportPrescription;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // All fifteen lookups passed by this point. rootLayout is the root that was already cast, so
      // no second cast is needed.
      return new ActivityFenmeRenBigBinding(rootLayout, tvFractionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException carrying the resource entry name. For example, a layout
    // that lacks topTitle reports the package-qualified name of topTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
