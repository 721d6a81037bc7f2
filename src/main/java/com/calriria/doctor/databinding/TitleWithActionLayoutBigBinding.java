/*
 * Binds title_with_action_layout_big, a ConstraintLayout header. bind requires topAction as a
 * TextView, then topBack, tvFractionText and topTitle. It keeps the root and the tvFractionText
 * view as contentView and reports the first missing child by resource name. Both inflate overloads
 * end in bind.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class TitleWithActionLayoutBigBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The tvFractionText child, declared as plain View. The binding keeps no other children.
   */
  @NonNull
  public final View contentView;

  public TitleWithActionLayoutBigBinding(@NonNull ConstraintLayout rootView,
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
  public static TitleWithActionLayoutBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleWithActionLayoutBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps build layout params but is not attached by the inflater. addView attaches
    // afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.title_with_action_layout_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleWithActionLayoutBigBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing id is reported.
    int id;
    missingId: {
      // Here topAction is read as a TextView, while TitleWithIconLayoutBinding reads the same id
      // as an ImageView. A view of the wrong class throws ClassCastException at this assignment.
      id = R.id.topAction;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.topBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }
      // The root cast happens only after topAction and topBack are found. The missing-id check for
      // those two takes precedence over a wrong root type.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvFractionText;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.topTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new TitleWithActionLayoutBigBinding(rootLayout, contentView);
    }
    // Reached only through a break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
