/*
 * Binds a login screen's layout to typed fields. The inflate methods inflate
 * R.layout.activity_helper_login and call bind. bind looks up ten child views in order and throws
 * a NullPointerException naming the first missing one. Seven of those views, plus the
 * ConstraintLayout root, go into the fields. The four getters at the end search the root again on
 * each call.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityHelperLoginBinding implements ViewBinding {
    @NonNull
    public final ClearEditText accountInput;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final Button loginButton;
    @NonNull
    public final ClearEditText passwordInput;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * Stores the arguments unchecked; non-null values are guaranteed only on the path through
     * bind, which throws before reaching here if any view is absent.
     */
    public ActivityHelperLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView logoImage, @NonNull Button loginButton, @NonNull ClearEditText accountInput, @NonNull ClearEditText passwordInput, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView footerText) {
        this.rootView = rootView;
        this.logoImage = logoImage;
        this.loginButton = loginButton;
        this.accountInput = accountInput;
        this.passwordInput = passwordInput;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityHelperLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHelperLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so that addView below is the only attach. A true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_helper_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHelperLoginBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that the throw reports the lookup that failed. Example:
        // if clSmsCode is absent, the first two lookups succeed, id is R.id.clSmsCode, and the
        // message names it.
        int id = R.id.agreeProtocolBox;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.agreeProtocolBox);
        if (imageView != null) {
            id = R.id.btnLogin;
            Button button = (Button) ViewBindings.findChildViewById(rootView, R.id.btnLogin);
            if (button != null) {
                id = R.id.clSmsCode;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clSmsCode);
                if (constraintLayout != null) {
                    id = R.id.etPhone;
                    ClearEditText clearEditText = (ClearEditText) ViewBindings.findChildViewById(rootView, R.id.etPhone);
                    if (clearEditText != null) {
                        id = R.id.etSmsCode;
                        ClearEditText clearEditText2 = (ClearEditText) ViewBindings.findChildViewById(rootView, R.id.etSmsCode);
                        if (clearEditText2 != null) {
                            id = R.id.linearLayout;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linearLayout);
                            if (linearLayout != null) {
                                id = R.id.linearLayout2_05e7;
                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linearLayout2_05e7);
                                if (linearLayout2 != null) {
                                    id = R.id.tvRegisterProtocol;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvRegisterProtocol);
                                    if (textView != null) {
                                        id = R.id.tvSecretProtocol;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSecretProtocol);
                                        if (textView2 != null) {
                                            id = R.id.tvSendSmsCode;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSendSmsCode);
                                            if (textView3 != null) {
                                                // Argument order: agreeProtocolBox, btnLogin,
                                                // etPhone, etSmsCode, tvRegisterProtocol,
                                                // tvSecretProtocol, tvSendSmsCode. clSmsCode,
                                                // linearLayout and linearLayout2_05e7 are only
                                                // checked for presence. The root cast throws
                                                // ClassCastException unless the root is a
                                                // ConstraintLayout.
                                                return new ActivityHelperLoginBinding((ConstraintLayout) rootView, imageView, button, clearEditText, clearEditText2, textView, textView2, textView3);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the tracked id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

  /** The view the code reads as agreeProtocolBox. */
  @NonNull
  public ImageView getAgreeProtocolBox() {
    // Same id as the logoImage field, but each call searches from the root again; the result is
    // the same view as long as the tree keeps that id on one view.
    return getRoot().findViewById(R.id.agreeProtocolBox);
  }

  /** The view the code reads as etPhone. */
  @NonNull
  public ClearEditText getEtPhone() {
    // Returns the same view as accountInput, found by a new search on every call.
    return getRoot().findViewById(R.id.etPhone);
  }

  /** The view the code reads as etSmsCode. */
  @NonNull
  public ClearEditText getEtSmsCode() {
    return getRoot().findViewById(R.id.etSmsCode);
  }

  /** The view the code reads as tvSendSmsCode. */
  @NonNull
  public TextView getTvSendSmsCode() {
    // Returns the same view as footerText, found by a new search on every call.
    return getRoot().findViewById(R.id.tvSendSmsCode);
  }
}
