/*
 * Inflates or wraps a LinearLayout-rooted tree and resolves twenty-one required children by id:
 * three buttons, two image views, two RecyclerViews, eleven text views and three plain View
 * containers. Both inflate overloads end in bind, which looks the ids up one after another in
 * field order. It builds the binding only when every id is present. The first absent id stops the
 * search and is reported by resource name in a NullPointerException, so later ids are not checked.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calriria.doctor.R;

/**
 * Binds the pop_ai_agreement layout: the root and the views the code reads from it.
 */
public final class PopAiAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  /**
   * Declared as plain View, so callers get only View methods; the binding does not fix its
   * concrete container type.
   */
  @NonNull
  public final View layoutAgreement;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final TextView tvAgreementLink;

  @NonNull
  public final ImageView ivAgreeCheck;

  @NonNull
  public final View layoutPatientInfo;

  @NonNull
  public final RecyclerView rvPatient;

  @NonNull
  public final RecyclerView rvSmall;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLoadingTips;

  @NonNull
  public final TextView tvStop;

  @NonNull
  public final TextView tvAiStatus;

  @NonNull
  public final TextView tvSuccessTips;

  @NonNull
  public final TextView tvImportResult;

  /**
   * Also held as plain View; any concrete type under this id is accepted by bind.
   */
  @NonNull
  public final View scCus;

  @NonNull
  public final TextView tvPonderContent;

  /**
   * This id is resolved as a TextView, and bind requires the view with this id to be one.
   */
  @NonNull
  public final TextView layoutErrorTip;

  @NonNull
  public final TextView tvErrorTip;

  @NonNull
  public final TextView tvGoRemind;

  @NonNull
  public final Button btnCancelPatient;

  /**
   * Instances come only from bind, which has already found every argument; the NonNull annotations
   * themselves are not checked at runtime.
   */
  private PopAiAgreementBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose, @NonNull View layoutAgreement, @NonNull Button btnAgree, @NonNull TextView tvAgreementLink, @NonNull ImageView ivAgreeCheck, @NonNull View layoutPatientInfo, @NonNull RecyclerView rvPatient, @NonNull RecyclerView rvSmall, @NonNull ImageView ivLoading, @NonNull TextView tvContent, @NonNull TextView tvLoadingTips, @NonNull TextView tvStop, @NonNull TextView tvAiStatus, @NonNull TextView tvSuccessTips, @NonNull TextView tvImportResult, @NonNull View scCus, @NonNull TextView tvPonderContent, @NonNull TextView layoutErrorTip, @NonNull TextView tvErrorTip, @NonNull TextView tvGoRemind, @NonNull Button btnCancelPatient) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.layoutAgreement = layoutAgreement;
    this.btnAgree = btnAgree;
    this.tvAgreementLink = tvAgreementLink;
    this.ivAgreeCheck = ivAgreeCheck;
    this.layoutPatientInfo = layoutPatientInfo;
    this.rvPatient = rvPatient;
    this.rvSmall = rvSmall;
    this.ivLoading = ivLoading;
    this.tvContent = tvContent;
    this.tvLoadingTips = tvLoadingTips;
    this.tvStop = tvStop;
    this.tvAiStatus = tvAiStatus;
    this.tvSuccessTips = tvSuccessTips;
    this.tvImportResult = tvImportResult;
    this.scCus = scCus;
    this.tvPonderContent = tvPonderContent;
    this.layoutErrorTip = layoutErrorTip;
    this.tvErrorTip = tvErrorTip;
    this.tvGoRemind = tvGoRemind;
    this.btnCancelPatient = btnCancelPatient;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout; it is the same object that was passed
   * to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so layout params declared on the XML root are not applied and nothing is
   * attached.
   */
  @NonNull
  public static PopAiAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAiAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind always receives the root itself; attaching below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_ai_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAiAgreementBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block; its id names it in the exception.
    int id;
    missingId: {
      // Checking starts with btnClose. If btnClose and btnCancelPatient are both absent, only
      // btnClose is reported, because the block is left at the first failure and the last lookup
      // never runs.
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.layoutAgreement;
      View layoutAgreement = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgreement == null) {
        break missingId;
      }

      id = R.id.btnAgree;
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.tvAgreementLink;
      TextView tvAgreementLink = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementLink == null) {
        break missingId;
      }

      id = R.id.ivAgreeCheck;
      ImageView ivAgreeCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreeCheck == null) {
        break missingId;
      }

      id = R.id.layoutPatientInfo;
      View layoutPatientInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPatientInfo == null) {
        break missingId;
      }

      id = R.id.rvPatient;
      RecyclerView rvPatient = ViewBindings.findChildViewById(rootView, id);
      if (rvPatient == null) {
        break missingId;
      }

      id = R.id.rvSmall;
      RecyclerView rvSmall = ViewBindings.findChildViewById(rootView, id);
      if (rvSmall == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLoadingTips;
      TextView tvLoadingTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingTips == null) {
        break missingId;
      }

      id = R.id.tvStop;
      TextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.tvAiStatus;
      TextView tvAiStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAiStatus == null) {
        break missingId;
      }

      id = R.id.tvSuccessTips;
      TextView tvSuccessTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessTips == null) {
        break missingId;
      }

      id = R.id.tvImportResult;
      TextView tvImportResult = ViewBindings.findChildViewById(rootView, id);
      if (tvImportResult == null) {
        break missingId;
      }

      id = R.id.scCus;
      View scCus = ViewBindings.findChildViewById(rootView, id);
      if (scCus == null) {
        break missingId;
      }

      id = R.id.tvPonderContent;
      TextView tvPonderContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPonderContent == null) {
        break missingId;
      }

      // layoutErrorTip is assigned to a TextView, so a view with this id of another type throws
      // ClassCastException here instead of being reported as missing.
      id = R.id.layoutErrorTip;
      TextView layoutErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutErrorTip == null) {
        break missingId;
      }

      id = R.id.tvErrorTip;
      TextView tvErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTip == null) {
        break missingId;
      }

      id = R.id.tvGoRemind;
      TextView tvGoRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvGoRemind == null) {
        break missingId;
      }

      // btnCancelPatient is the last lookup, so it is checked only if all twenty earlier ids were
      // found.
      id = R.id.btnCancelPatient;
      Button btnCancelPatient = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelPatient == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Several parameters share the
      // type TextView, so a swap would still compile and bind the wrong views.
      return new PopAiAgreementBinding((LinearLayout) rootView, btnClose, layoutAgreement, btnAgree, tvAgreementLink, ivAgreeCheck, layoutPatientInfo, rvPatient, rvSmall, ivLoading, tvContent, tvLoadingTips, tvStop, tvAiStatus, tvSuccessTips, tvImportResult, scCus, tvPonderContent, layoutErrorTip, tvErrorTip, tvGoRemind, btnCancelPatient);
    }
    // getResourceName runs only on failure, so a successful bind does no string work. It turns the
    // stored id into a package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
