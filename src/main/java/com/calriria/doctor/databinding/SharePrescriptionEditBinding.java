/*
 * Binds the share_prescription_edit layout, whose root is a NestedScrollView. bind walks a long
 * fixed list of child ids, stops at the first one that is absent and reports it, and keeps only
 * two of the views it finds: the one with id lineView in space and the one with id
 * uploadPrescriptionImgBg in viewV. Every other checked child is looked up only to prove it
 * exists, so code that needs it must search the root itself. inflate builds the tree and passes it
 * straight to bind, so both ways in get the same checks.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calriria.doctor.R;

public final class SharePrescriptionEditBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Holds the child found under id lineView; set once in the constructor.
   */
  @NonNull
  public final View space;

  /**
   * Holds the child found under id uploadPrescriptionImgBg, which is the last id bind checks.
   */
  @NonNull
  public final View viewV;

  /**
   * Performs no checks of its own; only bind makes sure the two children are non-null before
   * calling it.
   */
  public SharePrescriptionEditBinding(@NonNull NestedScrollView rootView, @NonNull View space,
      @NonNull View viewV) {
    this.rootView = rootView;
    this.space = space;
    this.viewV = viewV;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SharePrescriptionEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePrescriptionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use the parent's layout params;
    // attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.share_prescription_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePrescriptionEditBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing id is reported.
    int id;
    // Each step stores its id before searching, and a null result breaks out of the labelled
    // block, so the thrown message names the first absent id in this order. For example, if the
    // four leading literal ids exist but btnSend does not, the message names btnSend and none of
    // the later ids are searched.
    missingId: {
      // Literal ids are checked exactly like named ones, and on failure they are still resolved to
      // a resource name for the message.
      id = 2131296279;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131296280;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131296281;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131296282;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.btnSend;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.clAfterQuaveNiaSetting;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.clDose;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.clDrugPriceDetail;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.clDrugTypeSelect;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.clPrescriptionFee;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.clPrescriptionTaboo;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.clPrescriptionUse;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.drugInfoLayout;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.etDoctorAdvice;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.etPrescriptionBuyDesc;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.etPrescriptionEffect;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.etPrescriptionName;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131297434;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131297472;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131297474;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.ivHelp;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.ivLookExclusivePrescription;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.ivTip;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // lineView is the first checked child whose reference is kept, but a later missing id still
      // throws, so space reaches the constructor only after every check has passed.
      id = R.id.lineView;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.llDoseUse;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.llDoseUseTwo;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131297836;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.mDrugRecycler;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131298025;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131298026;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // Only presence is tested; the view's type is not checked here, since the result is compared
      // with null and then dropped.
      id = R.id.prescriptionStateSwitch;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131298779;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131298780;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvAfterConsultSetting;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvAfterConsultState;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvDoseDayNum;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131298947;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvDoseTotalNum;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvDrugCount;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvDrugNotEnoughTips;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvDrugPriceDetail;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // The order of these checks decides which id is reported when several are absent. Reordering
      // them changes the message but not whether bind succeeds.
      id = R.id.itemPrescriptionPrice2;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvDrugPricePer;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvDrugPriceTotal;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131298984;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvEditDrug;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvFeeLabel;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // Like the other literal ids in this list, it is checked for presence only and is not kept.
      id = 2131299051;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvHospitalName;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvImportPrescription;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131299138;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.quantityTagText;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.itemPrescriptionTitle1;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.noteTagText;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvPrescriptionFee;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131299289;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131299295;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.itemPrescriptionUnit1;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvPrescriptionUse;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvSavePrescription;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvTaboo;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvCommonlylyUsedAdvice;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvSum;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvLookCommonlyusedExamination;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // The final check; its view becomes viewV, so a layout without uploadPrescriptionImgBg fails
      // here even when every earlier child exists.
      id = R.id.uploadPrescriptionImgBg;
      View viewV = ViewBindings.findChildViewById(rootView, id);
      if (viewV == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException after all the
      // checks have passed.
      return new SharePrescriptionEditBinding((NestedScrollView) rootView, space, viewV);
    }
    // id still holds the id that failed, and getResourceName turns it into a readable name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
