/*
 * Binds the inflated activity_patient_detail layout to typed views but keeps only two children in
 * fields: the views found under tvLine2 and tvFractionText. bind still requires all fifty listed
 * ids to be present, checked in a fixed order, and throws naming the first one it cannot find. The
 * other lookups act purely as presence checks. inflate builds the hierarchy and passes its root to
 * bind, and the binding then exposes that root and the two line views.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrivia.code.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityPatientDetailBinding implements ViewBinding {
  /**
   * Root of the layout, cast to ConstraintLayout in bind and returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Plain View set from the tvLine2 lookup, so any view class under that id passes.
   */
  @NonNull
  public final View tvLine2;

  /**
   * Set from the tvFractionText lookup, not from an id carrying its own name.
   */
  @NonNull
  public final View tvRemindRootLine;

  public ActivityPatientDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View tvLine2,
      @NonNull View tvRemindRootLine) {
    this.rootView = rootView;
    this.tvLine2 = tvLine2;
    this.tvRemindRootLine = tvRemindRootLine;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id comes from the imported com.elrivia.code.R, not from an R in this binding's
    // package, so edits to this layout belong to that resource set.
    View root = inflater.inflate(R.layout.activity_patient_detail, parent, false);
    if (attachToParent) {
      // Precondition: a true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientDetailBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Fifty lookups in a fixed order; a break leaves id at the one that failed, so later ids go
    // unchecked and only one missing view is reported per call.
    missingId: {
      id = R.id.allergyHistoryView;
      // Lookups whose result never reaches the constructor still make bind throw when absent, so
      // removing any of these ids from the layout breaks binding.
      TextView addRecord = ViewBindings.findChildViewById(rootView, id);
      if (addRecord == null) {
        break missingId;
      }

      id = R.id.btnShowSwitch;
      Button btnAddRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnAddRecord == null) {
        break missingId;
      }

      id = R.id.btnSwitch;
      Button btnAddRemind = ViewBindings.findChildViewById(rootView, id);
      if (btnAddRemind == null) {
        break missingId;
      }

      id = R.id.buyCount;
      TextView chatNow = ViewBindings.findChildViewById(rootView, id);
      if (chatNow == null) {
        break missingId;
      }

      id = R.id.consultation;
      TextView consultation = ViewBindings.findChildViewById(rootView, id);
      if (consultation == null) {
        break missingId;
      }

      id = R.id.buyCountLayout;
      LinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.callPhoneView;
      LinearLayout followUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (followUpBtn == null) {
        break missingId;
      }

      id = R.id.chatBackView;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.consultMedicalRecycler;
      RecyclerView listRemind = ViewBindings.findChildViewById(rootView, id);
      if (listRemind == null) {
        break missingId;
      }

      id = R.id.diseaseHistoryView;
      TextView openRecord = ViewBindings.findChildViewById(rootView, id);
      if (openRecord == null) {
        break missingId;
      }

      id = R.id.enterChatButton;
      TextView pcDoctorCount = ViewBindings.findChildViewById(rootView, id);
      if (pcDoctorCount == null) {
        break missingId;
      }

      id = R.id.caldeRenSwitch;
      // Typed as android.widget.Switch; a view of another class under caldeRenSwitch throws
      // ClassCastException at this assignment.
      Switch switchRemind = ViewBindings.findChildViewById(rootView, id);
      if (switchRemind == null) {
        break missingId;
      }

      id = R.id.selectConstraint;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.historyRecycler;
      RecyclerView tvDrugsRc = ViewBindings.findChildViewById(rootView, id);
      if (tvDrugsRc == null) {
        break missingId;
      }

      id = R.id.interrogationCount;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvFeature;
      TextView tvFeature = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature == null) {
        break missingId;
      }

      id = R.id.interrogationCountLayout;
      LinearLayout tvFollowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowLayout == null) {
        break missingId;
      }

      id = R.id.tvHead;
      ImageView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.layoutPatientsReplay;
      ConstraintLayout tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.layoutPatientsSf;
      ConstraintLayout tvInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoLayout == null) {
        break missingId;
      }

      id = R.id.tvLine2;
      // One of the two views the binding keeps; passed to the constructor below.
      View tvLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine2 == null) {
        break missingId;
      }

      id = R.id.openOnlineButton;
      TextView tvListFollowUp = ViewBindings.findChildViewById(rootView, id);
      if (tvListFollowUp == null) {
        break missingId;
      }

      id = R.id.patientAgeView;
      TextView tvListFollowUpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListFollowUpTitle == null) {
        break missingId;
      }

      id = R.id.patientLabelLayout;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.patientNameView;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.patientSexText;
      TextView tvPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLayout == null) {
        break missingId;
      }

      id = R.id.patientShowLayout;
      ConstraintLayout remindLayout = ViewBindings.findChildViewById(rootView, id);
      if (remindLayout == null) {
        break missingId;
      }

      id = R.id.rvPatientGallery;
      RecyclerView tvRemindListRc = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindListRc == null) {
        break missingId;
      }

      id = R.id.showSwitch;
      // Also cast to android.widget.Switch, so the view under showSwitch must be that class or a
      // subclass.
      Switch switchBlack = ViewBindings.findChildViewById(rootView, id);
      if (switchBlack == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // The view under smartRefreshLayout must be the SmartRefreshLayout class from that refresh
      // library, or the assignment fails with ClassCastException.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      ConstraintLayout tvRemindRoot = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindRoot == null) {
        break missingId;
      }

      id = R.id.tvFractionText;
      // The second kept view; the local is named after the field, while the id searched is
      // tvFractionText.
      View tvRemindRootLine = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindRootLine == null) {
        break missingId;
      }

      id = R.id.topTitle;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tvAddPatientConsultMedical;
      TextView tvToto = ViewBindings.findChildViewById(rootView, id);
      if (tvToto == null) {
        break missingId;
      }

      id = R.id.tvAllHistory;
      TextView tvVisitCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitCount == null) {
        break missingId;
      }

      id = R.id.tvCallPhone;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvRemindTitle;
      TextView tvRemindTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindTitle == null) {
        break missingId;
      }

      id = R.id.tvCurrent;
      TextView tvRemindTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindTotal == null) {
        break missingId;
      }

      id = R.id.tvModifyPatientInfo;
      TextView tvSimilarCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarCount == null) {
        break missingId;
      }

      id = R.id.tvNoConsultMedical;
      TextView tvSimilarPatientTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarPatientTitle == null) {
        break missingId;
      }

      id = R.id.tvNoHistory;
      TextView tvUseDrugCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUseDrugCount == null) {
        break missingId;
      }

      id = R.id.tvSolteFen;
      TextView tvWaiting = ViewBindings.findChildViewById(rootView, id);
      if (tvWaiting == null) {
        break missingId;
      }

      id = R.id.tvZxsc;
      TextView tvZxsc = ViewBindings.findChildViewById(rootView, id);
      if (tvZxsc == null) {
        break missingId;
      }

      id = R.id.tvPatientLabel;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131299233;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131299239;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131299241;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131299242;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvPhoneNum;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvTipsHistory;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // Only the root and the two line views leave this method; the cast requires the layout's
      // root element to be a ConstraintLayout.
      return new ActivityPatientDetailBinding((ConstraintLayout) rootView, tvLine2,
          tvRemindRootLine);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Absence of any of the fifty ids ends here, so the message is the only clue to which one the
    // layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
