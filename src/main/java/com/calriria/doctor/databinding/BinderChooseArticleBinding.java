/*
 * Inflates the binder_choose_article layout and checks that six child views are present before
 * wrapping the root, which is the only view the binding exposes. Callers either use an inflate
 * method, which creates the tree and hands it to bind, or call bind directly on a tree built
 * elsewhere. Both routes end in the same checks, so a layout lacking any of the six ids fails when
 * it is bound, not later when code looks the view up.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class BinderChooseArticleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public BinderChooseArticleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderChooseArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only so that the root receives layout parameters suited to it.
   * Attaching is done separately below, so with attachToParent false the new view stays detached.
   * Passing true with a null parent makes the addView call throw.
   */
  @NonNull
  public static BinderChooseArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.binder_choose_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderChooseArticleBinding bind(@NonNull View rootView) {
    // Each required child is checked in turn; the first missing one is reported by its resource name.
    int id;
    // Each lookup that returns null leaves the labelled block at once. At that point id still
    // holds the id that failed, and the code after the block reads it from there.
    missingId: {
      id = R.id.articleView;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cbArticle;
      CheckBox ivChosen = ViewBindings.findChildViewById(rootView, id);
      if (ivChosen == null) {
        break missingId;
      }

      id = R.id.contentView;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.statusView;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.timeView;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      // The children found above are discarded and only the root is kept. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new BinderChooseArticleBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
