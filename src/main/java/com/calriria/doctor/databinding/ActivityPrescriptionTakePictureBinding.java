/*
 * Binds the prescription photo layout to a typed holder: inflate builds the view tree and hands it
 * to bind, which walks a fixed list of child ids beneath the root and stops at the first one that
 * is absent. A complete tree yields an instance holding the outer RelativeLayout plus three plain
 * views. An incomplete tree makes bind throw, naming the missing id's resource. The other
 * looked-up views only have to exist and match their cast type; they are not kept.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.calriria.doctor.view.edittext.ClearEditText;
import com.sytenix.onlineservicesdk.R;

/**
 * Instances are built by bind once every required child has been found, or directly through the
 * public constructor; the class holds nothing beyond its four final references.
 */
public final class ActivityPrescriptionTakePictureBinding implements ViewBinding {
  /**
   * Outer RelativeLayout of the inflated tree, returned by getRoot; it is a different view from
   * the NestedScrollView that bind requires under the id named rootView.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View mMedicineNumbershadow;

  /**
   * Holds the view found under the lineDrug id, not under an id of its own name.
   */
  @NonNull
  public final View shadow20;

  @NonNull
  public final View shadow3;

  /**
   * Stores the references as given with no lookups or runtime null checks, so a caller other than
   * bind must supply the right non-null views itself.
   */
  public ActivityPrescriptionTakePictureBinding(@NonNull RelativeLayout rootView,
      @NonNull View mMedicineNumbershadow, @NonNull View shadow20, @NonNull View shadow3) {
    this.rootView = rootView;
    this.mMedicineNumbershadow = mMedicineNumbershadow;
    this.shadow20 = shadow20;
    this.shadow3 = shadow3;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // This is the RelativeLayout that inflate adds to parent when attaching is requested.
    return rootView;
  }

  @NonNull
  public static ActivityPrescriptionTakePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrescriptionTakePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view; attaching is done below so that bind receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_prescription_take_picture, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, since addView is called on
      // it directly.
      parent.addView(root);
    }
    // If a required view is missing, the exception from bind comes after the view may already have
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPrescriptionTakePictureBinding bind(@NonNull View rootView) {
    // Every required child view is checked in turn; the first missing one is reported by name.
    int id;
    // The labeled block keeps id set to the last id tried: a failed lookup breaks out with id
    // naming the absent view, and only passing every check reaches the return inside. For example,
    // if both btnSend and etPhone are absent, the exception names btnSend because it is checked
    // earlier.
    missingId: {
      // Numeric ids are checked the same way as named ones; their resource names show up only in
      // the exception text when one is missing.
      id = 2131296388;
      // The cast makes the lookup check the view's class too, so a view with this id but another
      // class raises ClassCastException rather than the missing-view error.
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.btnSend;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.clAfterQuaveNiaSetting;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.clDrugTypeSelect;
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

      id = 2131296928;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.doseShowLayout;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.etAgeMonth;
      if ((EditText) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.etDoctorAdvice;
      if ((ClearEditText) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.etHospitalRemarks;
      if ((ClearEditText) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.etPatientAge;
      if ((EditText) ViewBindings.findChildViewById(rootView, id) == null) {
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

      id = 2131297071;
      if ((ShapeableImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131297072;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.exampleLayout;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.groupAdd;
      if ((Group) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.groupAgeMonth;
      if ((Group) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131297433;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131297434;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131297435;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131297460;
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

      id = 2131297521;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131297523;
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

      id = R.id.keyboardPlace;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.mMedicineNumbershadow;
      // First of the three kept views, held in a local so it can reach the constructor; its type
      // is plain View, so any class is accepted.
      View mMedicineNumbershadow = ViewBindings.findChildViewById(rootView, id);
      if (mMedicineNumbershadow == null) {
        break missingId;
      }

      id = R.id.lineDrug;
      View shadow20 = ViewBindings.findChildViewById(rootView, id);
      if (shadow20 == null) {
        break missingId;
      }

      id = R.id.shadow3;
      View shadow3 = ViewBindings.findChildViewById(rootView, id);
      if (shadow3 == null) {
        break missingId;
      }

      id = 2131298132;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.prescriptionImageView;
      if ((ShapeableImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.remarksEdit;
      if ((ClearEditText) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // This NestedScrollView lies beneath the outer RelativeLayout held in the rootView field;
      // the shared name refers to two different views.
      id = R.id.rootView;
      if ((NestedScrollView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.topImageView;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvAfterConsultState;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131298790;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvAgeTips;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvAgeYear;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvConsultSetting;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvDrugShowDesc;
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

      id = R.id.tvFeeLabel;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvHospitalName;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131299074;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvOrderQuantityFuseFip;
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

      id = R.id.tvPrescriptionFee;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvPrescriptionUse;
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

      id = R.id.tvLookCommonlyusedExamination;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.uploadLayout;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131299692;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131299693;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // Last check in the list; passing it leads straight to construction.
      id = R.id.vOrderQuantityFuseFip;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout; any other root type fails this cast with
      // ClassCastException after all child checks have passed.
      return new ActivityPrescriptionTakePictureBinding((RelativeLayout) rootView,
          mMedicineNumbershadow, shadow20, shadow3);
    }
    // Reached only through a break, so id holds the first absent view; getResourceName turns it
    // into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the type callers see when a layout lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
