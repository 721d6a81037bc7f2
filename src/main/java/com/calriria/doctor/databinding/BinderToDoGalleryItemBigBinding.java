/*
 * Gives typed access to the children of a large gallery item whose root is a FrameLayout holding
 * an inner ConstraintLayout. The inflate methods create the view and pass it to bind. bind checks
 * the container, the title, the count and the units view in that order and returns a binding of
 * the first three. If any is absent, it throws NullPointerException naming the first missing id.
 */
package com.calriria.doctor.databinding;

import com.calriria.doctor.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.view.NumTextView;

public final class BinderToDoGalleryItemBigBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Unlike the ConstraintLayout-rooted bindings, this is a separate child found by id, not the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as the app's own NumTextView, so the child under countText must be that class.
   */
  @NonNull
  public final NumTextView countText;

  public BinderToDoGalleryItemBigBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull TextView titleText,
      @NonNull NumTextView countText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.titleText = titleText;
    this.countText = countText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderToDoGalleryItemBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderToDoGalleryItemBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root because attach is false. It joins parent only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.binder_to_do_gallery_item_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderToDoGalleryItemBigBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is checked first, so a layout missing it reports containerLayout before any
      // of its children.
      id = R.id.containerLayout;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.countText;
      NumTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // unitsText must be present for bind to succeed, though the binding keeps no field for it.
      id = R.id.unitsText;
      TextView unitsText = ViewBindings.findChildViewById(rootView, id);
      if (unitsText == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; a root of another class fails here with
      // ClassCastException after every child lookup has passed.
      return new BinderToDoGalleryItemBigBinding((FrameLayout) rootView, containerLayout, titleText,
          countText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
