/*
 * Wraps the activity_prescription_preview layout in typed fields: four RecyclerViews, five
 * ConstraintLayout Groups, three ConstraintLayouts, a LinearLayout, an ImageView, two plain Views
 * and many TextViews. inflate inflates without attaching, attaches on request and then calls bind.
 * bind looks up each required id in declaration order and throws a NullPointerException naming the
 * first id it cannot find. dailyUsageText and totalDoseText are looked up under the dayUsageView
 * and totalNumView ids, so each is the same object as an earlier field. doseValue and doseUnit are
 * not bound up front: their getters search the root on each call, so bind succeeds without them.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calriria.doctor.R;

/**
 * Binds the activity_prescription_preview layout: the root and the views the code reads from it.
 */
public final class ActivityPrescriptionPreviewBinding implements ViewBinding {
  /**
   * Filled by casting the view passed to bind. getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The first id bind checks, so a layout missing this view reports it even if later ids are
   * missing too.
   */
  @NonNull
  public final RecyclerView priceRecyclerView;

  @NonNull
  public final TextView showOnPatientMoneyView;

  /**
   * Same object as totalDoseText, since bind finds both under the totalNumView id.
   */
  @NonNull
  public final TextView totalNumView;

  @NonNull
  public final TextView daysView;

  /**
   * Same object as dailyUsageText, since bind finds both under the dayUsageView id.
   */
  @NonNull
  public final TextView dayUsageView;

  @NonNull
  public final TextView useTypeView;

  /**
   * A LinearLayout child found by id, separate from the LinearLayout root. bind's assignment casts
   * it.
   */
  @NonNull
  public final LinearLayout assistDoseLayout;

  @NonNull
  public final TextView ageView;

  @NonNull
  public final TextView chiefComplaintView;

  /**
   * One of three ConstraintLayout fields, with drugDoseLayout and remarksLayout, each found by its
   * own id.
   */
  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final TextView diagnosisView;

  @NonNull
  public final TextView doctorAdviceView;

  @NonNull
  public final TextView doseLabel;

  @NonNull
  public final ConstraintLayout drugDoseLayout;

  /**
   * A ConstraintLayout Group. Setting its visibility applies to each view it references, so the
   * referenced views follow the group.
   */
  @NonNull
  public final Group drugGroup;

  @NonNull
  public final RecyclerView drugRecyclerView;

  @NonNull
  public final TextView drugTypeView;

  /**
   * groupAssistDose, groupAssistDrug, groupAssistPackage, healthGroup and medicineGroup are Groups
   * as well, each under its own id.
   */
  @NonNull
  public final Group groupAssistDose;

  @NonNull
  public final Group groupAssistDrug;

  @NonNull
  public final Group groupAssistPackage;

  @NonNull
  public final Group healthGroup;

  @NonNull
  public final RecyclerView healthRecyclerView;

  @NonNull
  public final TextView hospitalNameView;

  /**
   * Typed only as View, like lineMedicineWithHealth, so bind checks just that the id exists.
   */
  @NonNull
  public final View lineDrugWithMedicine;

  @NonNull
  public final View lineMedicineWithHealth;

  @NonNull
  public final Group medicineGroup;

  @NonNull
  public final RecyclerView medicineRecyclerView;

  @NonNull
  public final TextView phoneView;

  @NonNull
  public final TextView prescriptionPiecesCountView;

  @NonNull
  public final TextView prescriptionTotalPackCountView;

  @NonNull
  public final ConstraintLayout remarksLayout;

  @NonNull
  public final TextView remarksView;

  /**
   * The one ImageView in this binding.
   */
  @NonNull
  public final ImageView sexIconView;

  @NonNull
  public final TextView sexView;

  /**
   * Declared as TextView, so any TextView subclass under this id satisfies bind, including Button,
   * which extends TextView.
   */
  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView tabooView;

  @NonNull
  public final TextView tvDoseTips;

  @NonNull
  public final TextView tvRequirementType;

  @NonNull
  public final TextView usageView;

  @NonNull
  public final TextView userNameView;

  /**
   * Holds the view found under the dayUsageView id, so text set through either field changes the
   * same widget.
   */
  @NonNull
  public final TextView dailyUsageText;

  /**
   * Holds the view found under the totalNumView id, the same widget as totalNumView.
   */
  @NonNull
  public final TextView totalDoseText;

  /**
   * Private: only bind calls it, after each child it passes in has passed a null check.
   */
  private ActivityPrescriptionPreviewBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView priceRecyclerView, @NonNull TextView showOnPatientMoneyView, @NonNull TextView totalNumView, @NonNull TextView daysView, @NonNull TextView dayUsageView, @NonNull TextView useTypeView, @NonNull LinearLayout assistDoseLayout, @NonNull TextView ageView, @NonNull TextView chiefComplaintView, @NonNull ConstraintLayout containerView, @NonNull TextView diagnosisView, @NonNull TextView doctorAdviceView, @NonNull TextView doseLabel, @NonNull ConstraintLayout drugDoseLayout, @NonNull Group drugGroup, @NonNull RecyclerView drugRecyclerView, @NonNull TextView drugTypeView, @NonNull Group groupAssistDose, @NonNull Group groupAssistDrug, @NonNull Group groupAssistPackage, @NonNull Group healthGroup, @NonNull RecyclerView healthRecyclerView, @NonNull TextView hospitalNameView, @NonNull View lineDrugWithMedicine, @NonNull View lineMedicineWithHealth, @NonNull Group medicineGroup, @NonNull RecyclerView medicineRecyclerView, @NonNull TextView phoneView, @NonNull TextView prescriptionPiecesCountView, @NonNull TextView prescriptionTotalPackCountView, @NonNull ConstraintLayout remarksLayout, @NonNull TextView remarksView, @NonNull ImageView sexIconView, @NonNull TextView sexView, @NonNull TextView submitButton, @NonNull TextView tabooView, @NonNull TextView tvDoseTips, @NonNull TextView tvRequirementType, @NonNull TextView usageView, @NonNull TextView userNameView, @NonNull TextView dailyUsageText, @NonNull TextView totalDoseText) {
    this.rootView = rootView;
    this.priceRecyclerView = priceRecyclerView;
    this.showOnPatientMoneyView = showOnPatientMoneyView;
    this.totalNumView = totalNumView;
    this.daysView = daysView;
    this.dayUsageView = dayUsageView;
    this.useTypeView = useTypeView;
    this.assistDoseLayout = assistDoseLayout;
    this.ageView = ageView;
    this.chiefComplaintView = chiefComplaintView;
    this.containerView = containerView;
    this.diagnosisView = diagnosisView;
    this.doctorAdviceView = doctorAdviceView;
    this.doseLabel = doseLabel;
    this.drugDoseLayout = drugDoseLayout;
    this.drugGroup = drugGroup;
    this.drugRecyclerView = drugRecyclerView;
    this.drugTypeView = drugTypeView;
    this.groupAssistDose = groupAssistDose;
    this.groupAssistDrug = groupAssistDrug;
    this.groupAssistPackage = groupAssistPackage;
    this.healthGroup = healthGroup;
    this.healthRecyclerView = healthRecyclerView;
    this.hospitalNameView = hospitalNameView;
    this.lineDrugWithMedicine = lineDrugWithMedicine;
    this.lineMedicineWithHealth = lineMedicineWithHealth;
    this.medicineGroup = medicineGroup;
    this.medicineRecyclerView = medicineRecyclerView;
    this.phoneView = phoneView;
    this.prescriptionPiecesCountView = prescriptionPiecesCountView;
    this.prescriptionTotalPackCountView = prescriptionTotalPackCountView;
    this.remarksLayout = remarksLayout;
    this.remarksView = remarksView;
    this.sexIconView = sexIconView;
    this.sexView = sexView;
    this.submitButton = submitButton;
    this.tabooView = tabooView;
    this.tvDoseTips = tvDoseTips;
    this.tvRequirementType = tvRequirementType;
    this.usageView = usageView;
    this.userNameView = userNameView;
    this.dailyUsageText = dailyUsageText;
    this.totalDoseText = totalDoseText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root cast in bind, not a copy.
    return rootView;
  }

  @NonNull
  public static ActivityPrescriptionPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrescriptionPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets a non-null parent supply layout params while the attach is done by hand below.
    View root = inflater.inflate(R.layout.activity_prescription_preview, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null one throws
      // NullPointerException.
      parent.addView(root);
    }
    // A failed bind throws after the root may already sit in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPrescriptionPreviewBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block; its id names it in the exception.
    int id;
    // Each null lookup breaks out of this block. Only a complete pass reaches the return inside
    // it.
    missingId: {
      // id is saved before every lookup. For example, with priceRecyclerView present and
      // showOnPatientMoneyView absent, id holds R.id.showOnPatientMoneyView at the break.
      id = R.id.priceRecyclerView;
      RecyclerView priceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (priceRecyclerView == null) {
        break missingId;
      }

      id = R.id.showOnPatientMoneyView;
      TextView showOnPatientMoneyView = ViewBindings.findChildViewById(rootView, id);
      if (showOnPatientMoneyView == null) {
        break missingId;
      }

      id = R.id.totalNumView;
      TextView totalNumView = ViewBindings.findChildViewById(rootView, id);
      if (totalNumView == null) {
        break missingId;
      }

      id = R.id.daysView;
      TextView daysView = ViewBindings.findChildViewById(rootView, id);
      if (daysView == null) {
        break missingId;
      }

      id = R.id.dayUsageView;
      TextView dayUsageView = ViewBindings.findChildViewById(rootView, id);
      if (dayUsageView == null) {
        break missingId;
      }

      id = R.id.useTypeView;
      TextView useTypeView = ViewBindings.findChildViewById(rootView, id);
      if (useTypeView == null) {
        break missingId;
      }

      id = R.id.assistDoseLayout;
      // The assignment casts to LinearLayout; another class under this id throws
      // ClassCastException rather than breaking.
      LinearLayout assistDoseLayout = ViewBindings.findChildViewById(rootView, id);
      if (assistDoseLayout == null) {
        break missingId;
      }

      id = R.id.ageView;
      TextView ageView = ViewBindings.findChildViewById(rootView, id);
      if (ageView == null) {
        break missingId;
      }

      id = R.id.chiefComplaintView;
      TextView chiefComplaintView = ViewBindings.findChildViewById(rootView, id);
      if (chiefComplaintView == null) {
        break missingId;
      }

      id = R.id.containerView;
      ConstraintLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.diagnosisView;
      TextView diagnosisView = ViewBindings.findChildViewById(rootView, id);
      if (diagnosisView == null) {
        break missingId;
      }

      id = R.id.doctorAdviceView;
      TextView doctorAdviceView = ViewBindings.findChildViewById(rootView, id);
      if (doctorAdviceView == null) {
        break missingId;
      }

      id = R.id.doseLabel;
      TextView doseLabel = ViewBindings.findChildViewById(rootView, id);
      if (doseLabel == null) {
        break missingId;
      }

      id = R.id.drugDoseLayout;
      ConstraintLayout drugDoseLayout = ViewBindings.findChildViewById(rootView, id);
      if (drugDoseLayout == null) {
        break missingId;
      }

      id = R.id.drugGroup;
      // Casts to Group; a plain view under drugGroup fails the cast instead of reaching the null
      // check.
      Group drugGroup = ViewBindings.findChildViewById(rootView, id);
      if (drugGroup == null) {
        break missingId;
      }

      id = R.id.drugRecyclerView;
      RecyclerView drugRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (drugRecyclerView == null) {
        break missingId;
      }

      id = R.id.drugTypeView;
      TextView drugTypeView = ViewBindings.findChildViewById(rootView, id);
      if (drugTypeView == null) {
        break missingId;
      }

      id = R.id.groupAssistDose;
      Group groupAssistDose = ViewBindings.findChildViewById(rootView, id);
      if (groupAssistDose == null) {
        break missingId;
      }

      id = R.id.groupAssistDrug;
      Group groupAssistDrug = ViewBindings.findChildViewById(rootView, id);
      if (groupAssistDrug == null) {
        break missingId;
      }

      id = R.id.groupAssistPackage;
      Group groupAssistPackage = ViewBindings.findChildViewById(rootView, id);
      if (groupAssistPackage == null) {
        break missingId;
      }

      id = R.id.healthGroup;
      Group healthGroup = ViewBindings.findChildViewById(rootView, id);
      if (healthGroup == null) {
        break missingId;
      }

      id = R.id.healthRecyclerView;
      RecyclerView healthRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (healthRecyclerView == null) {
        break missingId;
      }

      id = R.id.hospitalNameView;
      TextView hospitalNameView = ViewBindings.findChildViewById(rootView, id);
      if (hospitalNameView == null) {
        break missingId;
      }

      id = R.id.lineDrugWithMedicine;
      // Any view class is accepted here; only a null result breaks.
      View lineDrugWithMedicine = ViewBindings.findChildViewById(rootView, id);
      if (lineDrugWithMedicine == null) {
        break missingId;
      }

      id = R.id.lineMedicineWithHealth;
      View lineMedicineWithHealth = ViewBindings.findChildViewById(rootView, id);
      if (lineMedicineWithHealth == null) {
        break missingId;
      }

      id = R.id.medicineGroup;
      Group medicineGroup = ViewBindings.findChildViewById(rootView, id);
      if (medicineGroup == null) {
        break missingId;
      }

      id = R.id.medicineRecyclerView;
      RecyclerView medicineRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (medicineRecyclerView == null) {
        break missingId;
      }

      id = R.id.phoneView;
      TextView phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.prescriptionPiecesCountView;
      TextView prescriptionPiecesCountView = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionPiecesCountView == null) {
        break missingId;
      }

      id = R.id.prescriptionTotalPackCountView;
      TextView prescriptionTotalPackCountView = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionTotalPackCountView == null) {
        break missingId;
      }

      id = R.id.remarksLayout;
      ConstraintLayout remarksLayout = ViewBindings.findChildViewById(rootView, id);
      if (remarksLayout == null) {
        break missingId;
      }

      id = R.id.remarksView;
      TextView remarksView = ViewBindings.findChildViewById(rootView, id);
      if (remarksView == null) {
        break missingId;
      }

      id = R.id.sexIconView;
      ImageView sexIconView = ViewBindings.findChildViewById(rootView, id);
      if (sexIconView == null) {
        break missingId;
      }

      id = R.id.sexView;
      TextView sexView = ViewBindings.findChildViewById(rootView, id);
      if (sexView == null) {
        break missingId;
      }

      id = R.id.submitButton;
      // A Button under this id also passes, since Button extends TextView.
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.tabooView;
      TextView tabooView = ViewBindings.findChildViewById(rootView, id);
      if (tabooView == null) {
        break missingId;
      }

      id = R.id.tvDoseTips;
      TextView tvDoseTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDoseTips == null) {
        break missingId;
      }

      id = R.id.tvRequirementType;
      TextView tvRequirementType = ViewBindings.findChildViewById(rootView, id);
      if (tvRequirementType == null) {
        break missingId;
      }

      id = R.id.usageView;
      TextView usageView = ViewBindings.findChildViewById(rootView, id);
      if (usageView == null) {
        break missingId;
      }

      id = R.id.userNameView;
      TextView userNameView = ViewBindings.findChildViewById(rootView, id);
      if (userNameView == null) {
        break missingId;
      }

      // Uses the dayUsageView id again. This lookup returns the view already found at that id, so
      // it cannot be the one that breaks.
      id = R.id.dayUsageView;
      TextView dailyUsageText = ViewBindings.findChildViewById(rootView, id);
      if (dailyUsageText == null) {
        break missingId;
      }

      // Uses the totalNumView id again, so it yields the same view as totalNumView and passes
      // whenever that earlier lookup did.
      id = R.id.totalNumView;
      TextView totalDoseText = ViewBindings.findChildViewById(rootView, id);
      if (totalDoseText == null) {
        break missingId;
      }

      // The root is cast only after every child was found. A root that is not a LinearLayout then
      // throws ClassCastException.
      return new ActivityPrescriptionPreviewBinding((LinearLayout) rootView, priceRecyclerView, showOnPatientMoneyView, totalNumView, daysView, dayUsageView, useTypeView, assistDoseLayout, ageView, chiefComplaintView, containerView, diagnosisView, doctorAdviceView, doseLabel, drugDoseLayout, drugGroup, drugRecyclerView, drugTypeView, groupAssistDose, groupAssistDrug, groupAssistPackage, healthGroup, healthRecyclerView, hospitalNameView, lineDrugWithMedicine, lineMedicineWithHealth, medicineGroup, medicineRecyclerView, phoneView, prescriptionPiecesCountView, prescriptionTotalPackCountView, remarksLayout, remarksView, sexIconView, sexView, submitButton, tabooView, tvDoseTips, tvRequirementType, usageView, userNameView, dailyUsageText, totalDoseText);
    }
    // Reached only through a break. id holds the first id whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException with the resource name after a fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as doseValue. */
  @NonNull
  public android.widget.TextView getDoseValue() {
    // Searches the root on every call instead of at bind time, so bind does not require this id.
    // findViewById returns null when no view has the id, and the generic return throws
    // ClassCastException if the view found is not a TextView.
    return getRoot().findViewById(R.id.doseValue);
  }

  /** The view the code reads as doseUnit. */
  @NonNull
  public android.widget.TextView getDoseUnit() {
    // Works like getDoseValue: a fresh search of the root per call, with nothing cached between
    // calls.
    return getRoot().findViewById(R.id.doseUnit);
  }
}
