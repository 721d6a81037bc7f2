/*
 * Binds the adapter_price layout, holding a ConstraintLayout root and two TextViews. bind checks
 * both children in order and throws with the first absent id's resource name. The two getters
 * return the stored fields directly, so they cost no lookup and always give the same views as
 * tvPriceA and tvPriceB.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class AdapterPriceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPriceA;

  @NonNull
  public final TextView tvPriceB;

  public AdapterPriceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvPriceA,
      @NonNull TextView tvPriceB) {
    this.rootView = rootView;
    this.tvPriceA = tvPriceA;
    this.tvPriceB = tvPriceB;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView attaches the root when attachToParent is
    // true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPriceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tvPriceA;
      TextView tvPriceA = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceA == null) {
        break missingId;
      }

      // tvPriceB is taken from the id priceView, which is why getPriceView returns this field.
      id = R.id.priceView;
      TextView tvPriceB = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceB == null) {
        break missingId;
      }

      // The root cast runs after both lookups and throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new AdapterPriceBinding((ConstraintLayout) rootView, tvPriceA, tvPriceB);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The code reads tvPriceA as firstTextView: the same view. */
  @NonNull
  public TextView getFirstTextView() {
    return tvPriceA;
  }

  /** The code reads tvPriceB as priceView: the same view. */
  @NonNull
  public TextView getPriceView() {
    return tvPriceB;
  }
}
