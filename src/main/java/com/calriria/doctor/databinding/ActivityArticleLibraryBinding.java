/*
 * Inflates the article-library list screen and validates its refresh layout, recycler view and two
 * included state layouts before wrapping the ConstraintLayout root. bind checks four ids in order.
 * For the error and empty includes, bind also runs the included layout's own binding, so the
 * checks cascade into those subtrees.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;
import com.calriria.doctor.view.SlideRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityArticleLibraryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityArticleLibraryBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the optional addView below does that, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_article_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleLibraryBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The errorLayout include is looked up as a plain View because its contents are validated
      // separately on the next step.
      id = R.id.errorLayout;
      View layoutErrorDefault = ViewBindings.findChildViewById(rootView, id);
      if (layoutErrorDefault == null) {
        break missingId;
      }
      // LayoutErrorDefaultBinding.bind applies that layout's required-view checks to the included
      // subtree, so a broken include throws from here with its own missing id.
      LayoutErrorDefaultBinding.bind(layoutErrorDefault);

      id = R.id.recyclerView;
      SlideRecyclerView myRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myRecyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.searchEmptyLayout;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }
      // The empty-state include is validated the same way, as the final check before construction.
      LayoutEmptyDefaultBinding.bind(viewEmpty);

      // All four lookups and both nested binds have passed. The root must be a ConstraintLayout.
      return new ActivityArticleLibraryBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
