/*
 * Wraps the adapter_book_history layout, whose root is itself a single TextView with no children
 * to resolve. bind guards against a null argument, casts the root and stores it in both fields.
 * getTvContent searches the root for the tvContent id on each call.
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

public final class AdapterBookHistoryBinding implements ViewBinding {
  @NonNull
  public final TextView rootTextView;

  @NonNull
  public final TextView textView;

  public AdapterBookHistoryBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootTextView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootTextView;
  }

  @NonNull
  public static AdapterBookHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBookHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_book_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBookHistoryBinding bind(@NonNull View rootView) {
    // A null root fails here with the name rootView as the message, before the cast below can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The text view is the root itself, so rootTextView and textView refer to the same object. The
    // cast throws ClassCastException if the layout root is not a TextView.
    TextView textView = (TextView) rootView;

    return new AdapterBookHistoryBinding((TextView) rootView, textView);
  }

  /** The view the code reads as tvContent. */
  @NonNull
  public TextView getTvContent() {
    // findViewById on a view also checks the view itself, so this matches the root only if the
    // root's own id is tvContent.
    return getRoot().findViewById(R.id.tvContent);
  }
}
