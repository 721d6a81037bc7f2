/*
 * Binds the popup_verify_code layout, keeping an input field, two images and a hint text in final
 * fields under a ConstraintLayout root. inflate builds the tree and passes its root to bind, which
 * checks five children in order and throws on the first one absent. The four getters at the end
 * look up other IDs on each call and are not checked by bind.
 */
package com.calriria.doctor.databinding;

import android.widget.EditText;

import com.calriria.doctor.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.calriria.doctor.view.edittext.ClearEditText;

public final class PopupVerifyCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as ClearEditText; if the view under etInput is a different class, the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final ClearEditText etInput;

  /**
   * Typed as ShapeableImageView, so the layout must declare that class under ivHead.
   */
  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ImageView ivImageCode;

  @NonNull
  public final TextView tvHint;

  public PopupVerifyCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText etInput, @NonNull ShapeableImageView ivHead,
      @NonNull ImageView ivImageCode, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivHead = ivHead;
    this.ivImageCode = ivImageCode;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.popup_verify_code, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupVerifyCodeBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by resource name.
    int id;
    // A failed lookup breaks out here with id holding the ID that was not found.
    missingId: {
      id = R.id.etInput;
      ClearEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivImageCode;
      ImageView ivImageCode = ViewBindings.findChildViewById(rootView, id);
      if (ivImageCode == null) {
        break missingId;
      }

      // tvSubTitle is checked between ivImageCode and tvHint, so a layout missing both tvSubTitle
      // and tvHint reports tvSubTitle.
      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all five lookups succeed.
      return new PopupVerifyCodeBinding((ConstraintLayout) rootView, etInput, ivHead, ivImageCode,
          tvHint);
    }
    // Example: with etInput and ivHead present but ivImageCode absent, id equals R.id.ivImageCode
    // and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as avatarImageView. */
  @NonNull
  public ImageView getAvatarImageView() {
    // Searches from the root on each call and stores nothing.
    return getRoot().findViewById(R.id.avatarImageView);
  }

  /** The view the code reads as closeImageView. */
  @NonNull
  public ImageView getCloseImageView() {
    // Like the other getters, it is not covered by bind's checks.
    return getRoot().findViewById(R.id.closeImageView);
  }

  /** The view the code reads as codeEditText. */
  @NonNull
  public EditText getCodeEditText() {
    // Declared as EditText, so the view under codeEditText must be one, or the cast at this return
    // throws.
    return getRoot().findViewById(R.id.codeEditText);
  }

  /** The view the code reads as messageTextView. */
  @NonNull
  public TextView getMessageTextView() {
    // Runs a fresh traversal from getRoot each time.
    return getRoot().findViewById(R.id.messageTextView);
  }
}
