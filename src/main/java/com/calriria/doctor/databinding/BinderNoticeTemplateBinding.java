/*
 * Binds the binder_notice_template layout and keeps only its ConstraintLayout root. bind requires
 * tvConfirm, tvContent and tvTitle as TextViews, in that order, and casts the root only after all
 * three resolve. A failed lookup ends the labeled block early, and the saved id becomes the
 * resource name in the NullPointerException message.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calriria.doctor.R;

public final class BinderNoticeTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public BinderNoticeTemplateBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderNoticeTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderNoticeTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params even when attachToParent is false. Attaching,
    // when asked for, happens through addView on the next lines.
    View root = inflater.inflate(R.layout.binder_notice_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderNoticeTemplateBinding bind(@NonNull View rootView) {
    // Checks that every required child view is present before binding.
    int id;
    // If tvConfirm resolves but tvContent does not, id still holds tvContent when the block is
    // left, so that name is the one reported and tvTitle goes unchecked.
    missingId: {
      id = R.id.tvConfirm;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      return new BinderNoticeTemplateBinding((ConstraintLayout) rootView);
    }
    // The resource name is looked up through the root's own Resources, so it matches the tables
    // the layout was inflated from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
