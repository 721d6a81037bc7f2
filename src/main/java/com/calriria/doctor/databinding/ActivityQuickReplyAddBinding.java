/*
 * Binds the quick reply editing layout: inflate builds a ConstraintLayout tree and bind confirms
 * four children in order, the text input, the reply type container and two text labels. Only the
 * root is stored in the returned holder. The first absent id in that order is named in the thrown
 * exception.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calriria.doctor.R;

public final class ActivityQuickReplyAddBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityQuickReplyAddBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickReplyAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickReplyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_quick_reply_add, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickReplyAddBinding bind(@NonNull View rootView) {
    // Every required child view is checked in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.etQuickReply;
      // Checked first, so a layout with none of the four children reports etQuickReply.
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.replyTypeLayout;
      ConstraintLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tvQuickReplyLength;
      // The tvQuickReplyLength view is held in a local named tvKind, and the next one under
      // tvQuickReplyType in tvQuickReply; the local names do not follow the ids, and neither is
      // kept past the check.
      TextView tvKind = ViewBindings.findChildViewById(rootView, id);
      if (tvKind == null) {
        break missingId;
      }

      id = R.id.tvQuickReplyType;
      TextView tvQuickReply = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickReply == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast after all four checks pass.
      return new ActivityQuickReplyAddBinding((ConstraintLayout) rootView);
    }
    // id still holds the lookup that failed, since each break leaves it unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
