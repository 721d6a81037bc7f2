/*
 * Inflates binder_choose_check and binds it only after confirming that an ImageView with id
 * ivChosen and a TextView with id tvAnswer exist under the root. The binding then keeps just the
 * root ConstraintLayout. The inflate overloads build the view tree and pass it to bind, so both
 * entry points share the same presence checks.
 */
package com.calriria.doctor.databinding;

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

import com.calriria.doctor.R;

public final class BinderChooseCheckBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public BinderChooseCheckBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderChooseCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required when attachToParent is true, because the view is added to it
   * after inflation.
   */
  @NonNull
  public static BinderChooseCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.binder_choose_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderChooseCheckBinding bind(@NonNull View rootView) {
    // Each required child is checked in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivChosen;
      ImageView ivChosen = ViewBindings.findChildViewById(rootView, id);
      if (ivChosen == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // Neither child is stored, so callers must look them up again from getRoot(). The cast fails
      // with ClassCastException for a root that is not a ConstraintLayout.
      return new BinderChooseCheckBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
