/*
 * Binds the adapter_chapter layout, which has a LinearLayout root. bind checks that a required
 * text child exists, but the holder keeps only the root, so callers reach inner views through
 * getRoot. inflate builds the tree detached and always routes through bind, so a missing child
 * fails at creation.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class AdapterChapterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  public AdapterChapterBinding(@NonNull LinearLayout rootView) {
    this.rootLayout = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AdapterChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The child is only required to be present; it is not kept.
      id = R.id.textView_01a1;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast comes after the child check, so a missing child is reported by id before any
      // ClassCastException from a wrong root type.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // Only the root is stored; the text view found above is dropped.
      return new AdapterChapterBinding(rootLayout);
    }
    // Only one id is checked, so the message always names textView_01a1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
