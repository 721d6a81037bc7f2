/*
 * Binds the select-health-herb screen, a ScrollView root that must contain two RecyclerViews, two
 * ConstraintLayouts, a bottom LinearLayout and two text views. inflate builds the view tree from
 * the layout resource and hands it to bind, which checks the children in a fixed order and wraps
 * the root. A binding comes back only if every check passes; otherwise a NullPointerException
 * names the missing ID.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class ActivitySelectHealthHerbBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  public ActivitySelectHealthHerbBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectHealthHerbBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout attributes that need a container, and
    // the view is not attached, so the caller must add it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectHealthHerbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_health_herb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectHealthHerbBinding bind(@NonNull View rootView) {
    // Checks each required child view in turn; the first missing ID is reported.
    int id;
    missingId: {
      // ItemsSummary is checked first, so if both it and tvTitle are absent the error names
      // ItemsSummary, not tvTitle.
      id = R.id.ItemsSummary;
      RecyclerView ItemsSummary = ViewBindings.findChildViewById(rootView, id);
      if (ItemsSummary == null) {
        break missingId;
      }

      id = R.id.clAmount;
      ConstraintLayout clAmount = ViewBindings.findChildViewById(rootView, id);
      if (clAmount == null) {
        break missingId;
      }

      id = R.id.clRoot;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.linBottom;
      LinearLayout linBottom = ViewBindings.findChildViewById(rootView, id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.selectHerbList;
      RecyclerView selectHerbList = ViewBindings.findChildViewById(rootView, id);
      if (selectHerbList == null) {
        break missingId;
      }

      id = R.id.tvSubHerbTotal;
      TextView tvSubHerbTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHerbTotal == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ScrollView, so bind
      // must receive this layout's own root.
      return new ActivitySelectHealthHerbBinding((ScrollView) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
