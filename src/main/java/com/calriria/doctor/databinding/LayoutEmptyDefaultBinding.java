/*
 * Binds the layout_empty_default layout, exposing its root ConstraintLayout as both rootView and
 * containerLayout and its title child as messageText. inflate builds the tree and passes the root
 * to bind. bind requires imageview, relocation_bnt and title to exist, checked in that order, and
 * throws naming the first one absent. getBackground looks its view up on each call instead of
 * keeping a field.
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

public final class LayoutEmptyDefaultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView messageText;

  public LayoutEmptyDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; with attachToParent true
    // the parent must not be null.
    View root = inflater.inflate(R.layout.layout_empty_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyDefaultBinding bind(@NonNull View rootView) {
    // This cast runs before any child lookup, so a root of another type fails with
    // ClassCastException even when all children are present.
    ConstraintLayout containerLayout = (ConstraintLayout) rootView;

    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.relocation_bnt;
      Button relocationBnt = ViewBindings.findChildViewById(rootView, id);
      if (relocationBnt == null) {
        break missingId;
      }

      id = R.id.title;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // One root object fills both leading parameters, so rootView and containerLayout always
      // refer to the same view.
      return new LayoutEmptyDefaultBinding(containerLayout, containerLayout,
          messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as background. */
  @NonNull
  public View getBackground() {
    return getRoot().findViewById(R.id.background);
  }
}
