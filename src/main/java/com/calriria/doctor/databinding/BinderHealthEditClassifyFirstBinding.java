/*
 * Gives typed access to the binder_health_edit_classify_first layout, which holds one title text
 * and one value text. inflate creates the layout and hands its root to bind. bind checks the two
 * child ids in order and throws on the first one missing. Only if both are found does it cast the
 * root to ConstraintLayout and build the instance.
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

public final class BinderHealthEditClassifyFirstBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  /**
   * Assigns the three views without checks; bind is what guarantees they exist.
   */
  public BinderHealthEditClassifyFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderHealthEditClassifyFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are not applied, so the caller sets layout
    // params when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderHealthEditClassifyFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params; attaching happens in the branch below.
    View root = inflater.inflate(R.layout.binder_health_edit_classify_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderHealthEditClassifyFirstBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A missing child breaks to the throw with id set to that child's id; for example, if
    // valueText is absent the message ends in ":id/valueText".
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // Here the cast comes after both lookups, so a root that is not a ConstraintLayout but lacks
      // a child reports the missing view, not a ClassCastException.
      return new BinderHealthEditClassifyFirstBinding((ConstraintLayout) rootView, titleText,
          valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
