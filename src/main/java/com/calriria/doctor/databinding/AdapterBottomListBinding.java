/*
 * Binds the adapter_bottom_list layout: a ConstraintLayout root, exposed also as the container,
 * and one text view. inflate builds the tree detached and always calls bind. bind casts the root,
 * requires the single text child and returns the holder, or throws with the missing id's resource
 * name.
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

public final class AdapterBottomListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView textView;

  public AdapterBottomListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull TextView textView) {
    this.rootLayout = rootView;
    this.containerLayout = containerLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AdapterBottomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_bottom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBottomListBinding bind(@NonNull View rootView) {
    // The container and the root are the same object; the cast fails at once if the root is not a
    // ConstraintLayout.
    ConstraintLayout containerLayout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // The textView field is filled from the tvContent id, so the field name and the id differ.
      id = R.id.tvContent;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only after the one lookup succeeds.
      return new AdapterBottomListBinding((ConstraintLayout) rootView, containerLayout, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
