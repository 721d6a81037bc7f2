/*
 * Binds the adapter_poster_category layout, a ConstraintLayout root with one TextView reached
 * through tvPosterCategory. With only one required child, bind checks it directly instead of using
 * a labeled block, and throws NullPointerException with the id's resource name when it is absent.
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

public final class AdapterPosterCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPosterCategory;

  public AdapterPosterCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPosterCategory) {
    this.rootView = rootView;
    this.tvPosterCategory = tvPosterCategory;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPosterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPosterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added through addView, which needs a non-null parent;
    // otherwise parent only supplies layout params.
    View root = inflater.inflate(R.layout.adapter_poster_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPosterCategoryBinding bind(@NonNull View rootView) {
    // tvPosterCategory is located by the id tvCategoryName.
    int id = R.id.tvCategoryName;
    TextView tvPosterCategory = ViewBindings.findChildViewById(rootView, id);
    if (tvPosterCategory == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast comes after the child check and throws ClassCastException if the root is not a
    // ConstraintLayout.
    return new AdapterPosterCategoryBinding((ConstraintLayout) rootView, tvPosterCategory);
  }

  /** The view the code reads as textView. */
  @NonNull
  public TextView getTextView() {
    // Searches the root for textView on every call and keeps nothing.
    return getRoot().findViewById(R.id.textView);
  }
}
