/*
 * Wraps the activity_patient_article layout with a FrameLayout root and keeps nothing but that
 * root. bind checks in order that a slide list, a refresh layout and an included empty layout
 * exist. It also binds the included layout and discards the result, then throws naming the first
 * missing ID.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrivia.code.R;
import com.calriria.doctor.view.SlideRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityPatientArticleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Only the root is stored. The list and refresh layout that bind finds are not reachable through
   * this binding.
   */
  public ActivityPatientArticleBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_patient_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in order, and the first missing view ends the search with its ID kept for the
   * error.
   */
  @NonNull
  public static ActivityPatientArticleBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID kept for the error below.
    int id;
    missingId: {
      id = R.id.recyclerView;
      if ((SlideRecyclerView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      if ((SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.searchEmptyLayout;
      // Found under R.id.searchEmptyLayout and treated here as the default empty layout, not the
      // search one.
      View viewEmptyDefault = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyDefault == null) {
        break missingId;
      }
      // The returned binding is discarded, but the call still runs on the included subtree, so any
      // exception it throws stops this bind.
      LayoutEmptyDefaultBinding.bind(viewEmptyDefault);

      // The FrameLayout cast happens only after all three checks pass.
      return new ActivityPatientArticleBinding((FrameLayout) rootView);
    }
    // Names the first missing view by its resource name in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
