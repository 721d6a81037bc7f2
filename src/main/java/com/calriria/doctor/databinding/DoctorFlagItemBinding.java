/*
 * Gives typed access to the single flag image of a ConstraintLayout-rooted item layout. The
 * inflate methods create the view and pass it to bind. bind returns a binding when the image child
 * is present and otherwise throws NullPointerException with that id's resource name.
 */
package com.calriria.doctor.databinding;

import com.calriria.doctor.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DoctorFlagItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView flagImage;

  public DoctorFlagItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView flagImage) {
    this.rootView = rootView;
    this.flagImage = flagImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DoctorFlagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoctorFlagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater hands back the new root, which joins parent only when
    // attachToParent is true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.doctor_flag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoctorFlagItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child, so it is the only id the error below can ever name.
      id = R.id.flagImage;
      ImageView flagImage = ViewBindings.findChildViewById(rootView, id);
      if (flagImage == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException only once the image has been found.
      return new DoctorFlagItemBinding((ConstraintLayout) rootView, flagImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
