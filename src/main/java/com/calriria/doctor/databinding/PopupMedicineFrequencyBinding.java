/*
 * Wraps the popup_medicine_frequency view tree, exposing its LinearLayout root, a Button, an
 * untyped container and a RecyclerView. inflate builds the tree and passes its root to bind, and
 * bind checks the three children in order before it builds the instance.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calriria.doctor.R;

/**
 * Binds the popup_medicine_frequency layout: the root and the views the code reads from it.
 */
public final class PopupMedicineFrequencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button closeButton;

  /**
   * Plain View, so bind accepts any widget under this id, and callers must cast it themselves if
   * they need more.
   */
  @NonNull
  public final View container;

  @NonNull
  public final RecyclerView recyclerView;

  private PopupMedicineFrequencyBinding(@NonNull LinearLayout rootView, @NonNull Button closeButton, @NonNull View container, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.container = container;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMedicineFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMedicineFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the new root. A true attachToParent with a null parent
    // fails below with NullPointerException.
    View root = inflater.inflate(R.layout.popup_medicine_frequency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMedicineFrequencyBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block; its id names it in the exception.
    int id;
    missingId: {
      id = R.id.closeButton;
      // The result is cast to Button on assignment, so a view of another type with this id throws
      // ClassCastException here.
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new PopupMedicineFrequencyBinding((LinearLayout) rootView, closeButton, container, recyclerView);
    }
    // Lookups run closeButton, container, recyclerView. With container and recyclerView both
    // absent, the message names container, in a form like package:id/container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
