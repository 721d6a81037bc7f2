/*
 * Builds typed access to a view tree inflated from the binder_reserve layout. The inflate
 * overloads create the tree and always pass it to bind, which looks up each required child by id
 * and constructs the binding only when all of them are present. A missing child ends bind with a
 * NullPointerException naming the first absent resource, so the lookup order decides which id is
 * reported. Dividers and the reserveText views are held in final fields set once by the
 * constructor, while the tv-prefixed getters search the tree again on every call.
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

import com.calriria.doctor.R;

/**
 * When created by bind, every field refers to a view found under the same root, so the fields stay
 * consistent with one inflated tree for the life of the binding.
 */
public final class BinderReserveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dividerFirst;

  @NonNull
  public final View dividerSecond;

  @NonNull
  public final TextView reserveText1;

  @NonNull
  public final TextView reserveText10;

  @NonNull
  public final TextView reserveText11;

  @NonNull
  public final TextView reserveText12;

  @NonNull
  public final TextView reserveText13;

  @NonNull
  public final TextView reserveText14;

  @NonNull
  public final TextView reserveText16;

  @NonNull
  public final TextView reserveText17;

  @NonNull
  public final TextView reserveText18;

  @NonNull
  public final TextView reserveText19;

  @NonNull
  public final TextView reserveText2;

  @NonNull
  public final TextView reserveText20;

  @NonNull
  public final TextView reserveText3;

  @NonNull
  public final TextView reserveText5;

  @NonNull
  public final TextView reserveText6;

  @NonNull
  public final TextView reserveText7;

  @NonNull
  public final TextView reserveText8;

  @NonNull
  public final TextView reserveText9;

  /**
   * Stores each argument as given, with no checks of its own; the parameters run in ascending text
   * number, which differs from the field order, and bind passes its arguments in exactly this
   * order.
   */
  public BinderReserveBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerFirst,
      @NonNull View dividerSecond, @NonNull TextView reserveText1, @NonNull TextView reserveText2,
      @NonNull TextView reserveText3, @NonNull TextView reserveText5,
      @NonNull TextView reserveText6, @NonNull TextView reserveText7,
      @NonNull TextView reserveText8, @NonNull TextView reserveText9,
      @NonNull TextView reserveText10, @NonNull TextView reserveText11,
      @NonNull TextView reserveText12, @NonNull TextView reserveText13,
      @NonNull TextView reserveText14, @NonNull TextView reserveText16,
      @NonNull TextView reserveText17, @NonNull TextView reserveText18,
      @NonNull TextView reserveText19, @NonNull TextView reserveText20) {
    this.rootView = rootView;
    this.dividerFirst = dividerFirst;
    this.dividerSecond = dividerSecond;
    this.reserveText1 = reserveText1;
    this.reserveText2 = reserveText2;
    this.reserveText3 = reserveText3;
    this.reserveText5 = reserveText5;
    this.reserveText6 = reserveText6;
    this.reserveText7 = reserveText7;
    this.reserveText8 = reserveText8;
    this.reserveText9 = reserveText9;
    this.reserveText10 = reserveText10;
    this.reserveText11 = reserveText11;
    this.reserveText12 = reserveText12;
    this.reserveText13 = reserveText13;
    this.reserveText14 = reserveText14;
    this.reserveText16 = reserveText16;
    this.reserveText17 = reserveText17;
    this.reserveText18 = reserveText18;
    this.reserveText19 = reserveText19;
    this.reserveText20 = reserveText20;
  }

  /**
   * Returns the root held since construction, which callers add to a container or hand to a host
   * as the visible view of this binding.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere
   * until the caller adds it.
   */
  @NonNull
  public static BinderReserveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static BinderReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent is used only to build layout params for the root; attaching, when
    // asked, happens through the explicit addView below.
    View root = inflater.inflate(R.layout.binder_reserve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because every inflate path ends here, inflate fails in the same way bind does when the
    // layout lacks a required child.
    return bind(root);
  }

  /**
   * Sets id before each lookup, so the first null exits the labeled block with id still naming
   * that child; for example, if both dividers and reserve_text1 are found but reserve_text2 is
   * absent, the error names reserve_text2 and later ids are never checked.
   */
  @NonNull
  public static BinderReserveBinding bind(@NonNull View rootView) {
    // id holds the resource id of the first missing child for the error message.
    int id;
    // Breaking out of this block skips the return, so reaching the lines after it means one lookup
    // came back null.
    missingId: {
      id = R.id.dividerFirst;
      View dividerFirst = ViewBindings.findChildViewById(rootView, id);
      if (dividerFirst == null) {
        break missingId;
      }

      id = R.id.dividerSecond;
      View dividerSecond = ViewBindings.findChildViewById(rootView, id);
      if (dividerSecond == null) {
        break missingId;
      }

      id = R.id.reserve_text1;
      TextView reserveText1 = ViewBindings.findChildViewById(rootView, id);
      if (reserveText1 == null) {
        break missingId;
      }

      id = R.id.reserve_text2;
      TextView reserveText2 = ViewBindings.findChildViewById(rootView, id);
      if (reserveText2 == null) {
        break missingId;
      }

      id = R.id.reserve_text3;
      TextView reserveText3 = ViewBindings.findChildViewById(rootView, id);
      if (reserveText3 == null) {
        break missingId;
      }

      // reserve_text4 must be present for bind to succeed, even though the binding keeps no field
      // for it.
      id = R.id.reserve_text4;
      TextView reserveText4 = ViewBindings.findChildViewById(rootView, id);
      if (reserveText4 == null) {
        break missingId;
      }

      id = R.id.reserve_text5;
      TextView reserveText5 = ViewBindings.findChildViewById(rootView, id);
      if (reserveText5 == null) {
        break missingId;
      }

      id = R.id.reserve_text6;
      TextView reserveText6 = ViewBindings.findChildViewById(rootView, id);
      if (reserveText6 == null) {
        break missingId;
      }

      id = R.id.reserve_text7;
      TextView reserveText7 = ViewBindings.findChildViewById(rootView, id);
      if (reserveText7 == null) {
        break missingId;
      }

      id = R.id.reserve_text8;
      TextView reserveText8 = ViewBindings.findChildViewById(rootView, id);
      if (reserveText8 == null) {
        break missingId;
      }

      id = R.id.reserve_text9;
      TextView reserveText9 = ViewBindings.findChildViewById(rootView, id);
      if (reserveText9 == null) {
        break missingId;
      }

      id = R.id.reserve_text10;
      TextView reserveText10 = ViewBindings.findChildViewById(rootView, id);
      if (reserveText10 == null) {
        break missingId;
      }

      id = R.id.reserve_text11;
      TextView reserveText11 = ViewBindings.findChildViewById(rootView, id);
      if (reserveText11 == null) {
        break missingId;
      }

      id = R.id.reserve_text12;
      TextView reserveText12 = ViewBindings.findChildViewById(rootView, id);
      if (reserveText12 == null) {
        break missingId;
      }

      id = R.id.reserve_text13;
      TextView reserveText13 = ViewBindings.findChildViewById(rootView, id);
      if (reserveText13 == null) {
        break missingId;
      }

      id = R.id.reserve_text14;
      TextView reserveText14 = ViewBindings.findChildViewById(rootView, id);
      if (reserveText14 == null) {
        break missingId;
      }

      // reserve_text15 is also required to be present here, with no matching field in the binding.
      id = R.id.reserve_text15;
      TextView reserveText15 = ViewBindings.findChildViewById(rootView, id);
      if (reserveText15 == null) {
        break missingId;
      }

      id = R.id.reserve_text16;
      TextView reserveText16 = ViewBindings.findChildViewById(rootView, id);
      if (reserveText16 == null) {
        break missingId;
      }

      id = R.id.reserve_text17;
      TextView reserveText17 = ViewBindings.findChildViewById(rootView, id);
      if (reserveText17 == null) {
        break missingId;
      }

      id = R.id.reserve_text18;
      TextView reserveText18 = ViewBindings.findChildViewById(rootView, id);
      if (reserveText18 == null) {
        break missingId;
      }

      id = R.id.reserve_text19;
      TextView reserveText19 = ViewBindings.findChildViewById(rootView, id);
      if (reserveText19 == null) {
        break missingId;
      }

      id = R.id.reserve_text20;
      TextView reserveText20 = ViewBindings.findChildViewById(rootView, id);
      if (reserveText20 == null) {
        break missingId;
      }

      // The root is cast only after every lookup passes, so a root that is not a ConstraintLayout
      // throws ClassCastException instead of the missing-view error.
      return new BinderReserveBinding((ConstraintLayout) rootView, dividerFirst, dividerSecond,
          reserveText1, reserveText2, reserveText3, reserveText5, reserveText6, reserveText7,
          reserveText8, reserveText9, reserveText10, reserveText11, reserveText12, reserveText13,
          reserveText14, reserveText16, reserveText17, reserveText18, reserveText19,
          reserveText20);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message points at the layout child instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind and of both inflate overloads receive this exception directly, since nothing
    // here catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as tvRegisterNum. */
  @NonNull
  public TextView getTvRegisterNum() {
    // findViewById searches the tree from the root on each call and returns null when no view has
    // this id, so callers depend on the layout containing it.
    return getRoot().findViewById(R.id.tvRegisterNum);
  }

  /** The view the code reads as tvPatientName. */
  @NonNull
  public TextView getTvPatientName() {
    // Like every tv getter here, each call repeats the tree search, so a caller reading the same
    // view often can keep the returned reference.
    return getRoot().findViewById(R.id.tvPatientName);
  }

  /** The view the code reads as tvPatientSex. */
  @NonNull
  public TextView getTvPatientSex() {
    return getRoot().findViewById(R.id.tvPatientSex);
  }

  /** The view the code reads as tvPatientAge. */
  @NonNull
  public TextView getTvPatientAge() {
    return getRoot().findViewById(R.id.tvPatientAge);
  }

  /** The view the code reads as tvReserveTime. */
  @NonNull
  public TextView getTvReserveTime() {
    return getRoot().findViewById(R.id.tvReserveTime);
  }

  /** The view the code reads as tvComplain. */
  @NonNull
  public TextView getTvComplain() {
    return getRoot().findViewById(R.id.tvComplain);
  }

  /** The view the code reads as tvComplainTips. */
  @NonNull
  public TextView getTvComplainTips() {
    return getRoot().findViewById(R.id.tvComplainTips);
  }

  /** The view the code reads as tvComplainGhostwrite. */
  @NonNull
  public TextView getTvComplainGhostwrite() {
    return getRoot().findViewById(R.id.tvComplainGhostwrite);
  }

  /** The view the code reads as tvInquiryLabel. */
  @NonNull
  public TextView getTvInquiryLabel() {
    return getRoot().findViewById(R.id.tvInquiryLabel);
  }

  /** The view the code reads as tvInquiry. */
  @NonNull
  public TextView getTvInquiry() {
    return getRoot().findViewById(R.id.tvInquiry);
  }

  /** The view the code reads as tvInquiryTips. */
  @NonNull
  public TextView getTvInquiryTips() {
    return getRoot().findViewById(R.id.tvInquiryTips);
  }

  /** The view the code reads as tvInquiryGhostwrite. */
  @NonNull
  public TextView getTvInquiryGhostwrite() {
    return getRoot().findViewById(R.id.tvInquiryGhostwrite);
  }

  /** The view the code reads as tvPatientRemark. */
  @NonNull
  public TextView getTvPatientRemark() {
    return getRoot().findViewById(R.id.tvPatientRemark);
  }

  /** The view the code reads as tvFirstTag. */
  @NonNull
  public TextView getTvFirstTag() {
    return getRoot().findViewById(R.id.tvFirstTag);
  }

  /** The view the code reads as tvSecondTag. */
  @NonNull
  public TextView getTvSecondTag() {
    return getRoot().findViewById(R.id.tvSecondTag);
  }

  /** The view the code reads as tvEnter. */
  @NonNull
  public TextView getTvEnter() {
    return getRoot().findViewById(R.id.tvEnter);
  }

  /** The view the code reads as tvAddressManage. */
  @NonNull
  public TextView getTvAddressManage() {
    return getRoot().findViewById(R.id.tvAddressManage);
  }

  /** The view the code reads as tvTipsPatientEnterConsult. */
  @NonNull
  public TextView getTvTipsPatientEnterConsult() {
    // The result is looked up afresh on each call rather than taken from a field set by bind.
    return getRoot().findViewById(R.id.tvTipsPatientEnterConsult);
  }
}
