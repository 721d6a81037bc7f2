/*
 * Wraps a layout whose root view is itself a TextView, inflated from R.layout.tag_common_text.
 * Both inflate overloads end in bind, which casts the root and stores it. No children are looked
 * up, so the root is the only view the binding holds.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calriria.doctor.R;

public final class TagCommonTextBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public TagCommonTextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TagCommonTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagCommonTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root gets layout params that suit it; attaching
    // happens separately below. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.tag_common_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagCommonTextBinding bind(@NonNull View rootView) {
    // A null root is rejected with an NPE whose message is just "rootView". A root that is not a
    // TextView fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TagCommonTextBinding((TextView) rootView);
  }
}
