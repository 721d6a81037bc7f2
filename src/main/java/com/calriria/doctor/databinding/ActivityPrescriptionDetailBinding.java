/*
 * Binds the activity_prescription_detail layout to a typed holder. inflate builds the view tree,
 * optionally adds it to a parent, and passes it to bind. bind looks up each expected child id
 * under the root in a fixed order and, once all are found, keeps the root and five plain View
 * children in final fields. Most checked views are not stored, so code that needs them has to find
 * them again itself. A missing id stops binding at that point and is thrown as a
 * NullPointerException carrying that id's resource name.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrivia.code.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * All six fields are final and assigned once in the constructor, so a binding never changes which
 * views it refers to.
 */
public final class ActivityPrescriptionDetailBinding implements ViewBinding {
  /**
   * The same object passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * View with id lineView, stored as a plain View because bind only requires that it exists, not
   * that it is a particular widget class.
   */
  @NonNull
  public final View firstChildView;

  /**
   * View with id lineView1, found by bind the same way as firstChildView.
   */
  @NonNull
  public final View secondChildView;

  /**
   * View with id lineView2.
   */
  @NonNull
  public final View thirdChildView;

  /**
   * View with id lineViewTop.
   */
  @NonNull
  public final View fourthChildView;

  /**
   * View with id payForAnotherLine, found later in bind than the other four, after the checks from
   * llPictureWechatHint through payForAnotherLayout.
   */
  @NonNull
  public final View fifthChildView;

  /**
   * Only stores the references and checks nothing; bind is what ensures each argument exists under
   * rootView before calling this.
   */
  public ActivityPrescriptionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View firstChildView, @NonNull View secondChildView, @NonNull View thirdChildView,
      @NonNull View fourthChildView, @NonNull View fifthChildView) {
    this.rootView = rootView;
    this.firstChildView = firstChildView;
    this.secondChildView = secondChildView;
    this.thirdChildView = thirdChildView;
    this.fourthChildView = fourthChildView;
    this.fifthChildView = fifthChildView;
  }

  /**
   * Returns the stored root without any lookup, so repeated calls give the same instance.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to produce
   * LayoutParams from, and nothing is attached.
   */
  @NonNull
  public static ActivityPrescriptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to inflate only so the root gets LayoutParams suited to it; attachToRoot is
   * always false there and attachment is done by hand, so inflate returns this layout's own root
   * rather than the parent.
   */
  @NonNull
  public static ActivityPrescriptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_prescription_detail, parent, false);
    // With attachToParent true the caller has to supply a non-null parent; a null parent here
    // makes addView fail with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if a required view is missing the exception is thrown while
    // root is already a child of parent.
    return bind(root);
  }

  /**
   * Accepts any View, but the constructor call casts it to ConstraintLayout, so a root of another
   * class fails with ClassCastException only after every child check has passed.
   */
  @NonNull
  public static ActivityPrescriptionDetailBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing id is reported.
    int id;
    // id is reassigned before each lookup so that, on break, it still holds the id just searched;
    // the code after this block depends on that to build its message, and a break is the only way
    // to reach that code.
    missingId: {
      id = R.id.LinkedPrescriptionView;
      // The cast fixes the expected widget class: a view found under this id that is not a
      // TextView throws ClassCastException here instead of the missing-view error. The found view
      // is then dropped; only presence and class are checked.
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.ageView;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.assistDrugDoseLayout;
      View drugDoseView = ViewBindings.findChildViewById(rootView, id);
      if (drugDoseView == null) {
        break missingId;
      }
      // The included layout is bound and the result discarded; any exception from that bind
      // propagates out of this method before avoidView and later ids are checked.
      LayoutAssistDrugDoseBinding.bind(drugDoseView);

      id = R.id.avoidView;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // Barrier and Group are ConstraintLayout helper classes; they are checked for presence and
      // class the same way as ordinary widgets.
      id = R.id.barrier;
      if ((Barrier) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      if ((Barrier) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // Given as a raw int rather than an R.id field, but handled identically: on failure its
      // resource name is looked up at runtime for the message.
      id = 2131296526;
      if ((FlexboxLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.callPhoneView;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.chiefComplaintView;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.companyTopView;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.companyView;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.dayPerView;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.diagnosisView;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.dontPassView;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.dontTakeView;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.drugDoseLayout;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.drugGroup;
      // A Group only controls the visibility of the views it references; here it merely has to
      // exist.
      if ((Group) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.drugInfoLayout;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // RecyclerViews are only checked here; this class sets up no adapters or layout managers.
      id = R.id.drugRecycler;
      if ((RecyclerView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.drugTypeNameView;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.drugTypeView;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.eatCountView;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.groupWaitSureMenu;
      if ((Group) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.healthRecycler;
      if ((RecyclerView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // From here four dividers are kept in locals for the constructor; being typed as View, any
      // widget class with these ids passes.
      id = R.id.lineView;
      View firstChildView = ViewBindings.findChildViewById(rootView, id);
      if (firstChildView == null) {
        break missingId;
      }

      id = R.id.lineView1;
      View secondChildView = ViewBindings.findChildViewById(rootView, id);
      if (secondChildView == null) {
        break missingId;
      }

      id = R.id.lineView2;
      View thirdChildView = ViewBindings.findChildViewById(rootView, id);
      if (thirdChildView == null) {
        break missingId;
      }

      id = R.id.lineViewTop;
      View fourthChildView = ViewBindings.findChildViewById(rootView, id);
      if (fourthChildView == null) {
        break missingId;
      }

      id = R.id.llPictureWechatHint;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.medicineRecycler;
      if ((RecyclerView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.moneyLayout;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.moneyRecycler;
      if ((RecyclerView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.nameView;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.noPriceView;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131298038;
      if ((Barrier) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.openNewView;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.originalPicGroup;
      if ((Group) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // The cast accepts a ShapeableImageView or a subclass; a plain ImageView under this id would
      // throw ClassCastException.
      id = R.id.originalPicImage;
      if ((ShapeableImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131298053;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.originalPrescriptionLabel;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.patientInfoLayout;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.patientNameView;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131298098;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.payForAnotherLayout;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.payForAnotherLine;
      // Fifth and last kept view; the remaining checks below test presence and class only.
      View fifthChildView = ViewBindings.findChildViewById(rootView, id);
      if (fifthChildView == null) {
        break missingId;
      }

      id = 2131298101;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.premiumProcessingBtn;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.premiumProcessingStatus;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.prescriptionCountView;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.prescriptionLayout;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.prescriptionPiecesCountView;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.prescriptionTotalPackCountView;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.remarksLayout;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.rpLabel;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.saveToTemplateView;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131298363;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.scanQRCodeLayout;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131298365;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // The ScrollView is checked but not stored, so scrolling code has to locate it by id itself.
      id = R.id.scrollView;
      if ((ScrollView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.secretTip;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.secretTipForPic;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.sendAgainLayout;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.sendAgainTipsView;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.sendAgainView;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.sendByWeChatLayout;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131298435;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.serviceRemarksLayout;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.settlementStatusLayout;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.settlementStatusView;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.sexImageView;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.sexTextView;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.showOnPatientMoneyView;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.specialView;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.statusView;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.topLayout;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.topTipLayout;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.topTipView;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.topWeChatLayout;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvCallPhone;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvEnterExpress;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvHospitalRemarks;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131299074;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // This id has to resolve to a Button or subclass, unlike the TextView checks around it.
      id = R.id.tvInvalid;
      if ((Button) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvInvalid01;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvPass;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvPhoneNum;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvPictureWechatHint;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvReject;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvRequirementType;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvServiceRemarks;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131299396;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.totalLabelValue;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.totalValue;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvUseType;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.usageView;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131299829;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.weChatTipView;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.zhglLabel;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.zhglView;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.zjLabel;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // Last check; if it passes, every id in the block was found.
      id = R.id.zjView;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // Reached only when no break happened, so the five locals are non-null here, matching the
      // @NonNull fields.
      return new ActivityPrescriptionDetailBinding((ConstraintLayout) rootView, firstChildView,
          secondChildView, thirdChildView, fourthChildView, fifthChildView);
    }
    // getResourceName turns the numeric id into a package:type/entry string; if no resource has
    // that id, this call throws Resources.NotFoundException instead of the exception below.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first failed id: with ageView missing but LinkedPrescriptionView
    // present, it ends in ageView's resource name and no later id is examined.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
