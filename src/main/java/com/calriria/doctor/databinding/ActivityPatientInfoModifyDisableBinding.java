/*
 * Binds the activity_patient_info_modify_disable layout. inflate builds the view tree and passes
 * it to bind, which checks that twelve child views exist under a LinearLayout root. It keeps four
 * of those text views, plus the root, in final fields that never change after construction. If any
 * child is absent, bind throws a NullPointerException naming that id, so a caller either gets a
 * full binding or none.
 */
package com.calriria.doctor.databinding;

import com.calriria.doctor.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPatientInfoModifyDisableBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the view that bind finds under the id tvName. tvPrompt2, tvPrompt3 and tvPrompt4 hold
   * tvSex, tvBirthday and tvEthnicity in the same order.
   */
  @NonNull
  public final TextView tvPrompt1;

  @NonNull
  public final TextView tvPrompt2;

  @NonNull
  public final TextView tvPrompt3;

  @NonNull
  public final TextView tvPrompt4;

  public ActivityPatientInfoModifyDisableBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPrompt1, @NonNull TextView tvPrompt2, @NonNull TextView tvPrompt3,
      @NonNull TextView tvPrompt4) {
    this.rootView = rootView;
    this.tvPrompt1 = tvPrompt1;
    this.tvPrompt2 = tvPrompt2;
    this.tvPrompt3 = tvPrompt3;
    this.tvPrompt4 = tvPrompt4;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientInfoModifyDisableBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientInfoModifyDisableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only to build layout params. Attaching happens
    // on the next lines, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_patient_info_modify_disable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientInfoModifyDisableBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the missing id is reported.
    int id;
    missingId: {
      // id is assigned before each lookup, so a break leaves it holding the first view that was
      // not found. The four item layouts and the four value text views are checked here but not
      // kept.
      id = R.id.clPatientModifyItem1;
      ConstraintLayout clPatientModifyItem1 = ViewBindings.findChildViewById(rootView, id);
      if (clPatientModifyItem1 == null) {
        break missingId;
      }

      id = R.id.clPatientModifyItem2;
      ConstraintLayout clPatientModifyItem2 = ViewBindings.findChildViewById(rootView, id);
      if (clPatientModifyItem2 == null) {
        break missingId;
      }

      id = R.id.clPatientModifyItem3;
      ConstraintLayout clPatientModifyItem3 = ViewBindings.findChildViewById(rootView, id);
      if (clPatientModifyItem3 == null) {
        break missingId;
      }

      id = R.id.clPatientModifyItem4;
      ConstraintLayout clPatientModifyItem4 = ViewBindings.findChildViewById(rootView, id);
      if (clPatientModifyItem4 == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameValue;
      TextView tvNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNameValue == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvSexValue;
      TextView tvSexValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSexValue == null) {
        break missingId;
      }

      id = R.id.tvBirthdayValue;
      TextView tvBirthdayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayValue == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvEthnicityValue;
      TextView tvEthnicityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEthnicityValue == null) {
        break missingId;
      }

      id = R.id.tvEthnicity;
      TextView tvEthnicity = ViewBindings.findChildViewById(rootView, id);
      if (tvEthnicity == null) {
        break missingId;
      }

      // The argument order puts tvName, tvSex, tvBirthday and tvEthnicity into tvPrompt1 to
      // tvPrompt4. The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ActivityPatientInfoModifyDisableBinding((LinearLayout) rootView,
          tvName, tvSex, tvBirthday, tvEthnicity);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into a
    // package:type/name string, so a missing tvSex gives a message ending in id/tvSex.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
