/*
 * Binds the signature-management layout. inflate builds R.layout.activity_sign_manager and passes
 * the new root to bind, which checks four children and keeps three of them together with the root
 * ConstraintLayout. The three getters at the end find further views by id on each call instead of
 * holding them in fields.
 */
package com.calriria.doctor.databinding;

import com.calriria.doctor.R;

import android.widget.ImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

public final class ActivitySignManagerBinding implements ViewBinding {
    @NonNull
    public final ShapeableImageView imageView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView signManagerButton;
    @NonNull
    public final TextView tipsText;

    public ActivitySignManagerBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView imageView,
            @NonNull TextView signManagerButton, @NonNull TextView tipsText) {
        this.rootLayout = rootView;
        this.imageView = imageView;
        this.signManagerButton = signManagerButton;
        this.tipsText = tipsText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ActivitySignManagerBinding bind(@NonNull View rootView) {
        // id follows each lookup, so a failure names the child that was missing. For example, if
        // the image is found but R.id.tvConfirm is not, the message names R.id.tvConfirm.
        int id = R.id.imageView_04e8;
        ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.tvConfirm;
            // The view under R.id.tvConfirm is what the signManagerButton field holds.
            TextView signManagerButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (signManagerButton != null) {
                // A literal id, checked for presence only; its view is not stored.
                id = 2131299158;
                if (((TextView) ViewBindings.findChildViewById(rootView, id)) != null) {
                    id = R.id.tipsText;
                    TextView tipsText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tipsText != null) {
                        // The root is cast, so the layout's top view must be a ConstraintLayout.
                        return new ActivitySignManagerBinding((ConstraintLayout) rootView, imageView, signManagerButton, tipsText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivitySignManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySignManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is told not to attach so it returns the new root; the optional addView below
        // does the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_sign_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

  /** The view the code reads as firstText. */
  @NonNull
  public TextView getFirstText() {
    // Searches the root's tree with findViewById on every call instead of reading a cached field.
    // bind never looks this id up, so building the binding does not show whether the view exists.
    return getRoot().findViewById(R.id.firstText);
  }

  /** The view the code reads as ivMySign. */
  @NonNull
  public ShapeableImageView getIvMySign() {
    // A fresh lookup on each call, like getFirstText; it is not checked by bind.
    return getRoot().findViewById(R.id.ivMySign);
  }

  /** The view the code reads as secondText. */
  @NonNull
  public TextView getSecondText() {
    // A fresh lookup on each call, like the other two getters; it is not checked by bind.
    return getRoot().findViewById(R.id.secondText);
  }
}
