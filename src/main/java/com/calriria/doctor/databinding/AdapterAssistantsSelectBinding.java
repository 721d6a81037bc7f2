/*
 * Holds the views of the adapter_assistants_select layout. The root doubles as the container
 * layout, and two text views sit inside it. bind casts the root once for the container, then
 * resolves both text views before it builds the holder. getContainerView does not use any cached
 * field: it searches the tree again on each call.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class AdapterAssistantsSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  public AdapterAssistantsSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull TextView firstText,
      @NonNull TextView secondText) {
    this.rootLayout = rootView;
    this.containerLayout = containerLayout;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AdapterAssistantsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAssistantsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_assistants_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAssistantsSelectBinding bind(@NonNull View rootView) {
    // The container is the root itself, so containerLayout and rootLayout end up referring to the
    // same object. The cast throws ClassCastException if the layout root is not a
    // ConstraintLayout.
    ConstraintLayout containerLayout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.firstText_0a0d;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      // secondText is filled from the tvDoctorName id; code that looks for that id finds this same
      // view.
      id = R.id.tvDoctorName;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The second cast repeats the one above, so both fields get the one root view.
      return new AdapterAssistantsSelectBinding((ConstraintLayout) rootView, containerLayout,
          firstText, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as containerView. */
  @NonNull
  public View getContainerView() {
    // Runs findViewById from the root on every call. Unlike the fields, the result depends on the
    // layout actually containing a containerView id at call time.
    return getRoot().findViewById(R.id.containerView);
  }
}
