package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calriria.doctor.R;

/**
 * Binds the activity_prescription_medical_detail layout: the root and the views the code reads from it.
 */
public final class ActivityPrescriptionMedicalDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout editLayout;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etHistoryDesc;

  @NonNull
  public final TextView groupDesc;

  @NonNull
  public final TextView groupHistoryDesc;

  @NonNull
  public final Group groupNormal;

  @NonNull
  public final TextView tvEditPatientDescLabel;

  @NonNull
  public final TextView tvHistoryDescLabel;

  private ActivityPrescriptionMedicalDetailBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout editLayout, @NonNull EditText etDesc, @NonNull EditText etHistoryDesc, @NonNull TextView groupDesc, @NonNull TextView groupHistoryDesc, @NonNull Group groupNormal, @NonNull TextView tvEditPatientDescLabel, @NonNull TextView tvHistoryDescLabel) {
    this.rootView = rootView;
    this.editLayout = editLayout;
    this.etDesc = etDesc;
    this.etHistoryDesc = etHistoryDesc;
    this.groupDesc = groupDesc;
    this.groupHistoryDesc = groupHistoryDesc;
    this.groupNormal = groupNormal;
    this.tvEditPatientDescLabel = tvEditPatientDescLabel;
    this.tvHistoryDescLabel = tvHistoryDescLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrescriptionMedicalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrescriptionMedicalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_prescription_medical_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrescriptionMedicalDetailBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block; its id names it in the exception.
    int id;
    missingId: {
      id = R.id.editLayout;
      ConstraintLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.etDesc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.etHistoryDesc;
      EditText etHistoryDesc = ViewBindings.findChildViewById(rootView, id);
      if (etHistoryDesc == null) {
        break missingId;
      }

      id = R.id.groupDesc;
      TextView groupDesc = ViewBindings.findChildViewById(rootView, id);
      if (groupDesc == null) {
        break missingId;
      }

      id = R.id.groupHistoryDesc;
      TextView groupHistoryDesc = ViewBindings.findChildViewById(rootView, id);
      if (groupHistoryDesc == null) {
        break missingId;
      }

      id = R.id.groupNormal;
      Group groupNormal = ViewBindings.findChildViewById(rootView, id);
      if (groupNormal == null) {
        break missingId;
      }

      id = R.id.tvEditPatientDescLabel;
      TextView tvEditPatientDescLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEditPatientDescLabel == null) {
        break missingId;
      }

      id = R.id.tvHistoryDescLabel;
      TextView tvHistoryDescLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryDescLabel == null) {
        break missingId;
      }

      return new ActivityPrescriptionMedicalDetailBinding((LinearLayout) rootView, editLayout, etDesc, etHistoryDesc, groupDesc, groupHistoryDesc, groupNormal, tvEditPatientDescLabel, tvHistoryDescLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
