/*
 * Checks and wraps the activity_login layout, whose root is a ConstraintLayout. inflate builds the
 * view tree and forwards it to bind, which looks up 23 required ids in a fixed order, from IvLogo
 * to tv_pwd_toggle, and stops at the first lookup that returns null. None of the located views is
 * stored; the binding holds only the root, so callers reach the inputs and buttons through getRoot
 * and their own lookups. bind therefore acts as a check that the layout still has every expected
 * child with the expected class.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;
import com.calriria.doctor.view.edittext.ClearEditText;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityLoginBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root from the parent's
    // layout params while the attach decision stays with attachToParent; a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Every successful lookup falls through to the next; any null one breaks out of this labelled
    // block with id still set to the failed lookup's id, so the code after the block knows which
    // view to report.
    missingId: {
      id = R.id.IvLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.Login;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_guide;
      ConstraintLayout loginGuide = ViewBindings.findChildViewById(rootView, id);
      if (loginGuide == null) {
        break missingId;
      }

      id = R.id.login_pwd_guide;
      ConstraintLayout loginPwdGuide = ViewBindings.findChildViewById(rootView, id);
      if (loginPwdGuide == null) {
        break missingId;
      }

      id = R.id.login_view;
      ConstraintLayout loginView = ViewBindings.findChildViewById(rootView, id);
      if (loginView == null) {
        break missingId;
      }

      id = R.id.password_input;
      // password_input, phone_input, phone_input_logo and pwd_input are all looked up as
      // ClearEditText, so each must be that class or a subclass in the layout.
      ClearEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.phone_input;
      ClearEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.phone_input_logo;
      // phone_input_logo is typed as ClearEditText rather than an image class, so the view under
      // that id must be a ClearEditText or this assignment throws ClassCastException.
      ClearEditText phoneInputLogo = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputLogo == null) {
        break missingId;
      }

      id = R.id.pwd_input;
      ClearEditText pwdInput = ViewBindings.findChildViewById(rootView, id);
      if (pwdInput == null) {
        break missingId;
      }

      id = R.id.pwd_logo;
      FrameLayout pwdLogo = ViewBindings.findChildViewById(rootView, id);
      if (pwdLogo == null) {
        break missingId;
      }

      id = R.id.rememberPwd;
      ImageView rememberPwd = ViewBindings.findChildViewById(rootView, id);
      if (rememberPwd == null) {
        break missingId;
      }

      id = R.id.text_phone;
      LinearLayout textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.text_register;
      LinearLayout textRegister = ViewBindings.findChildViewById(rootView, id);
      if (textRegister == null) {
        break missingId;
      }

      // The order of these checks decides which id is reported when several are missing: with both
      // pwd_logo and tv_forget_pwd absent, bind stops at pwd_logo and names only it.
      id = R.id.option_layout;
      LinearLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.option_image;
      ImageView optionImage = ViewBindings.findChildViewById(rootView, id);
      if (optionImage == null) {
        break missingId;
      }

      id = R.id.tv_account_pwd_login;
      TextView tvAccountPwdLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountPwdLogin == null) {
        break missingId;
      }

      id = R.id.tv_company_register;
      TextView tvCompanyRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyRegister == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      TextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_google_login;
      TextView tvGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleLogin == null) {
        break missingId;
      }

      id = R.id.tv_is_area;
      TextView tvIsArea = ViewBindings.findChildViewById(rootView, id);
      if (tvIsArea == null) {
        break missingId;
      }

      id = R.id.tv_phone_code;
      TextView tvPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCode == null) {
        break missingId;
      }

      id = R.id.tv_phone_verification_code;
      TextView tvPhoneVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneVerificationCode == null) {
        break missingId;
      }

      id = R.id.tv_pwd_toggle;
      TextView tvPwdToggle = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdToggle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; the 23 local views found above are dropped when
      // bind returns.
      return new ActivityLoginBinding((ConstraintLayout) rootView);
    }
    // id holds the id from the failed lookup, for example R.id.tv_is_area if that text view is
    // missing, and getResourceName gives its full name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
