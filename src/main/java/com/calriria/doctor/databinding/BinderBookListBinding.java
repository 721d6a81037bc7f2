/*
 * Binds the binder_book_list layout. bind requires five child views under fixed ids and stores
 * them along with the root. The root is stored twice, as rootView and as contentLayout, both casts
 * of the same passed view. Fields are resolved once, when bind runs. The five getters at the end
 * instead search the view tree on every call, and bind does not check their ids, so they return
 * whatever view holds that id at the time of the call.
 */
package com.calriria.doctor.databinding;

import android.widget.ImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.calriria.doctor.R;

public final class BinderBookListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root view once for each of the two fields.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View divider;

  public BinderBookListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ShapeableImageView coverImage,
      @NonNull ImageButton actionButton, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull View divider) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.coverImage = coverImage;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.binder_book_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderBookListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Because the content layout is the root itself, this cast and the one in the constructor
      // call fail together if the root is not a ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.coverImage_04ac;
      // Each typed lookup casts its result to the variable's type, so a view of another class
      // under this id throws ClassCastException rather than breaking out.
      ShapeableImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.actionButton;
      ImageButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // titleText comes from R.id.fourthText_0a20; no id with "title" in its name is looked up.
      id = R.id.fourthText_0a20;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText_0a21;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // This check comes last, so divider_0dbb is named in the exception only when the four
      // earlier views all exist.
      id = R.id.divider_0dbb;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new BinderBookListBinding((ConstraintLayout) rootView, contentLayout, coverImage,
          actionButton, titleText, subtitleText, divider);
    }
    // id holds the first id in lookup order that was not found, turned into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as containerView. */
  @NonNull
  public View getContainerView() {
    // findViewById searches the root and all of its descendants on each call, so repeated calls
    // repeat the search rather than reading a stored field.
    return getRoot().findViewById(R.id.containerView);
  }

  /** The view the code reads as ivBookPic. */
  @NonNull
  public ImageView getIvBookPic() {
    return getRoot().findViewById(R.id.ivBookPic);
  }

  /** The view the code reads as ivSelectedStatus. */
  @NonNull
  public TextView getIvSelectedStatus() {
    return getRoot().findViewById(R.id.ivSelectedStatus);
  }

  /** The view the code reads as tvBookOffTag. */
  @NonNull
  public TextView getTvBookOffTag() {
    return getRoot().findViewById(R.id.tvBookOffTag);
  }

  /** The view the code reads as viewOff. */
  @NonNull
  public View getViewOff() {
    return getRoot().findViewById(R.id.viewOff);
  }
}
