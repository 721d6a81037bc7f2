/*
 * Builds a view binding over the big prescription-suggest layout. inflate creates the view tree
 * from the layout resource and hands it to bind, which confirms that every required child exists
 * before it wraps the root. Only the NestedScrollView root and the uploadPrescriptionImgBg view
 * are kept as fields. Every other child is looked up only to prove it is present. A missing child
 * ends binding with a NullPointerException that names that child's resource, so a caller either
 * gets a binding whose checks all passed or none at all.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;
import com.calriria.doctor.view.edittext.ClearEditText;

public final class ActivityPrescriptionSuggestBigBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, which casts it without a check, so a layout with a different
   * root type fails there with a ClassCastException.
   */
  @NonNull
  public final NestedScrollView rootView;

  /**
   * The one child whose lookup result bind keeps; it is typed as plain View, so any widget class
   * satisfies it.
   */
  @NonNull
  public final View uploadPrescriptionImgBg;

  /**
   * Stores the given views as they are, with no checks of its own. bind calls it only after every
   * required child was found.
   */
  public ActivityPrescriptionSuggestBigBinding(@NonNull NestedScrollView rootView,
      @NonNull View uploadPrescriptionImgBg) {
    this.rootView = rootView;
    this.uploadPrescriptionImgBg = uploadPrescriptionImgBg;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Exposes the scroll view through the ViewBinding interface, widened to View.
    return rootView;
  }

  @NonNull
  public static ActivityPrescriptionSuggestBigBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrescriptionSuggestBigBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, and the root is added by hand below. Passing
    // parent still lets the root's layout parameters be generated for that parent's type.
    View root = inflater.inflate(R.layout.activity_prescription_suggest_big, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Binding runs after the attach, so a missing child throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPrescriptionSuggestBigBinding bind(@NonNull View rootView) {
    // Each required child is checked in turn; on the first missing one, id holds its resource id.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path after it with
    // break. Reaching the return inside the block means that every lookup succeeded.
    missingId: {
      id = R.id.btnSend;
      // findChildViewById is generic, so the cast sets its result type. A null result passes any
      // cast, and a child of the wrong widget class throws a ClassCastException here instead of
      // reaching the null test.
      if ((Button) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // Some ids are written as integer literals instead of R.id names. They are checked the same
      // way, and the error path still turns them into resource names.
      id = 2131296732;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131296736;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.clDrugPriceDetail;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.clDrugTypeSelect;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131296743;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.clPrescriptionFee;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.clPrescriptionTaboo;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.clPrescriptionUse;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.etDoctorAdvice;
      if ((ClearEditText) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.etPatientName;
      if ((EditText) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.etPhone;
      if ((ClearEditText) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131297459;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131297466;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131297472;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.ivHelp;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.ivLookExclusivePrescription;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.ivTip;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131297723;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131297730;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.llDoseUse;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.llDoseUseTwo;
      // This id is expected to be a ConstraintLayout, unlike the LinearLayout checks just above
      // it.
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.mDrugRecycler;
      if ((RecyclerView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.switchHospital;
      if ((Switch) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvComponent;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvComplaint;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131298894;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131298924;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131298925;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvDoseDayNum;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvDoseTotalNum;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvDrugCount;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.itemPrescriptionPrice1;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvDrugNotEnoughTips;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvDrugPriceDetail;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.itemPrescriptionPrice2;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvDrugPricePer;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvDrugPriceTotal;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvDrugType;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131298984;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvEditDrug;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.categoryName;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvHospitalName;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvImportPrescription;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvPatientAge;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvPatientLabel;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvPatientSex;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.itemPrescriptionTitle1;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvPrescriptionFee;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.itemPrescriptionTitle2;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.itemPrescriptionUnit1;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvPrescriptionUse;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvPriceTips;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvSavePrescription;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvTaboo;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvCommonlylyUsedAdvice;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvSum;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvLookCommonlyusedExamination;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.uploadPrescriptionImgBg;
      // The last lookup is the only one whose result is held in a variable, because it becomes a
      // field of the binding.
      View uploadPrescriptionImgBg = ViewBindings.findChildViewById(rootView, id);
      if (uploadPrescriptionImgBg == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a missing-child error always takes
      // precedence over a wrong root type.
      return new ActivityPrescriptionSuggestBigBinding((NestedScrollView) rootView,
          uploadPrescriptionImgBg);
    }
    // Reached only through a break, with id left at the failing lookup. getResourceName gives the
    // package:type/name form, and it throws Resources.NotFoundException if the id is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means that neither inflate nor bind ever returns null or a partly built
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
