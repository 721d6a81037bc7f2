/*
 * Binds the adapter_assistants layout: a switch, an image button and a text view under a
 * ConstraintLayout root. inflate builds the tree detached and hands it to bind, optionally adding
 * it to the parent afterwards. bind resolves the three children in declaration order and returns
 * the holder only when all are found. If one is not found, it throws with the resource name of the
 * first missing one.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class AdapterAssistantsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Switch switchToggle;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final TextView textView;

  public AdapterAssistantsBinding(@NonNull ConstraintLayout rootView, @NonNull Switch switchToggle,
      @NonNull ImageButton imageButton, @NonNull TextView textView) {
    this.rootLayout = rootView;
    this.switchToggle = switchToggle;
    this.imageButton = imageButton;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AdapterAssistantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAssistantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root here is the layout root; the parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.adapter_assistants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAssistantsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The switch comes first in check order, so when several children are missing, its id is the
      // one reported.
      id = R.id.switchToggle;
      Switch switchToggle = ViewBindings.findChildViewById(rootView, id);
      if (switchToggle == null) {
        break missingId;
      }

      // The imageButton field reads from this suffixed id, not a plain imageButton id; the names
      // must match the layout as written.
      id = R.id.imageButton_04a1;
      ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.textView_0a0b;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Only reached when all three lookups returned non-null, so every field of the holder is
      // set.
      return new AdapterAssistantsBinding((ConstraintLayout) rootView, switchToggle, imageButton,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
