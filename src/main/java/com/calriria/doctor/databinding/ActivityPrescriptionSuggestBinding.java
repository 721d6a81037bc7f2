/*
 * Builds a view binding over the prescription-suggest layout. inflate creates the tree and passes
 * it to bind. bind first runs a labelled block of presence checks, binds three child views through
 * their own binding classes, and then fetches seven children through requireView to fill the
 * fields. The labelled checks and the layout resolve through the imported R class, while the
 * fields use the R class qualified by its full package name. Any missing child ends binding with a
 * NullPointerException naming its resource.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.view.edittext.ClearEditText;
import com.sytenix.onlineservicesdk.R;

/**
 * Binding whose root must be a RelativeLayout. Besides the fields below, bind only checks that
 * the required children exist.
 */
public final class ActivityPrescriptionSuggestBinding implements ViewBinding {
  /**
   * bind casts its argument to this type only at the final constructor call, after every lookup
   * has succeeded.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * In bind, this field and the six after it are filled from requireView, so each one holds a view
   * that was found in the tree.
   */
  @NonNull
  public final TextView tvPatientSex;

  @NonNull
  public final android.widget.EditText etPatientName;

  @NonNull
  public final android.widget.EditText etPatientAge;

  @NonNull
  public final TextView tvDoseTotalNum;

  @NonNull
  public final TextView tvPrescriptionUse;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView assistDrugRecycler;

  @NonNull
  public final TextView tvSelectAssistDrug;

  /**
   * Public, so a caller can build a binding from views it already holds; the constructor does no
   * checks.
   */
  public ActivityPrescriptionSuggestBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvPatientSex, @NonNull android.widget.EditText etPatientName, @NonNull android.widget.EditText etPatientAge, @NonNull TextView tvDoseTotalNum, @NonNull TextView tvPrescriptionUse, @NonNull androidx.recyclerview.widget.RecyclerView assistDrugRecycler, @NonNull TextView tvSelectAssistDrug) {
    this.rootView = rootView;
    this.tvPatientSex = tvPatientSex;
    this.etPatientName = etPatientName;
    this.etPatientAge = etPatientAge;
    this.tvDoseTotalNum = tvDoseTotalNum;
    this.tvPrescriptionUse = tvPrescriptionUse;
    this.assistDrugRecycler = assistDrugRecycler;
    this.tvSelectAssistDrug = tvSelectAssistDrug;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrescriptionSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrescriptionSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand when asked, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_prescription_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so a failure leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPrescriptionSuggestBinding bind(@NonNull View rootView) {
    // Each required child is checked in turn; on the first missing one, id holds its resource id.
    int id;
    // A break from this block jumps to the shared error path at its end. The fields are gathered
    // only if every labelled check passes.
    missingId: {
      id = R.id.btnPreview;
      if ((Button) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.btnSend;
      if ((Button) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.etPhone;
      if ((ClearEditText) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.keyboardPlace;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.patientInfoLayout;
      View patientInfoView = ViewBindings.findChildViewById(rootView, id);
      if (patientInfoView == null) {
        break missingId;
      }
      // The returned sub-binding is not stored. Any exception from that bind call propagates out
      // of this method unchanged, ahead of the later checks.
      LayoutPrescriptionPatientInfoBinding.bind(patientInfoView);

      id = R.id.patientInfoLine;
      View spiltView = ViewBindings.findChildViewById(rootView, id);
      if (spiltView == null) {
        break missingId;
      }
      LayoutPrescriptionSpiltViewBinding.bind(spiltView);

      id = R.id.rootView;
      // This id names a NestedScrollView child inside the tree. It is a different view from the
      // rootView parameter, which becomes the RelativeLayout root.
      if ((NestedScrollView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.shareInfoLayout;
      View shareInfoView = ViewBindings.findChildViewById(rootView, id);
      if (shareInfoView == null) {
        break missingId;
      }
      LayoutPrescriptionShareInfoBinding.bind(shareInfoView);

      id = R.id.tvDoctorPreTipDesc;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tvSharePrescription;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // From here on, a missing view throws directly from requireView instead of breaking out of
      // the block. These lookups run only after every labelled check above has passed.
      TextView tvPatientSex = requireView(rootView, com.calriria.doctor.R.id.tvPatientSex);

      android.widget.EditText etPatientName = requireView(rootView, com.calriria.doctor.R.id.etPatientName);

      android.widget.EditText etPatientAge = requireView(rootView, com.calriria.doctor.R.id.etPatientAge);

      TextView tvDoseTotalNum = requireView(rootView, com.calriria.doctor.R.id.tvDoseTotalNum);

      TextView tvPrescriptionUse = requireView(rootView, com.calriria.doctor.R.id.tvPrescriptionUse);

      androidx.recyclerview.widget.RecyclerView assistDrugRecycler = requireView(rootView, com.calriria.doctor.R.id.assistDrugRecycler);

      TextView tvSelectAssistDrug = requireView(rootView, com.calriria.doctor.R.id.tvSelectAssistDrug);

      return new ActivityPrescriptionSuggestBinding((RelativeLayout) rootView, tvPatientSex, etPatientName, etPatientAge, tvDoseTotalNum, tvPrescriptionUse, assistDrugRecycler, tvSelectAssistDrug);
    }
    // Reached only from a break. Failures inside requireView build the same message on their own.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** Looks up a required child, failing with its resource name when the layout lacks it. */
  private static <T extends View> T requireView(View root, int id) {
    // T is erased here and inferred from the caller's variable, so a child of the wrong widget
    // class throws a ClassCastException at the assignment in bind, not in this method.
    T view = ViewBindings.findChildViewById(root, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    return view;
  }
}
