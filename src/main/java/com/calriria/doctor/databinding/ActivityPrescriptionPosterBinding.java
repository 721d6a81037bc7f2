/*
 * Wraps the activity_prescription_poster layout in typed fields. The fields are two ImageViews, a
 * Switch, a Material TabLayout, a RecyclerView, several TextViews and two views typed only as
 * View. inflate always inflates without attaching, attaches by hand when attachToParent is true
 * and hands the root to bind. bind fetches each id in declaration order, breaks out of a labeled
 * block at the first null and turns the saved id into a resource name for the exception. The root
 * must be a LinearLayout.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calriria.doctor.R;

/**
 * Binds the activity_prescription_poster layout: the root and the views the code reads from it.
 */
public final class ActivityPrescriptionPosterBinding implements ViewBinding {
  /**
   * Filled by casting the view passed to bind. getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPoster;

  /**
   * An android.widget.Switch; bind's assignment rejects other compound buttons under this id with
   * ClassCastException unless they extend Switch.
   */
  @NonNull
  public final Switch switchShowPrice;

  @NonNull
  public final TextView tvDrugPrice;

  /**
   * Typed only as View, so any view class under this id satisfies bind. Only its presence is
   * checked.
   */
  @NonNull
  public final View enablePosterView;

  /**
   * Also a plain View; bind checks only that this id exists.
   */
  @NonNull
  public final View requestPermissionView;

  /**
   * Material's TabLayout. A tab view of another class under this id fails bind's cast unless it
   * extends this class.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * A RecyclerView found under rvCategories.
   */
  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final TextView tvClinicName;

  @NonNull
  public final TextView tvDrugName;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDesc;

  /**
   * An ImageView looked up under ivQrCode, like ivPoster.
   */
  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvDrugNum;

  @NonNull
  public final TextView tvBuyDesc;

  /**
   * Private: only bind constructs the binding, after all fifteen child lookups have returned
   * non-null.
   */
  private ActivityPrescriptionPosterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPoster, @NonNull Switch switchShowPrice, @NonNull TextView tvDrugPrice, @NonNull View enablePosterView, @NonNull View requestPermissionView, @NonNull TabLayout tabLayout, @NonNull RecyclerView rvCategories, @NonNull TextView tvClinicName, @NonNull TextView tvDrugName, @NonNull TextView tvLocation, @NonNull TextView tvTitle, @NonNull TextView tvDesc, @NonNull ImageView ivQrCode, @NonNull TextView tvDrugNum, @NonNull TextView tvBuyDesc) {
    this.rootView = rootView;
    this.ivPoster = ivPoster;
    this.switchShowPrice = switchShowPrice;
    this.tvDrugPrice = tvDrugPrice;
    this.enablePosterView = enablePosterView;
    this.requestPermissionView = requestPermissionView;
    this.tabLayout = tabLayout;
    this.rvCategories = rvCategories;
    this.tvClinicName = tvClinicName;
    this.tvDrugName = tvDrugName;
    this.tvLocation = tvLocation;
    this.tvTitle = tvTitle;
    this.tvDesc = tvDesc;
    this.ivQrCode = ivQrCode;
    this.tvDrugNum = tvDrugNum;
    this.tvBuyDesc = tvBuyDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrescriptionPosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrescriptionPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params while deferring the attach to the next step.
    View root = inflater.inflate(R.layout.activity_prescription_poster, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    // If bind throws, the root stays attached to parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static ActivityPrescriptionPosterBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block; its id names it in the exception.
    int id;
    // Lookups run in declaration order, so when several ids are missing, the first in this order
    // is the one reported. For example, with both tvTitle and ivQrCode absent, the message names
    // tvTitle.
    missingId: {
      // Stored before the lookup so the code after the block can report which id failed.
      id = R.id.ivPoster;
      ImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.switchShowPrice;
      Switch switchShowPrice = ViewBindings.findChildViewById(rootView, id);
      if (switchShowPrice == null) {
        break missingId;
      }

      id = R.id.tvDrugPrice;
      TextView tvDrugPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDrugPrice == null) {
        break missingId;
      }

      id = R.id.enablePosterView;
      // A plain View lookup: only a null result breaks, whatever class the view is.
      View enablePosterView = ViewBindings.findChildViewById(rootView, id);
      if (enablePosterView == null) {
        break missingId;
      }

      id = R.id.requestPermissionView;
      View requestPermissionView = ViewBindings.findChildViewById(rootView, id);
      if (requestPermissionView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // The assignment casts to Material TabLayout; a view of an unrelated class throws
      // ClassCastException rather than breaking out.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.rvCategories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.tvClinicName;
      TextView tvClinicName = ViewBindings.findChildViewById(rootView, id);
      if (tvClinicName == null) {
        break missingId;
      }

      id = R.id.tvDrugName;
      TextView tvDrugName = ViewBindings.findChildViewById(rootView, id);
      if (tvDrugName == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tvDrugNum;
      TextView tvDrugNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDrugNum == null) {
        break missingId;
      }

      id = R.id.tvBuyDesc;
      TextView tvBuyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyDesc == null) {
        break missingId;
      }

      // The root cast happens last, so a wrong root type is reported only when every child was
      // found.
      return new ActivityPrescriptionPosterBinding((LinearLayout) rootView, ivPoster, switchShowPrice, tvDrugPrice, enablePosterView, requestPermissionView, tabLayout, rvCategories, tvClinicName, tvDrugName, tvLocation, tvTitle, tvDesc, ivQrCode, tvDrugNum, tvBuyDesc);
    }
    // Reached only through a break. id then holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException whose message is the fixed prefix followed by the
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
