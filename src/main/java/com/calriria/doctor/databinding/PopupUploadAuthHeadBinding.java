/*
 * Inflates popup_upload_auth_head, wraps its root ConstraintLayout and keeps one child, the View
 * under R.id.lineView, as anchorView. bind requires nineteen children in a fixed order: a
 * LinearLayout, ten ImageViews, seven TextViews and that View. It stops at the first absent id and
 * throws with its resource name. The other eighteen found views serve only as presence checks and
 * are not stored, so callers look them up through getRoot().
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calriria.doctor.R;

public final class PopupUploadAuthHeadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled by bind from the child under R.id.lineView.
   */
  @NonNull
  public final View anchorView;

  public PopupUploadAuthHeadBinding(@NonNull ConstraintLayout rootView, @NonNull View anchorView) {
    this.rootView = rootView;
    this.anchorView = anchorView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUploadAuthHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUploadAuthHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the inflated root; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.popup_upload_auth_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUploadAuthHeadBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing id is reported.
    int id;
    // Search order decides what is reported. With both authPass and tvTitle missing, the chain
    // breaks at authPass, which comes earlier, and never reaches tvTitle.
    missingId: {
      id = R.id.actionLayout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.authing;
      // Each ImageView lookup infers its type from the variable, so a child with this id that is
      // not an ImageView throws ClassCastException rather than being reported missing.
      ImageView authing = ViewBindings.findChildViewById(rootView, id);
      if (authing == null) {
        break missingId;
      }

      id = R.id.authPass;
      ImageView authPass = ViewBindings.findChildViewById(rootView, id);
      if (authPass == null) {
        break missingId;
      }

      id = R.id.authRefuse;
      ImageView authRefuse = ViewBindings.findChildViewById(rootView, id);
      if (authRefuse == null) {
        break missingId;
      }

      id = R.id.emailAuthing;
      ImageView emailAuthing = ViewBindings.findChildViewById(rootView, id);
      if (emailAuthing == null) {
        break missingId;
      }

      id = R.id.emailAuthPass;
      ImageView emailAuthPass = ViewBindings.findChildViewById(rootView, id);
      if (emailAuthPass == null) {
        break missingId;
      }

      id = R.id.emailAuthRefuse;
      ImageView emailAuthRefuse = ViewBindings.findChildViewById(rootView, id);
      if (emailAuthRefuse == null) {
        break missingId;
      }

      id = R.id.licensePass;
      ImageView licensePass = ViewBindings.findChildViewById(rootView, id);
      if (licensePass == null) {
        break missingId;
      }

      id = R.id.licenseRefuse;
      ImageView licenseRefuse = ViewBindings.findChildViewById(rootView, id);
      if (licenseRefuse == null) {
        break missingId;
      }

      id = R.id.licensing;
      ImageView licensing = ViewBindings.findChildViewById(rootView, id);
      if (licensing == null) {
        break missingId;
      }

      id = R.id.bankPass;
      ImageView bankPass = ViewBindings.findChildViewById(rootView, id);
      if (bankPass == null) {
        break missingId;
      }

      id = R.id.leftActionView;
      TextView photoDate = ViewBindings.findChildViewById(rootView, id);
      if (photoDate == null) {
        break missingId;
      }

      id = R.id.lineView;
      // This is the only lookup whose result outlives bind; it is handed to the constructor as
      // anchorView.
      View anchorView = ViewBindings.findChildViewById(rootView, id);
      if (anchorView == null) {
        break missingId;
      }

      id = R.id.rightActionView;
      TextView emailAuthText = ViewBindings.findChildViewById(rootView, id);
      if (emailAuthText == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView authReason = ViewBindings.findChildViewById(rootView, id);
      if (authReason == null) {
        break missingId;
      }

      id = R.id.tvHeadContent;
      TextView btnTitle = ViewBindings.findChildViewById(rootView, id);
      if (btnTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // This is the last check; getting past it means all nineteen ids were found.
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException.
      return new PopupUploadAuthHeadBinding((ConstraintLayout) rootView, anchorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the full resource name, for example one ending in
    // id/licensing when that ImageView is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
