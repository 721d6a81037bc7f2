/*
 * Inflates or wraps the binder_article_library layout and checks that five child views exist
 * before returning a holder for the root ConstraintLayout. Both inflate overloads end in bind. The
 * second one always inflates detached and then adds the view to the parent itself when asked. bind
 * looks up each id in a fixed order and throws with the resource name of the first one it cannot
 * find. Only the root and the view under R.id.splitLine are kept as fields; the other four views
 * are checked for presence and then dropped.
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

public final class BinderArticleLibraryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view that bind finds under R.id.splitLine, not the one under R.id.contentView.
   */
  @NonNull
  public final View contentView;

  public BinderArticleLibraryBinding(@NonNull ConstraintLayout rootView,
      @NonNull View contentView) {
    this.rootView = rootView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderArticleLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderArticleLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but false keeps the
    // add below under this method's control.
    View root = inflater.inflate(R.layout.binder_article_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderArticleLibraryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Each lookup sets id before searching, so when a break leaves the block, id names exactly the
    // view that failed.
    missingId: {
      id = R.id.authorView;
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.contentView;
      TextView hospitalNameView = ViewBindings.findChildViewById(rootView, id);
      if (hospitalNameView == null) {
        break missingId;
      }

      id = R.id.splitLine;
      View linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.timeView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView typeNameView = ViewBindings.findChildViewById(rootView, id);
      if (typeNameView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new BinderArticleLibraryBinding((ConstraintLayout) rootView, linearLayout);
    }
    // Reached only through a break. For example, if authorView exists but no child has
    // R.id.contentView, id still holds R.id.contentView. getResourceName then gives its full
    // "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
