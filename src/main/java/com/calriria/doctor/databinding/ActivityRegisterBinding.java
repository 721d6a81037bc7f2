/*
 * Binds R.layout.activity_register, whose root must be a ScrollView, and keeps only that root as a
 * field. bind works through a fixed list of required descendants: edit fields, labels, buttons and
 * containers. It throws a NullPointerException naming the first id it cannot find, and returns the
 * binding only when every one is present. The found references are then discarded, so callers
 * reach those views through getRoot().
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrivia.code.R;
import com.calriria.doctor.view.edittext.ClearEditText;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * Takes only the root; the checks on descendants exist only when bind builds the instance.
   */
  public ActivityRegisterBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attachToParent true needs a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws with the root already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, the throw below can name the missing view.
    int id;
    // Any break skips the return and falls through to the throw; the return is reached only when
    // every lookup succeeds.
    missingId: {
      id = R.id.back;
      // findChildViewById searches below the root, not the root itself. The type is inferred from
      // the variable, so a view of another class under this id throws ClassCastException.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_register;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.ed_OK_password;
      // Unlike the other et_ and ed_ ids, this one must be a ConstraintLayout; an edit field under
      // this id fails the cast.
      ConstraintLayout edOKPassword = ViewBindings.findChildViewById(rootView, id);
      if (edOKPassword == null) {
        break missingId;
      }

      id = R.id.et_name;
      ClearEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_password;
      ClearEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      ClearEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_region;
      ClearEditText etRegion = ViewBindings.findChildViewById(rootView, id);
      if (etRegion == null) {
        break missingId;
      }

      id = R.id.et_spell;
      // Expected as a TextView, so any TextView subclass under this id passes.
      TextView etSpell = ViewBindings.findChildViewById(rootView, id);
      if (etSpell == null) {
        break missingId;
      }

      id = R.id.et_unit;
      ClearEditText etUnit = ViewBindings.findChildViewById(rootView, id);
      if (etUnit == null) {
        break missingId;
      }

      id = R.id.goback;
      ImageView goback = ViewBindings.findChildViewById(rootView, id);
      if (goback == null) {
        break missingId;
      }

      id = R.id.layout_spell;
      LinearLayout layoutSpell = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpell == null) {
        break missingId;
      }

      id = R.id.phone_region;
      TextView phoneRegion = ViewBindings.findChildViewById(rootView, id);
      if (phoneRegion == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_next_step_detection;
      TextView tvNextStepDetection = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStepDetection == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_real_name;
      TextView tvRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tv_right_code;
      TextView tvRightCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRightCode == null) {
        break missingId;
      }

      id = R.id.tv_two_password;
      TextView tvTwoPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoPassword == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.yzm_layout;
      LinearLayout yzmLayout = ViewBindings.findChildViewById(rootView, id);
      if (yzmLayout == null) {
        break missingId;
      }

      // The lookups serve only as presence and type checks. A root that is not a ScrollView throws
      // ClassCastException here.
      return new ActivityRegisterBinding((ScrollView) rootView);
    }
    // Gives the package:id/entry name, e.g. <package>:id/btn_register when the button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
