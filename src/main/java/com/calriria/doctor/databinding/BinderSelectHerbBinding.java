/*
 * Binds the binder_select_herb layout, whose root is a ConstraintLayout: bind checks for five
 * children, one image and four text views, and keeps only the root once all are found. The root is
 * cast before any lookup, and both inflate overloads route through bind.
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

public final class BinderSelectHerbBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public BinderSelectHerbBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderSelectHerbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderSelectHerbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the addView call below, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.binder_select_herb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderSelectHerbBinding bind(@NonNull View rootView) {
    // id holds the resource id of the first missing child for the error message.
    ConstraintLayout layout = (ConstraintLayout) rootView;
    // Because the cast above comes first, a root of another type throws ClassCastException before
    // any child is checked.
    int id;
    // A break out of this block leads to the exception naming the id last assigned.
    missingId: {
      // Children are checked in the order iv_herb, tv_herb, tv_herb_num, tv_herb_unit,
      // tv_herb_use; for example, if tv_herb_num and tv_herb_use are both absent, the message
      // names tv_herb_num.
      id = R.id.iv_herb;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_herb;
      TextView tvHerb = ViewBindings.findChildViewById(rootView, id);
      if (tvHerb == null) {
        break missingId;
      }

      id = R.id.tv_herb_num;
      TextView tvHerbNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHerbNum == null) {
        break missingId;
      }

      id = R.id.tv_herb_unit;
      TextView tvHerbUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHerbUnit == null) {
        break missingId;
      }

      id = R.id.tv_herb_use;
      TextView tvHerbUse = ViewBindings.findChildViewById(rootView, id);
      if (tvHerbUse == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the binding keeps the root cast
      // earlier.
      return new BinderSelectHerbBinding(layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
