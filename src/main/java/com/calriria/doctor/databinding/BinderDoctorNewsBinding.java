/*
 * Binds the binder_doctor_news layout, whose layout and ids resolve through the imported
 * com.elrivia.code.R class. inflate inflates the layout and passes its root to bind. bind requires
 * a barrier and five content views to exist and stores the five views along with the root. The
 * root itself serves as contentLayout, so rootView and contentLayout refer to one object.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrivia.code.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class BinderDoctorNewsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the cast root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView readCountText;

  public BinderDoctorNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ShapeableImageView coverImage,
      @NonNull TextView titleText, @NonNull TextView dateText, @NonNull TextView sourceText,
      @NonNull TextView summaryText, @NonNull TextView readCountText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.dateText = dateText;
    this.sourceText = sourceText;
    this.summaryText = summaryText;
    this.readCountText = readCountText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderDoctorNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderDoctorNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; a true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.binder_doctor_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderDoctorNewsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the throw after the block reports the first view that was
    // absent, in the order listed.
    missingId: {
      // The barrier is checked for presence only; bind throws if it is missing, but the binding
      // stores no reference to it.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, and no missing-id
      // message is produced.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // coverImage is filled from the id coverImage_04e9, and titleText below from titleText_0b5b.
      id = R.id.coverImage_04e9;
      ShapeableImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.titleText_0b5b;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.sourceText;
      TextView sourceText = ViewBindings.findChildViewById(rootView, id);
      if (sourceText == null) {
        break missingId;
      }

      id = R.id.summaryText;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.readCountText;
      TextView readCountText = ViewBindings.findChildViewById(rootView, id);
      if (readCountText == null) {
        break missingId;
      }

      return new BinderDoctorNewsBinding((ConstraintLayout) rootView, contentLayout, coverImage,
          titleText, dateText, sourceText, summaryText, readCountText);
    }
    // getResourceName gives the full resource name of the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
