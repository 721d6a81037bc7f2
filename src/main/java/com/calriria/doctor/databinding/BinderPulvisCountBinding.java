/*
 * Gives typed access to the count and unit text views of a ConstraintLayout-rooted layout. inflate
 * creates the view and bind validates it. bind returns a binding only when both children exist;
 * otherwise it throws NullPointerException naming the first missing id. Two extra getters look up
 * further children on demand instead of holding them in fields.
 */
package com.calriria.doctor.databinding;

import com.calriria.doctor.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BinderPulvisCountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind takes it by casting the root.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView unitText;

  public BinderPulvisCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull TextView countText,
      @NonNull TextView unitText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.countText = countText;
    this.unitText = unitText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderPulvisCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderPulvisCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the new root. It is added to parent by hand only on
    // request, and a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.binder_pulvis_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderPulvisCountBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing child, so a layout lacking both countText and unitText
    // reports only countText.
    missingId: {
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.unitText;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      return new BinderPulvisCountBinding((ConstraintLayout) rootView, containerLayout, countText,
          unitText);
    }
    // The message uses the full resource name of the id that failed, taken from the id variable
    // set just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as tvOption. */
  @NonNull
  public TextView getTvOption() {
    // Searches the tree under the root on every call instead of caching. The result is cast to
    // TextView at this return.
    return getRoot().findViewById(R.id.tvOption);
  }

  /** The view the code reads as tvTag. */
  @NonNull
  public TextView getTvTag() {
    // Resolved fresh on each call like getTvOption, so repeated calls repeat the tree search.
    return getRoot().findViewById(R.id.tvTag);
  }
}
