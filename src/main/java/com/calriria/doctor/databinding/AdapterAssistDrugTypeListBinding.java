/*
 * Gives typed access to the adapter_assist_drug_type_list layout: a ConstraintLayout root that
 * holds a nested RecyclerView and a text view. inflate produces the tree and passes it to bind,
 * which checks both children exist before it builds the holder. The nested list is exposed as a
 * plain field, so setting its adapter and layout manager is up to the caller.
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

public final class AdapterAssistDrugTypeListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  public AdapterAssistDrugTypeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
    this.rootLayout = rootView;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AdapterAssistDrugTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAssistDrugTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_assist_drug_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAssistDrugTypeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The recyclerView field is filled from the assistDrugRecycler id, so the field name and the
      // layout id differ; changing the id in the layout means changing this line.
      id = R.id.assistDrugRecycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The trailing part of this id is part of the resource name and must match the layout
      // exactly.
      id = R.id.textView_0a05;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Built only after both lookups succeed; the cast to ConstraintLayout assumes that is the
      // layout's root type.
      return new AdapterAssistDrugTypeListBinding((ConstraintLayout) rootView, recyclerView,
          textView);
    }
    // Reports whichever of the two ids failed, the recycler id first if both are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
