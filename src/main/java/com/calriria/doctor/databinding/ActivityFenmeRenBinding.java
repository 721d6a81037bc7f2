/*
 * Inflates the activity_drug_edit layout, a LinearLayout root with two RecyclerViews, three
 * LinearLayout and two ConstraintLayout containers, a RelativeLayout, and a run of text and image
 * views. It checks that eighteen children exist. bind walks them in a fixed order, and the binding
 * keeps only the root and the tvFractionText view, which it exposes as contentView. Compared with
 * ActivityFenmeRenBigBinding, it requires the two lists, ivCloseStandard, layoutStandard and
 * tvDrugDose, and it drops back and tvImportPrescription. It also types mScroll as a
 * RelativeLayout rather than a ScrollView.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class ActivityFenmeRenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This field holds the tvFractionText child, typed as plain View so its layout class is not
   * constrained.
   */
  @NonNull
  public final View contentView;

  public ActivityFenmeRenBinding(@NonNull LinearLayout rootView, @NonNull View contentView) {
    this.rootView = rootView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFenmeRenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * This uses the same pattern of inflating detached and then adding. The parent supplies the
   * layout params, and a true flag with a null parent fails on addView.
   */
  @NonNull
  public static ActivityFenmeRenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_drug_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFenmeRenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // id is rewritten before every lookup, so after a break it holds the ID of the child that was
    // null.
    missingId: {
      id = R.id.drugRecycler;
      RecyclerView addRemind = ViewBindings.findChildViewById(rootView, id);
      if (addRemind == null) {
        break missingId;
      }

      id = R.id.drugTopMenuRecycler;
      RecyclerView addUsage = ViewBindings.findChildViewById(rootView, id);
      if (addUsage == null) {
        break missingId;
      }

      id = R.id.ivCloseStandard;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.keyboardPlace;
      LinearLayout drugInfo = ViewBindings.findChildViewById(rootView, id);
      if (drugInfo == null) {
        break missingId;
      }

      id = R.id.layoutStandard;
      LinearLayout dynamicContainer = ViewBindings.findChildViewById(rootView, id);
      if (dynamicContainer == null) {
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

      // The view is typed as RelativeLayout here. If the layout declares a different class under
      // mScroll, the implicit cast on the generic lookup's result throws ClassCastException.
      id = R.id.mScroll;
      RelativeLayout mScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollView == null) {
        break missingId;
      }

      // The cast happens after eight lookups, so a wrong root type shows up only once those
      // children are found.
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

      // tvDrugDose is checked by this binding but not by ActivityFenmeRenBigBinding.
      id = R.id.tvDrugDose;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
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

      // rootLayout was cast earlier, so the constructor receives the typed root together with the
      // checked tvFractionText view.
      return new ActivityFenmeRenBinding(rootLayout, tvFractionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the entry name of the first missing child. For example, when the first
    // list is absent, it gives the package-qualified name of drugRecycler.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
