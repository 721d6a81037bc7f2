/*
 * Binds the number keyboard layout, whose root is a ConstraintLayout. inflate builds the tree from
 * number_keyboard_view and passes its root to bind. bind requires a keyboard_view child but keeps
 * only the root, so callers reach the keyboard through getRoot or their own lookup.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;
import com.calriria.doctor.view.keyboard.NumberKeyboardView;

public final class NumberKeyboardViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public NumberKeyboardViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberKeyboardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberKeyboardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation makes bind receive the layout root rather than the parent; attaching
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.number_keyboard_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberKeyboardViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      NumberKeyboardView keyboardView;
      // The lookup's declared type is NumberKeyboardView, so the view under keyboard_view is
      // expected to be that class.
      id = R.id.keyboard_view;
      keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown.
      return new NumberKeyboardViewBinding((ConstraintLayout) rootView);
    }
    // Reached only after a break, with id holding keyboard_view, the single required child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
