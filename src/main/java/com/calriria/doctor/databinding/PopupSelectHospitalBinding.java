/*
 * Wraps the popup_select_hospital view tree, exposing its LinearLayout root, a FrameLayout, two
 * RecyclerViews and a ProgressBar. inflate creates the tree and passes its root to bind, which
 * finds all four children in a fixed order before it calls the private constructor.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calriria.doctor.R;

/**
 * Binds the popup_select_hospital layout: the root and the views the code reads from it.
 */
public final class PopupSelectHospitalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed FrameLayout, so bind requires the view under this id to be a FrameLayout or a subclass,
   * not just any view.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView primaryRecycler;

  @NonNull
  public final RecyclerView secondaryRecycler;

  @NonNull
  public final ProgressBar loadingProgressBar;

  private PopupSelectHospitalBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container, @NonNull RecyclerView primaryRecycler, @NonNull RecyclerView secondaryRecycler, @NonNull ProgressBar loadingProgressBar) {
    this.rootView = rootView;
    this.container = container;
    this.primaryRecycler = primaryRecycler;
    this.secondaryRecycler = secondaryRecycler;
    this.loadingProgressBar = loadingProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectHospitalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_width and layout_height are not applied as layout params
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflated root, rather than the parent, is what addView attaches
    // and bind wraps.
    View root = inflater.inflate(R.layout.popup_select_hospital, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectHospitalBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block; its id names it in the exception.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.primaryRecycler;
      RecyclerView primaryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (primaryRecycler == null) {
        break missingId;
      }

      id = R.id.secondaryRecycler;
      RecyclerView secondaryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (secondaryRecycler == null) {
        break missingId;
      }

      // The ProgressBar is looked up last, so the exception names it only when the other three
      // were all found.
      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new PopupSelectHospitalBinding((LinearLayout) rootView, container, primaryRecycler, secondaryRecycler, loadingProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
