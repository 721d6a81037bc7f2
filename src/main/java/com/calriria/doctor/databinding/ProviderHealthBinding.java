/*
 * Binds the provider_health layout. bind finds six views by id below the ConstraintLayout root,
 * stores every one of them, and throws with the name of the first id it cannot find. inflate
 * creates the layout and passes its root to bind.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calriria.doctor.R;

public final class ProviderHealthBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view with id firstLabel.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Holds the view with id healthRecycler.
   */
  @NonNull
  public final RecyclerView healthList;

  /**
   * Holds the view with id firstDivider.
   */
  @NonNull
  public final View headerDivider;

  /**
   * Holds the view with id category; unitText below holds ninthLabel.
   */
  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView unitText;

  /**
   * Holds the view with id footerDivider, typed as a plain View.
   */
  @NonNull
  public final View footerDivider;

  public ProviderHealthBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull RecyclerView healthList, @NonNull View headerDivider, @NonNull TextView valueText,
      @NonNull TextView unitText, @NonNull View footerDivider) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.healthList = healthList;
    this.headerDivider = headerDivider;
    this.valueText = valueText;
    this.unitText = unitText;
    this.footerDivider = footerDivider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Several ids here also appear in ProviderDrugBinding under other field names. For example,
   * R.id.firstLabel is firstLabel there and titleText here. Each lookup is scoped to rootView, so the
   * layouts do not affect each other.
   */
  @NonNull
  public static ProviderHealthBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and stop at the first absent one. For example, if healthRecycler is
    // missing, id equals R.id.healthRecycler, and the firstDivider, category, ninthLabel and
    // footerDivider lookups never run.
    missingId: {
      id = R.id.firstLabel;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.healthRecycler;
      RecyclerView healthList = ViewBindings.findChildViewById(rootView, id);
      if (healthList == null) {
        break missingId;
      }

      id = R.id.firstDivider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.category;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.ninthLabel;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      id = R.id.footerDivider;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast. The six views are passed in the order
      // they were found.
      return new ProviderHealthBinding((ConstraintLayout) rootView, titleText, healthList,
          headerDivider, valueText, unitText, footerDivider);
    }
    // id is the id of the failed lookup, because every break follows directly after its
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ProviderHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProviderHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind gets its own root. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.provider_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
