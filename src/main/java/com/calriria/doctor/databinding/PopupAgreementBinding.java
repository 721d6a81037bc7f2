/*
 * Binds the agreement popup layout, whose root is a ConstraintLayout containing confirm and cancel
 * controls, a navigation row, a CommonWebView and a ProgressBar. inflate builds the tree from
 * popup_agreement and delegates to bind. bind checks seven ids in order and throws naming the
 * first missing one. Only the root is stored, so the web view, progress bar and buttons must be
 * found again by the code that shows the popup.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;
import com.calriria.doctor.view.CommonWebView;

public final class PopupAgreementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public PopupAgreementBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind gets the popup's own root; attachToParent true adds
    // it to parent afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAgreementBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      TextView btnConfirm;
      // The ids mix naming styles, such as btn_confirm beside btnCancel and webView. Each constant
      // must match the layout's id exactly or binding throws.
      id = R.id.btn_confirm;
      btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      TextView btnCancel;
      id = R.id.btnCancel;
      btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      LinearLayout linNav;
      id = R.id.lin_nav;
      linNav = ViewBindings.findChildViewById(rootView, id);
      if (linNav == null) {
        break missingId;
      }

      // webView is required to be a CommonWebView and progress a ProgressBar; both lookups only
      // enforce presence.
      CommonWebView webView;
      id = R.id.webView;
      webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      ProgressBar progress;
      id = R.id.progress;
      progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      TextView tvCancel;
      id = R.id.tv_cancel;
      tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      TextView tvConfirm;
      id = R.id.tv_confirm;
      tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // All seven children exist once this line runs, but the binding exposes only the root.
      return new PopupAgreementBinding((ConstraintLayout) rootView);
    }
    // If several ids are absent, the earliest in the sequence, starting with btn_confirm, is the
    // one named in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
