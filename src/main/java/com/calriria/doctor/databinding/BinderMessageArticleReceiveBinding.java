/*
 * Binds the binder_message_article_receive layout and returns a wrapper that holds only its root
 * LinearLayout. The inflate overloads inflate the layout and hand the root to bind. bind then
 * requires the same five child IDs, in the same order, as the article layout. A missing child
 * stops binding with a NullPointerException that names the first absent ID, and the children it
 * finds are checked but not stored.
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

public final class BinderMessageArticleReceiveBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public BinderMessageArticleReceiveBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderMessageArticleReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attach false, so the root is returned without being added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderMessageArticleReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand only when asked, which means parent must not be
    // null in that case.
    View root = inflater.inflate(R.layout.binder_message_article_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderMessageArticleReceiveBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported below if it is missing.
    int id;
    // The checks run top to bottom and stop at the first null. For example, if only
    // messageHeaderView is missing, cl_chat_prescription_layout passes, then the break leaves id
    // at messageHeaderView for the error.
    missingId: {
      id = R.id.cl_chat_prescription_layout;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.messageHeaderView;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.titleView;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tvArticleContent;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvArticleTitle;
      TextView tvAbstract = ViewBindings.findChildViewById(rootView, id);
      if (tvAbstract == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or a ClassCastException is thrown
      // here.
      return new BinderMessageArticleReceiveBinding((LinearLayout) rootView);
    }
    // Builds the error text from the resource name of the last ID tried, which is the one that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
