/*
 * Inflates and checks the drug price detail layout, a LinearLayout root with a RecyclerView and
 * two text views whose IDs are tvDrugCount and tvDrugPriceTotal. inflate hands the new view to
 * bind, which confirms the three children in order. It returns a binding that holds only the root.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class ActivityDrugPriceDetailBinding implements ViewBinding {
  /**
   * This is the only stored view, since the children are checked by bind but not kept.
   */
  @NonNull
  public final LinearLayout rootView;

  public ActivityDrugPriceDetailBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrugPriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToParent false lets the parent shape the layout params without adding the
   * view. The flag then adds it once, and a null parent with a true flag fails at that point.
   */
  @NonNull
  public static ActivityDrugPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_drug_price_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrugPriceDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // After a break, id names whichever of the three lookups returned null, and the list is
    // checked first.
    missingId: {
      id = R.id.mRecycler;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tvDrugCount;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvDrugPriceTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ActivityDrugPriceDetailBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of the failing ID is appended to the message, which turns a bare integer
    // into a readable entry name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
