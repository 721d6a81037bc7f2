/*
 * Wraps the binder_phone_consult layout, whose root is a LinearLayout. bind confirms that three
 * children exist, in order: two ConstraintLayouts and a title text. It throws a
 * NullPointerException naming the first one missing. None of them is kept, so only the root is
 * exposed.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrivia.code.R;

public final class BinderPhoneConsultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public BinderPhoneConsultBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderPhoneConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderPhoneConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. attachToParent true with a null parent fails at addView
    // below.
    View root = inflater.inflate(R.layout.binder_phone_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderPhoneConsultBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.llBar;
      // The generic lookup casts to ConstraintLayout, so a view with this id of another type
      // throws ClassCastException.
      ConstraintLayout llBar = ViewBindings.findChildViewById(rootView, id);
      if (llBar == null) {
        break missingId;
      }

      id = R.id.yyTitle;
      TextView yyTitle = ViewBindings.findChildViewById(rootView, id);
      if (yyTitle == null) {
        break missingId;
      }

      // The cast runs last, after all three lookups, so missing children are reported before a
      // wrong root type.
      return new BinderPhoneConsultBinding((LinearLayout) rootView);
    }
    // id still holds the lookup that failed: constraintLayout, llBar or yyTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
