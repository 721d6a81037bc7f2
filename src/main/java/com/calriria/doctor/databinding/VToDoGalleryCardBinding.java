/*
 * Binds the v_to_do_gallery_card layout, exposing only its LinearLayout root. inflate builds the
 * tree and hands the root to bind. bind requires the galleryRecyclerView child to exist before
 * wrapping the root, and raises an exception naming that ID if it is absent.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class VToDoGalleryCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public VToDoGalleryCardBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static VToDoGalleryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VToDoGalleryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // parent only supplies layout params; attaching is done separately below, so the inflated
    // root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.v_to_do_gallery_card, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VToDoGalleryCardBinding bind(@NonNull View rootView) {
    // The single required child is looked up; if missing it is reported by its ID.
    int id;
    missingId: {
      id = R.id.galleryRecyclerView;
      // The list must exist for bind to succeed, yet it is not exposed as a field, so callers
      // reach it through the root.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new VToDoGalleryCardBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
