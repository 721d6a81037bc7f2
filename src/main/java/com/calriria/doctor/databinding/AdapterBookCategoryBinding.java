/*
 * Binds the adapter_book_category layout, whose ConstraintLayout root also serves as the
 * container, holding a divider view and a text view. bind casts the root, resolves the two
 * children in order and builds the holder when both exist. getSelectedTag does a fresh lookup on
 * each call instead of reading a stored field.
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

public final class AdapterBookCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView textView;

  public AdapterBookCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull View dividerView,
      @NonNull TextView textView) {
    this.rootLayout = rootView;
    this.containerLayout = containerLayout;
    this.dividerView = dividerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AdapterBookCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBookCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_book_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBookCategoryBinding bind(@NonNull View rootView) {
    // containerLayout is just the root cast. It shares identity with rootLayout, and a
    // non-ConstraintLayout root fails here before any child lookup.
    ConstraintLayout containerLayout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // dividerView is looked up as a plain View, so any view type under this id satisfies the
      // check.
      id = R.id.dividerView_0878;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.textView_0a1f;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when both the divider and the text view exist.
      return new AdapterBookCategoryBinding((ConstraintLayout) rootView, containerLayout,
          dividerView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as selectedTag. */
  @NonNull
  public TextView getSelectedTag() {
    // Searches from the root on each call. The result is typed by the declared return, so a
    // non-TextView under selectedTag fails with ClassCastException here.
    return getRoot().findViewById(R.id.selectedTag);
  }
}
