/*
 * Binds the chat row layout binder_message_question_send to code. inflate builds the tree and
 * passes its root to bind. bind checks the same six children as the question binding plus tvKefu,
 * seven in all, and throws on the first absent one. On success it returns an immutable holder of
 * the root and the contentView child.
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

public final class BinderMessageQuestionSendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the child found under id contentView, typed only as View; the other six verified
   * children are not stored.
   */
  @NonNull
  public final View contentView;

  public BinderMessageQuestionSendBinding(@NonNull LinearLayout rootView,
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
  public static BinderMessageQuestionSendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderMessageQuestionSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent while the inflater is told not to attach; addView then
    // attaches and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.binder_message_question_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderMessageQuestionSendBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing id is reported.
    int id;
    // Each failed lookup breaks out with id naming that child. Because tvKefu is checked last, a
    // layout that only lacks tvKefu reports R.id.tvKefu after the other six lookups succeed.
    missingId: {
      id = R.id.chatIcon;
      ImageView chatIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatIcon == null) {
        break missingId;
      }

      id = R.id.chatQuestion;
      ConstraintLayout chatQuestion = ViewBindings.findChildViewById(rootView, id);
      if (chatQuestion == null) {
        break missingId;
      }

      id = R.id.contentView;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.questionTitle;
      TextView questionTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
        break missingId;
      }

      id = R.id.questionTitle2;
      TextView questionTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (questionTitle2 == null) {
        break missingId;
      }

      id = R.id.shopIcon;
      ImageView shopIcon = ViewBindings.findChildViewById(rootView, id);
      if (shopIcon == null) {
        break missingId;
      }

      id = R.id.tvKefu;
      TextView tvKefu = ViewBindings.findChildViewById(rootView, id);
      if (tvKefu == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new BinderMessageQuestionSendBinding((LinearLayout) rootView, contentView);
    }
    // The break path: the failing id's full resource name is put into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
