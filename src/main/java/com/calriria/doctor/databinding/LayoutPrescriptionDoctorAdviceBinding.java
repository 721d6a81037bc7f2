/*
 * Binds the prescription doctor advice layout, which is rooted at a LinearLayout. inflate builds
 * the tree from its resource, adds it to parent on request, and calls bind. bind looks up eleven
 * children in order (two constraint groups, an EditText, two ImageViews and six TextViews) and
 * stops at the first missing one. Only the root is stored; the lookups confirm that the layout has
 * every required child.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrivia.code.R;

public final class LayoutPrescriptionDoctorAdviceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutPrescriptionDoctorAdviceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrescriptionDoctorAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrescriptionDoctorAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout parameters. addView below
    // does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_prescription_doctor_advice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrescriptionDoctorAdviceBinding bind(@NonNull View rootView) {
    int id;
    // The label marks the block whose end holds the success path; any null lookup jumps past the
    // return to the exception code, with id left at the failed child.
    missingId: {
      id = R.id.clDoctorAdviceCountGroupBlack;
      ConstraintLayout clDoctorAdviceCountGroupBlack = ViewBindings.findChildViewById(rootView, id);
      if (clDoctorAdviceCountGroupBlack == null) {
        break missingId;
      }

      id = R.id.clDoctorAdviceCountGroupRed;
      ConstraintLayout clDoctorAdviceCountGroupRed = ViewBindings.findChildViewById(rootView, id);
      if (clDoctorAdviceCountGroupRed == null) {
        break missingId;
      }

      id = R.id.etDoctorContent;
      EditText etDoctorContent = ViewBindings.findChildViewById(rootView, id);
      if (etDoctorContent == null) {
        break missingId;
      }

      id = R.id.ivDoctorContentClose;
      ImageView ivDoctorContentClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDoctorContentClose == null) {
        break missingId;
      }

      id = R.id.ivDoctorContentShrink;
      ImageView ivDoctorContentShrink = ViewBindings.findChildViewById(rootView, id);
      if (ivDoctorContentShrink == null) {
        break missingId;
      }

      // This TextView is looked up by a literal id value instead of an R.id field; a miss is
      // reported the same way, using the name the resources give that value.
      id = 2131298934;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvPrescriptionUse;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvSelectDoctorAdvice;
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

      // The cast needs a LinearLayout root, or it throws ClassCastException.
      return new LayoutPrescriptionDoctorAdviceBinding((LinearLayout) rootView);
    }
    // For example, if etDoctorContent is absent while both groups exist, the message names
    // etDoctorContent, since id was set just before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
