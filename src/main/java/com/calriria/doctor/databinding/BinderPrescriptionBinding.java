/*
 * Gives typed access to the children of the binder_prescription layout, so callers can reach each
 * child without looking it up themselves. inflate builds the layout, adds it to a parent if asked,
 * and passes the root to bind. bind finds each required child by ID and builds the binding from
 * them, or throws a NullPointerException that names the first ID it could not find. The root must
 * be a ConstraintLayout, because bind casts it to one. Many field names differ from the IDs they
 * come from, so the lookups in bind are the reliable map from field to layout view.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.calriria.doctor.R;

/**
 * Every field is final and set once by the constructor. bind only passes views it has found, so a
 * binding that comes from bind or inflate has no null fields.
 */
public final class BinderPrescriptionBinding implements ViewBinding {
  /**
   * Holds the view that was given to bind. When the binding comes from bind,
   * prescriptionInfoLayout refers to this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind fills this from R.id.ageView, not from an ID that matches the field name.
   */
  @NonNull
  public final TextView consultationFeeView;

  @NonNull
  public final MaterialButton confirmBtn;

  @NonNull
  public final MaterialButton enterBtn;

  @NonNull
  public final MaterialButton prescriptionBtn;

  /**
   * bind fills this from R.id.chiefComplaintView.
   */
  @NonNull
  public final TextView prescriptionCountLabel;

  /**
   * bind does not look this up among the children: it is the root view itself.
   */
  @NonNull
  public final ConstraintLayout prescriptionInfoLayout;

  /**
   * bind fills this from R.id.diagnosisView.
   */
  @NonNull
  public final TextView prescriptionPriceView;

  /**
   * bind fills this from R.id.lineView, and keeps it only as a plain View.
   */
  @NonNull
  public final View spaceView;

  /**
   * bind fills this from R.id.nameView.
   */
  @NonNull
  public final TextView totalPriceLabelView;

  /**
   * bind fills this from R.id.phoneView, so it is the same view as the phoneView field.
   */
  @NonNull
  public final TextView totalPriceView;

  @NonNull
  public final TextView totalView;

  /**
   * bind fills this from R.id.sexView.
   */
  @NonNull
  public final TextView txtDiagnose;

  @NonNull
  public final TextView unitView;

  @NonNull
  public final TextView unitViewSuffix;

  /**
   * bind fills this from R.id.statusView, so it is the same view as the statusView field.
   */
  @NonNull
  public final TextView viewQuestion;

  /**
   * bind fills this from R.id.tabLayout, so it is the same view as the tabLayout field.
   */
  @NonNull
  public final LinearLayout viewQuestionLayout;

  @NonNull
  public final TextView viewRecipeDetail;

  /**
   * bind fills this from R.id.timeView.
   */
  @NonNull
  public final TextView viewRecipeDiagnose;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final MaterialButton btnLogistics;

  @NonNull
  public final MaterialButton btnInvalid;

  @NonNull
  public final MaterialButton btnReOpen;

  @NonNull
  public final TextView sourceLabel;

  @NonNull
  public final TextView sourceView;

  @NonNull
  public final TextView phoneView;

  @NonNull
  public final ConstraintLayout contentLayout;

  public BinderPrescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView consultationFeeView, @NonNull MaterialButton confirmBtn,
      @NonNull MaterialButton enterBtn, @NonNull MaterialButton prescriptionBtn,
      @NonNull TextView prescriptionCountLabel, @NonNull ConstraintLayout prescriptionInfoLayout,
      @NonNull TextView prescriptionPriceView, @NonNull View spaceView,
      @NonNull TextView totalPriceLabelView, @NonNull TextView totalPriceView,
      @NonNull TextView totalView, @NonNull TextView txtDiagnose, @NonNull TextView unitView,
      @NonNull TextView unitViewSuffix,
      @NonNull TextView viewQuestion, @NonNull LinearLayout viewQuestionLayout,
      @NonNull TextView viewRecipeDetail, @NonNull TextView viewRecipeDiagnose,
      @NonNull TextView textView4,
      @NonNull TextView textView7,
      @NonNull TextView textView,
      @NonNull TextView textView2,
      @NonNull TextView textView3,
      @NonNull TextView textView12,
      @NonNull TextView textView6,
      @NonNull TextView textView11,
      @NonNull LinearLayout tabLayout,
      @NonNull TextView statusView,
      @NonNull MaterialButton btnLogistics,
      @NonNull MaterialButton btnInvalid,
      @NonNull MaterialButton btnReOpen,
      @NonNull TextView sourceLabel,
      @NonNull TextView sourceView,
      @NonNull TextView phoneView,
      @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.consultationFeeView = consultationFeeView;
    this.confirmBtn = confirmBtn;
    this.enterBtn = enterBtn;
    this.prescriptionBtn = prescriptionBtn;
    this.prescriptionCountLabel = prescriptionCountLabel;
    this.prescriptionInfoLayout = prescriptionInfoLayout;
    this.prescriptionPriceView = prescriptionPriceView;
    this.spaceView = spaceView;
    this.totalPriceLabelView = totalPriceLabelView;
    this.totalPriceView = totalPriceView;
    this.totalView = totalView;
    this.txtDiagnose = txtDiagnose;
    this.unitView = unitView;
    this.unitViewSuffix = unitViewSuffix;
    this.viewQuestion = viewQuestion;
    this.viewQuestionLayout = viewQuestionLayout;
    this.viewRecipeDetail = viewRecipeDetail;
    this.viewRecipeDiagnose = viewRecipeDiagnose;
    this.textView4 = textView4;
    this.textView7 = textView7;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView12 = textView12;
    this.textView6 = textView6;
    this.textView11 = textView11;
    this.tabLayout = tabLayout;
    this.statusView = statusView;
    this.btnLogistics = btnLogistics;
    this.btnInvalid = btnInvalid;
    this.btnReOpen = btnReOpen;
    this.sourceLabel = sourceLabel;
    this.sourceView = sourceView;
    this.phoneView = phoneView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderPrescriptionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // Breaking out of this block skips the return, so reaching the code after the block means some
    // lookup failed. If every check passes, the method returns from inside the block.
    missingId: {
      id = R.id.ageView;
      TextView consultationFeeView = ViewBindings.findChildViewById(rootView, id);
      if (consultationFeeView == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      MaterialButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.enterBtn;
      MaterialButton enterBtn = ViewBindings.findChildViewById(rootView, id);
      if (enterBtn == null) {
        break missingId;
      }

      id = R.id.prescriptionBtn;
      MaterialButton prescriptionBtn = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionBtn == null) {
        break missingId;
      }

      id = 2131296714;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.chiefComplaintView;
      TextView prescriptionCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionCountLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and it runs only
      // after the earlier lookups have passed.
      ConstraintLayout prescriptionInfoLayout = (ConstraintLayout) rootView;

      id = 2131296887;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.diagnosisView;
      TextView prescriptionPriceView = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionPriceView == null) {
        break missingId;
      }

      id = R.id.lineView;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView totalPriceLabelView = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceLabelView == null) {
        break missingId;
      }

      id = R.id.phoneView;
      TextView totalPriceView = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceView == null) {
        break missingId;
      }

      id = 2131298167;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.totalView;
      TextView totalView = ViewBindings.findChildViewById(rootView, id);
      if (totalView == null) {
        break missingId;
      }

      id = R.id.sexView;
      TextView txtDiagnose = ViewBindings.findChildViewById(rootView, id);
      if (txtDiagnose == null) {
        break missingId;
      }

      id = R.id.unitView;
      TextView unitView = ViewBindings.findChildViewById(rootView, id);
      if (unitView == null) {
        break missingId;
      }

      id = R.id.unitViewSuffix;
      TextView unitViewSuffix = ViewBindings.findChildViewById(rootView, id);
      if (unitViewSuffix == null) {
        break missingId;
      }

      id = R.id.view24;
      // This FrameLayout must be present for bind to succeed, but the binding does not expose it.
      FrameLayout view24 = ViewBindings.findChildViewById(rootView, id);
      if (view24 == null) {
        break missingId;
      }

      id = R.id.statusView;
      TextView viewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (viewQuestion == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      LinearLayout viewQuestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewQuestionLayout == null) {
        break missingId;
      }

      id = R.id.viewRecipeDetail;
      TextView viewRecipeDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewRecipeDetail == null) {
        break missingId;
      }

      id = R.id.timeView;
      TextView viewRecipeDiagnose = ViewBindings.findChildViewById(rootView, id);
      if (viewRecipeDiagnose == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      // This ID was already looked up for viewQuestionLayout, so both fields get the same view.
      // The same holds for statusView with viewQuestion and for phoneView with totalPriceView.
      id = R.id.tabLayout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.statusView;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.btnLogistics;
      MaterialButton btnLogistics = ViewBindings.findChildViewById(rootView, id);
      if (btnLogistics == null) {
        break missingId;
      }

      id = R.id.btnInvalid;
      MaterialButton btnInvalid = ViewBindings.findChildViewById(rootView, id);
      if (btnInvalid == null) {
        break missingId;
      }

      id = R.id.btnReOpen;
      MaterialButton btnReOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnReOpen == null) {
        break missingId;
      }

      id = R.id.sourceLabel;
      TextView sourceLabel = ViewBindings.findChildViewById(rootView, id);
      if (sourceLabel == null) {
        break missingId;
      }

      id = R.id.sourceView;
      TextView sourceView = ViewBindings.findChildViewById(rootView, id);
      if (sourceView == null) {
        break missingId;
      }

      id = R.id.phoneView;
      TextView phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // All lookups have succeeded. The root is passed both as rootView and again as
      // prescriptionInfoLayout.
      return new BinderPrescriptionBinding((ConstraintLayout) rootView, consultationFeeView,
          confirmBtn, enterBtn, prescriptionBtn, prescriptionCountLabel, prescriptionInfoLayout,
          prescriptionPriceView, spaceView, totalPriceLabelView, totalPriceView, totalView,
          txtDiagnose, unitView, unitViewSuffix, viewQuestion, viewQuestionLayout,
          viewRecipeDetail, viewRecipeDiagnose, textView4, textView7, textView, textView2, textView3, textView12, textView6, textView11, tabLayout, statusView, btnLogistics, btnInvalid, btnReOpen, sourceLabel, sourceView, phoneView, contentLayout);
    }
    // Reached only through a break, with id set to the lookup that returned null. For example, if
    // confirmBtn is absent, the message ends with that ID's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BinderPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.binder_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
