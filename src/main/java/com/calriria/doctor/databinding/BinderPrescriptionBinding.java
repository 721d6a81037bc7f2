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
 * Typed references to the views of R.layout.binder_prescription. Every field is non-null when the
 * object comes from bind or inflate, because bind throws before it constructs anything if a
 * required child is absent.
 */
public final class BinderPrescriptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView consultationFeeView;

  @NonNull
  public final MaterialButton confirmBtn;

  @NonNull
  public final MaterialButton enterBtn;

  @NonNull
  public final MaterialButton prescriptionBtn;

  @NonNull
  public final TextView prescriptionCountLabel;

  @NonNull
  public final ConstraintLayout prescriptionInfoLayout;

  @NonNull
  public final TextView prescriptionPriceView;

  @NonNull
  public final View spaceView;

  @NonNull
  public final TextView totalPriceLabelView;

  @NonNull
  public final TextView totalPriceView;

  @NonNull
  public final TextView totalView;

  @NonNull
  public final TextView txtDiagnose;

  @NonNull
  public final TextView unitView;

  @NonNull
  public final TextView unitViewSuffix;

  @NonNull
  public final TextView viewQuestion;

  @NonNull
  public final LinearLayout viewQuestionLayout;

  @NonNull
  public final TextView viewRecipeDetail;

  @NonNull
  public final TextView viewRecipeDiagnose;

  /**
   * Stores the references exactly as given and does no lookups or checks. A caller using this
   * directly must pass the matching views itself.
   */
  public BinderPrescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView consultationFeeView, @NonNull MaterialButton confirmBtn,
      @NonNull MaterialButton enterBtn, @NonNull MaterialButton prescriptionBtn,
      @NonNull TextView prescriptionCountLabel, @NonNull ConstraintLayout prescriptionInfoLayout,
      @NonNull TextView prescriptionPriceView, @NonNull View spaceView,
      @NonNull TextView totalPriceLabelView, @NonNull TextView totalPriceView,
      @NonNull TextView totalView, @NonNull TextView txtDiagnose, @NonNull TextView unitView,
      @NonNull TextView unitViewSuffix,
      @NonNull TextView viewQuestion, @NonNull LinearLayout viewQuestionLayout,
      @NonNull TextView viewRecipeDetail, @NonNull TextView viewRecipeDiagnose) {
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
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * rootView must be the ConstraintLayout root of this layout. A missing child fails first, with a
   * NullPointerException naming its ID. When several children are missing, only the first one in
   * lookup order is reported. A root of another type fails the final cast with ClassCastException,
   * but only after every lookup has passed.
   */
  @NonNull
  public static BinderPrescriptionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this block with id still set to that view's ID. The message
    // below therefore names the view that failed.
    missingId: {
      id = 2131296389;
      // Each lookup's result is assigned to its declared type. If the layout declares a different
      // view class under an ID, the assignment throws ClassCastException instead of returning
      // null.
      TextView consultationFeeView = ViewBindings.findChildViewById(rootView, id);
      if (consultationFeeView == null) {
        break missingId;
      }

      id = 2131296550;
      MaterialButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = 2131296555;
      MaterialButton enterBtn = ViewBindings.findChildViewById(rootView, id);
      if (enterBtn == null) {
        break missingId;
      }

      id = 2131296565;
      MaterialButton prescriptionBtn = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionBtn == null) {
        break missingId;
      }

      id = 2131296714;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131296715;
      TextView prescriptionCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionCountLabel == null) {
        break missingId;
      }

      // The info layout is the root view itself, not a child found by lookup. It is the same
      // object as rootView, so no missing-ID check applies to it.
      ConstraintLayout prescriptionInfoLayout = (ConstraintLayout) rootView;

      id = 2131296887;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131296890;
      TextView prescriptionPriceView = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionPriceView == null) {
        break missingId;
      }

      id = 2131297706;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      // BinderRecommendBinding looks up this same ID value. Resource IDs are app-wide, so both
      // layouts use the same ID name here.
      id = 2131297969;
      TextView totalPriceLabelView = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceLabelView == null) {
        break missingId;
      }

      id = 2131298126;
      TextView totalPriceView = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceView == null) {
        break missingId;
      }

      id = 2131298167;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131298173;
      TextView totalView = ViewBindings.findChildViewById(rootView, id);
      if (totalView == null) {
        break missingId;
      }

      id = 2131298451;
      TextView txtDiagnose = ViewBindings.findChildViewById(rootView, id);
      if (txtDiagnose == null) {
        break missingId;
      }

      id = 2131298488;
      TextView unitView = ViewBindings.findChildViewById(rootView, id);
      if (unitView == null) {
        break missingId;
      }

      id = 2131298489;
      TextView unitViewSuffix = ViewBindings.findChildViewById(rootView, id);
      if (unitViewSuffix == null) {
        break missingId;
      }

      id = 2131298534;
      FrameLayout view24 = ViewBindings.findChildViewById(rootView, id);
      if (view24 == null) {
        break missingId;
      }

      id = 2131298535;
      TextView viewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (viewQuestion == null) {
        break missingId;
      }

      id = 2131298572;
      LinearLayout viewQuestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewQuestionLayout == null) {
        break missingId;
      }

      id = 2131298578;
      TextView viewRecipeDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewRecipeDetail == null) {
        break missingId;
      }

      id = 2131298657;
      TextView viewRecipeDiagnose = ViewBindings.findChildViewById(rootView, id);
      if (viewRecipeDiagnose == null) {
        break missingId;
      }

      return new BinderPrescriptionBinding((ConstraintLayout) rootView, consultationFeeView,
          confirmBtn, enterBtn, prescriptionBtn, prescriptionCountLabel, prescriptionInfoLayout,
          prescriptionPriceView, spaceView, totalPriceLabelView, totalPriceView, totalView,
          txtDiagnose, unitView, unitViewSuffix, viewQuestion, viewQuestionLayout,
          viewRecipeDetail, viewRecipeDiagnose);
    }
    // Turns the failing ID into its full resource name, such as "package:id/name", so the message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams.
   * Use the three-argument form when the view will go into a known container.
   */
  @NonNull
  public static BinderPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, or addView throws NullPointerException.
   * Inflating detached still builds LayoutParams from parent. Adding the view afterwards means
   * bind receives the inflated root and never the parent.
   */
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
