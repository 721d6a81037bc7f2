/*
 * Binds title_with_icon_layout, a ConstraintLayout header. bind requires topAction as an
 * ImageView, then topBack, tvFractionText and topTitle, in that order. It stores the root and the
 * tvFractionText view as contentView, and the first missing child produces an NPE with its
 * resource name. Both inflate overloads route through bind.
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

public final class TitleWithIconLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The child found under tvFractionText, kept as a plain View. It is the only child field on this
   * binding.
   */
  @NonNull
  public final View contentView;

  public TitleWithIconLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static TitleWithIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleWithIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets matching layout params, while attaching is deferred to
    // addView. That call throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.title_with_icon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleWithIconLayoutBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing id is reported.
    int id;
    missingId: {
      // topAction is read as an ImageView here, unlike the TextView used by the action-layout
      // bindings. A TextView under this id would throw ClassCastException.
      id = R.id.topAction;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.topBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }
      // The root is cast once topAction and topBack exist. A wrong root type is therefore reported
      // only after those two lookups pass.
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

      return new TitleWithIconLayoutBinding(rootLayout, contentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
