/*
 * Inflates or wraps a LinearLayout-rooted tree and requires one child, an ImageView with id
 * ivPoster. Both inflate overloads route through bind. It returns a binding holding that
 * ImageView, or throws a NullPointerException carrying the resource name of the missing id.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calriria.doctor.R;

/**
 * Binds the frg_prescription_poster_pic layout: the root and the views the code reads from it.
 */
public final class FrgPrescriptionPosterPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPoster;

  private FrgPrescriptionPosterPicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPoster) {
    this.rootView = rootView;
    this.ivPoster = ivPoster;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgPrescriptionPosterPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgPrescriptionPosterPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A caller that sets attachToParent must also pass a non-null parent, or the addView call
    // below throws.
    View root = inflater.inflate(R.layout.frg_prescription_poster_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgPrescriptionPosterPicBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block; its id names it in the exception.
    int id;
    missingId: {
      id = R.id.ivPoster;
      // If the view with this id is not an ImageView, assigning the generic lookup result throws
      // ClassCastException rather than taking the missing-view path.
      ImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      return new FrgPrescriptionPosterPicBinding((LinearLayout) rootView, ivPoster);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // ivPoster rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
