/*
 * Binds title_personal_layout, whose root is a ConstraintLayout. bind requires topAction as a
 * TextView, leftTxtLayout as a LinearLayout, topBack, tvFractionText and topTitle, in that order.
 * It stores the root and the tvFractionText view as contentView. The first missing child ends bind
 * with an NPE that carries its resource name.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class TitlePersonalLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view with id tvFractionText, typed only as View. It is the one child the binding
   * exposes.
   */
  @NonNull
  public final View contentView;

  public TitlePersonalLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static TitlePersonalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with a null parent and no attach, leaving the root
    // detached and without parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitlePersonalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; addView then attaches only on request.
    // A true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.title_personal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitlePersonalLayoutBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing id is reported.
    int id;
    missingId: {
      // The lookup result is assigned to a TextView, so a topAction view of another class throws
      // ClassCastException at this assignment, not a missing-id error.
      id = R.id.topAction;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.leftTxtLayout;
      LinearLayout leftTxtLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftTxtLayout == null) {
        break missingId;
      }

      id = R.id.topBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }
      // topAction, leftTxtLayout and topBack must all be present before this cast. A wrong root
      // type is detected only after those three lookups succeed.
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

      return new TitlePersonalLayoutBinding(rootLayout, contentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
