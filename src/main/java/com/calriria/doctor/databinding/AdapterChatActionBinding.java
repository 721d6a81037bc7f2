/*
 * Binds a layout whose root is a single TextView: bind casts the root and hands that one view out
 * as both rootView and actionText. Both inflate overloads create the view from
 * R.layout.adapter_chat_action and pass it to bind. getActionTextAlt searches from the root for
 * another ID each time it is called and keeps no result.
 */
package com.calriria.doctor.databinding;

import com.calriria.doctor.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class AdapterChatActionBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView actionText;

  public AdapterChatActionBinding(@NonNull TextView rootView, @NonNull TextView actionText) {
    this.rootView = rootView;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChatActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChatActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when one is given, only supplies layout parameters here. Attaching happens in
    // the next step, so an attachToParent of true also needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_chat_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChatActionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the action text.
    TextView actionText = (TextView) rootView;

    return new AdapterChatActionBinding(actionText, actionText);
  }

  /** The view the code reads as actionTextAlt. */
  @NonNull
  public TextView getActionTextAlt() {
    return getRoot().findViewById(R.id.actionTextAlt);
  }
}
