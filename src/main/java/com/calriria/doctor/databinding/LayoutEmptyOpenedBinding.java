/*
 * Binds the layout_empty_opened layout and keeps two of its children: the imageview child as
 * iconImage and the title child as titleText. bind also requires relocation_bnt between them, so
 * all three must exist for a binding to be built. getEmptyImage and getEmptyText return those
 * stored fields, so repeated calls give the same view objects without another lookup.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class LayoutEmptyOpenedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Set once from the view bind finds under the imageview id; final, so it never changes
   * afterwards.
   */
  @NonNull
  public final ImageView iconImage;

  /**
   * Set once from the view bind finds under the title id.
   */
  @NonNull
  public final TextView titleText;

  public LayoutEmptyOpenedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyOpenedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyOpenedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself; with attachToParent true the caller's parent must
    // be non-null.
    View root = inflater.inflate(R.layout.layout_empty_opened, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyOpenedBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.imageview;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.relocation_bnt;
      Button relocationBnt = ViewBindings.findChildViewById(rootView, id);
      if (relocationBnt == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The views found above go straight to the constructor, so the fields and getters hold
      // exactly the views that passed the null checks.
      return new LayoutEmptyOpenedBinding((ConstraintLayout) rootView, iconImage, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  /** The code reads iconImage as emptyImage: the same view. */
  @NonNull
  public ImageView getEmptyImage() {
    return iconImage;
  }

  /** The code reads titleText as emptyText: the same view. */
  @NonNull
  public TextView getEmptyText() {
    return titleText;
  }
}
