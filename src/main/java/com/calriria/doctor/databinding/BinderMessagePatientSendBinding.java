/*
 * Binds the chat row layout binder_message_patient_send to code. The inflate overloads build the
 * view tree from that layout and pass its root to bind. bind looks up sixteen named children in a
 * fixed order and throws on the first one that is absent. When all are present, it wraps the root
 * in an immutable holder that keeps only the root and one child, so a layout that lacks any
 * checked id fails at inflation time rather than later.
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

public final class BinderMessagePatientSendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View contentView;

  /**
   * Performs no checks of its own; only bind guarantees that the required children exist before
   * this runs.
   */
  public BinderMessagePatientSendBinding(@NonNull LinearLayout rootView,
      @NonNull View contentView) {
    this.rootView = rootView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderMessagePatientSendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is left detached, so the
    // caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderMessagePatientSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the inflater build layout params suited to
    // that parent without attaching, so the returned view is the layout root and not the parent.
    // Attaching is then done explicitly by addView. The parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.binder_message_patient_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderMessagePatientSendBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing id is reported.
    int id;
    // Each failed lookup breaks out past the return, and id still holds the id that failed. For
    // example, if btnCheck and chatPatientName are found but chatReason is not, the block exits
    // with id equal to R.id.chatReason.
    missingId: {
      id = R.id.btnCheck;
      TextView btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.chatPatientName;
      TextView chatPatientName = ViewBindings.findChildViewById(rootView, id);
      if (chatPatientName == null) {
        break missingId;
      }

      id = R.id.chatReason;
      TextView chatReason = ViewBindings.findChildViewById(rootView, id);
      if (chatReason == null) {
        break missingId;
      }

      id = R.id.chatSendStatus;
      ImageView chatSendStatus = ViewBindings.findChildViewById(rootView, id);
      if (chatSendStatus == null) {
        break missingId;
      }

      id = R.id.chatPatientState;
      TextView chatPatientState = ViewBindings.findChildViewById(rootView, id);
      if (chatPatientState == null) {
        break missingId;
      }

      id = R.id.chatPatientTime;
      TextView chatPatientTime = ViewBindings.findChildViewById(rootView, id);
      if (chatPatientTime == null) {
        break missingId;
      }

      id = R.id.chatTitle;
      TextView chatTitle = ViewBindings.findChildViewById(rootView, id);
      if (chatTitle == null) {
        break missingId;
      }

      id = R.id.chatSubtitle;
      TextView chatSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (chatSubtitle == null) {
        break missingId;
      }

      id = R.id.chatTitleLayout;
      ConstraintLayout chatTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatTitleLayout == null) {
        break missingId;
      }

      id = R.id.chatTitleLine;
      View chatTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (chatTitleLine == null) {
        break missingId;
      }

      id = R.id.rightCloseLabel;
      TextView rightCloseLabel = ViewBindings.findChildViewById(rootView, id);
      if (rightCloseLabel == null) {
        break missingId;
      }

      id = R.id.rightTipLabel;
      TextView rightTipLabel = ViewBindings.findChildViewById(rootView, id);
      if (rightTipLabel == null) {
        break missingId;
      }

      id = R.id.shopIcon;
      ImageView shopIcon = ViewBindings.findChildViewById(rootView, id);
      if (shopIcon == null) {
        break missingId;
      }

      id = R.id.rightLabel;
      TextView rightLabel = ViewBindings.findChildViewById(rootView, id);
      if (rightLabel == null) {
        break missingId;
      }

      id = R.id.shopName;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.tvKefu;
      TextView tvKefu = ViewBindings.findChildViewById(rootView, id);
      if (tvKefu == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new BinderMessagePatientSendBinding((LinearLayout) rootView, chatTitleLine);
    }
    // Runs only after a break; getResourceName turns the numeric id into its full resource name,
    // in the form package:type/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
