/*
 * Binds the layout_keyboard_containor_big layout, whose root is a LinearLayout. bind requires
 * eleven children, among them RecyclerViews, a platform KeyboardView, a NumberKeyboardView and two
 * text views, and throws on the first one absent. A successful bind stores only the root, exposed
 * as rootView and through getRoot. inflate creates the tree and forwards its root to bind.
 */
package com.calriria.doctor.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;
import com.calriria.doctor.view.keyboard.NumberKeyboardView;

public final class LayoutKeyboardContainorBigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutKeyboardContainorBigBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKeyboardContainorBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKeyboardContainorBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_keyboard_containor_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKeyboardContainorBigBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Checks stop at the first gap. For example, if delete is present but down is absent, the
    // message names down and the seven lookups after it never run.
    missingId: {
      id = R.id.card_preview_layout_root;
      ConstraintLayout cardPreviewLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardPreviewLayoutRoot == null) {
        break missingId;
      }

      id = R.id.condition_item_rv;
      RecyclerView conditionItemRv = ViewBindings.findChildViewById(rootView, id);
      if (conditionItemRv == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.down;
      ImageView down = ViewBindings.findChildViewById(rootView, id);
      if (down == null) {
        break missingId;
      }

      id = R.id.keyboardLayout;
      LinearLayout keyboardLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyboardLayout == null) {
        break missingId;
      }

      id = R.id.keyboard_view;
      // findChildViewById is generic, so the type check happens at this assignment. A view with id
      // keyboard_view that is not a KeyboardView throws ClassCastException rather than being
      // reported as missing.
      KeyboardView keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.llKeyboard;
      LinearLayout llKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (llKeyboard == null) {
        break missingId;
      }

      id = R.id.rv_lock;
      RecyclerView rvLock = ViewBindings.findChildViewById(rootView, id);
      if (rvLock == null) {
        break missingId;
      }

      id = R.id.tv_keyboard_invoice;
      // The tv_keyboard_invoice id must resolve to a NumberKeyboardView, despite its tv prefix.
      NumberKeyboardView tvKeyboardInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyboardInvoice == null) {
        break missingId;
      }

      id = R.id.tv_negative;
      TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tv_positive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Children are searched among the root's
      // descendants, so the root's own id is never matched by the lookups above.
      return new LayoutKeyboardContainorBigBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
