/*
 * Gives typed access to the children of a normal-sized gallery item whose root is a FrameLayout
 * wrapping a ConstraintLayout. The inflate methods create the view and pass it to bind. bind
 * checks the container, image, title, count and units view in that order. It returns a binding of
 * the first four, or throws NullPointerException naming the first id it could not find.
 */
package com.calriria.doctor.databinding;

import com.calriria.doctor.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.view.NumTextView;

public final class BinderToDoGalleryItemNormalBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * A separate child under the FrameLayout root, found by its own id rather than by casting the
   * root.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as NumTextView, so the view under countText must be that class.
   */
  @NonNull
  public final NumTextView countText;

  public BinderToDoGalleryItemNormalBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull ImageView itemImage,
      @NonNull TextView titleText, @NonNull NumTextView countText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.itemImage = itemImage;
    this.titleText = titleText;
    this.countText = countText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderToDoGalleryItemNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderToDoGalleryItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the new root, not parent. It is added to parent by
    // hand when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.binder_to_do_gallery_item_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderToDoGalleryItemNormalBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the error after the block always names the one child whose
    // lookup failed.
    int id;
    missingId: {
      // Lookups run container first, then image, title, count and units. A layout lacking both
      // itemImage and unitsText reports itemImage.
      id = R.id.containerLayout;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.itemImage;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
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

      id = R.id.unitsText;
      TextView unitsText = ViewBindings.findChildViewById(rootView, id);
      if (unitsText == null) {
        break missingId;
      }

      // The root cast runs only after all five children were found. A root that is not a
      // FrameLayout fails here with ClassCastException.
      return new BinderToDoGalleryItemNormalBinding((FrameLayout) rootView, containerLayout,
          itemImage, titleText, countText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
