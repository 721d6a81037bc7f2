/*
 * Binds the activity_wx_enter layout: inflate builds the tree, and bind requires a ProgressBar
 * with R.id.loadingProgressBar before wrapping the ConstraintLayout root. The layout and id
 * constants come from the R class imported from com.elrivia.code.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrivia.code.R;

public final class ActivityWxEnterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityWxEnterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the layout root rather than the parent; the manual
    // addView then attaches it when requested.
    View root = inflater.inflate(R.layout.activity_wx_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxEnterBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.loadingProgressBar;
      // The typed local casts the result, so a loadingProgressBar id on a view that is not a
      // ProgressBar throws ClassCastException.
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      return new ActivityWxEnterBinding((ConstraintLayout) rootView);
    }
    // Only one id is checked, so the message always names R.id.loadingProgressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
