/*
 * Binds the provider_drug layout. bind looks up twenty-four ids below the ConstraintLayout root
 * and wraps the included assistDrugDoseLayout in its own LayoutAssistDrugDoseBinding. It stores
 * nineteen views plus that nested binding. The barrier, rpLabel, totalLabelValue and totalValue
 * views must be present but are not kept. inflate builds the layout and hands its root to bind.
 * The getters at the end return stored fields, except getTvDoseTips, which searches by an id that
 * bind never checks.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrivia.code.R;

public final class ProviderDrugBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A binding for the included layout with id assistDrugDoseLayout, not a view itself. Its own
   * bind handles that layout's children.
   */
  @NonNull
  public final LayoutAssistDrugDoseBinding assistDrugDose;

  /**
   * Holds the view with id dayPerView.
   */
  @NonNull
  public final TextView drugNameText;

  @NonNull
  public final View drugDivider;

  @NonNull
  public final ConstraintLayout doseLayout;

  /**
   * Holds the view with id drugRecycler.
   */
  @NonNull
  public final RecyclerView drugList;

  @NonNull
  public final TextView firstLabel;

  /**
   * Holds the view with id drugTypeView; thirdLabel below holds eatCountView.
   */
  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final View firstDivider;

  /**
   * Holds the view with id lineDrug; thirdDivider below holds lineView1.
   */
  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  /**
   * Holds the view with id prescriptionCountView.
   */
  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final TextView fifthLabel;

  @NonNull
  public final TextView sixthLabel;

  @NonNull
  public final TextView seventhLabel;

  /**
   * Holds the view with id category.
   */
  @NonNull
  public final TextView eighthLabel;

  @NonNull
  public final TextView ninthLabel;

  @NonNull
  public final TextView tenthLabel;

  /**
   * Holds the view with id tvUseType.
   */
  @NonNull
  public final TextView eleventhLabel;

  @NonNull
  public final View footerDivider;

  /**
   * Parameters follow the order in which bind finds the stored views. Each one is assigned as
   * given, with no lookup.
   */
  public ProviderDrugBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAssistDrugDoseBinding assistDrugDose, @NonNull TextView drugNameText,
      @NonNull View drugDivider, @NonNull ConstraintLayout doseLayout,
      @NonNull RecyclerView drugList, @NonNull TextView firstLabel, @NonNull TextView secondLabel,
      @NonNull TextView thirdLabel, @NonNull View firstDivider, @NonNull View secondDivider,
      @NonNull View thirdDivider, @NonNull TextView fourthLabel, @NonNull TextView fifthLabel,
      @NonNull TextView sixthLabel, @NonNull TextView seventhLabel, @NonNull TextView eighthLabel,
      @NonNull TextView ninthLabel, @NonNull TextView tenthLabel,
      @NonNull TextView eleventhLabel, @NonNull View footerDivider) {
    this.rootView = rootView;
    this.assistDrugDose = assistDrugDose;
    this.drugNameText = drugNameText;
    this.drugDivider = drugDivider;
    this.doseLayout = doseLayout;
    this.drugList = drugList;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.sixthLabel = sixthLabel;
    this.seventhLabel = seventhLabel;
    this.eighthLabel = eighthLabel;
    this.ninthLabel = ninthLabel;
    this.tenthLabel = tenthLabel;
    this.eleventhLabel = eleventhLabel;
    this.footerDivider = footerDivider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProviderDrugBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.assistDrugDoseLayout;
      // The included layout's root is found first and bound at once. Any exception from the nested
      // bind is not caught here, so it leaves this method in place of the missing-view message.
      View assistDrugDose = ViewBindings.findChildViewById(rootView, id);
      if (assistDrugDose == null) {
        break missingId;
      }
      LayoutAssistDrugDoseBinding binding_assistDrugDose = LayoutAssistDrugDoseBinding.bind(assistDrugDose);

      // The barrier id comes from R.id rather than a literal. The barrier is required here but
      // not stored.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.dayPerView;
      // The declared TextView type is applied at assignment, so a view with id dayPerView of
      // another class throws ClassCastException rather than breaking out.
      TextView drugNameText = ViewBindings.findChildViewById(rootView, id);
      if (drugNameText == null) {
        break missingId;
      }

      id = R.id.drugDivider;
      View drugDivider = ViewBindings.findChildViewById(rootView, id);
      if (drugDivider == null) {
        break missingId;
      }

      id = R.id.drugDoseLayout;
      ConstraintLayout doseLayout = ViewBindings.findChildViewById(rootView, id);
      if (doseLayout == null) {
        break missingId;
      }

      id = R.id.drugRecycler;
      RecyclerView drugList = ViewBindings.findChildViewById(rootView, id);
      if (drugList == null) {
        break missingId;
      }

      id = R.id.firstLabel;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.drugTypeView;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.eatCountView;
      TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = R.id.firstDivider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.lineDrug;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.lineView1;
      View thirdDivider = ViewBindings.findChildViewById(rootView, id);
      if (thirdDivider == null) {
        break missingId;
      }

      id = R.id.prescriptionCountView;
      TextView fourthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fourthLabel == null) {
        break missingId;
      }

      id = R.id.prescriptionPiecesCountView;
      TextView fifthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fifthLabel == null) {
        break missingId;
      }

      id = R.id.prescriptionTotalPackCountView;
      TextView sixthLabel = ViewBindings.findChildViewById(rootView, id);
      if (sixthLabel == null) {
        break missingId;
      }

      id = R.id.rpLabel;
      // rpLabel, like totalLabelValue and totalValue below, must exist for binding to succeed, but
      // it is not passed to the constructor.
      TextView twoLeftValue4 = ViewBindings.findChildViewById(rootView, id);
      if (twoLeftValue4 == null) {
        break missingId;
      }

      id = R.id.seventhLabel;
      TextView seventhLabel = ViewBindings.findChildViewById(rootView, id);
      if (seventhLabel == null) {
        break missingId;
      }

      id = R.id.category;
      TextView eighthLabel = ViewBindings.findChildViewById(rootView, id);
      if (eighthLabel == null) {
        break missingId;
      }

      id = R.id.ninthLabel;
      TextView ninthLabel = ViewBindings.findChildViewById(rootView, id);
      if (ninthLabel == null) {
        break missingId;
      }

      id = R.id.tvRequirementType;
      TextView tenthLabel = ViewBindings.findChildViewById(rootView, id);
      if (tenthLabel == null) {
        break missingId;
      }

      id = R.id.totalLabelValue;
      TextView totalLabelValue = ViewBindings.findChildViewById(rootView, id);
      if (totalLabelValue == null) {
        break missingId;
      }

      id = R.id.totalValue;
      TextView totalValue = ViewBindings.findChildViewById(rootView, id);
      if (totalValue == null) {
        break missingId;
      }

      id = R.id.tvUseType;
      TextView eleventhLabel = ViewBindings.findChildViewById(rootView, id);
      if (eleventhLabel == null) {
        break missingId;
      }

      id = R.id.footerDivider;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      // Twenty values follow the root. The four views checked but not stored do not appear among
      // them.
      return new ProviderDrugBinding((ConstraintLayout) rootView, binding_assistDrugDose,
          drugNameText, drugDivider, doseLayout, drugList, firstLabel, secondLabel, thirdLabel,
          firstDivider, secondDivider, thirdDivider, fourthLabel, fifthLabel, sixthLabel,
          seventhLabel, eighthLabel, ninthLabel, tenthLabel, eleventhLabel, footerDivider);
    }
    // Reached only through a break. For example, if every id through tvRequirementType is found
    // but totalLabelValue is not, id equals R.id.totalLabelValue and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ProviderDrugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProviderDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives its root rather than parent. When
    // attachToParent is true, addView requires a non-null parent.
    View root = inflater.inflate(R.layout.provider_drug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** The code reads doseLayout as drugDoseLayout: the same view. */
  @NonNull
  public ConstraintLayout getDrugDoseLayout() {
    return doseLayout;
  }

  /** The code reads fifthLabel as prescriptionPiecesCountView: the same view. */
  @NonNull
  public TextView getPrescriptionPiecesCountView() {
    return fifthLabel;
  }

  /** The code reads sixthLabel as prescriptionTotalPackCountView: the same view. */
  @NonNull
  public TextView getPrescriptionTotalPackCountView() {
    return sixthLabel;
  }

  /** The view the code reads as tvDoseTips. */
  @NonNull
  public TextView getTvDoseTips() {
    // tvDoseTips is not among the ids bind requires, and this getter searches the tree on each
    // call instead of reading a field.
    return getRoot().findViewById(R.id.tvDoseTips);
  }

  /** The code reads tenthLabel as tvRequirementType: the same view. */
  @NonNull
  public TextView getTvRequirementType() {
    return tenthLabel;
  }
}
