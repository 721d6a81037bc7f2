/*
 * Wraps the inflated binder_medicine_show layout so callers reach its views through fields instead
 * of searching the tree each time. Both inflate overloads end in bind, and callers can also call
 * bind directly on a root that already exists. bind checks four required children in a fixed order
 * and builds the object only if every one of them is found. The instance keeps the root as a
 * ConstraintLayout, plus the group, the content text and the separator view, and getGroupNoDrug
 * reads one more view on demand.
 */
package com.calriria.doctor.databinding;

import com.calriria.doctor.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BinderMedicineShowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group group;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final View separatorView;

  public BinderMedicineShowBinding(@NonNull ConstraintLayout rootView, @NonNull Group group,
      @NonNull TextView contentText, @NonNull View separatorView) {
    this.rootView = rootView;
    this.group = group;
    this.contentText = contentText;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderMedicineShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root is detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderMedicineShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the parent only supplies layout params; attaching
    // happens through addView below, and parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.binder_medicine_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderMedicineShowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported below if it is missing.
    int id;
    // Each lookup first stores its ID in id. The first null breaks out of this block, so the
    // exception names only the first missing view, and later views are never searched.
    missingId: {
      // The group is looked up by a numeric ID literal rather than an R.id constant. A miss is
      // still reported by resource name below.
      id = 2131297239;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.medicineName;
      TextView medicineText = ViewBindings.findChildViewById(rootView, id);
      if (medicineText == null) {
        break missingId;
      }

      id = R.id.keyword;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails with
      // ClassCastException even when all four children exist.
      return new BinderMedicineShowBinding((ConstraintLayout) rootView, group, contentText,
          separatorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as groupNoDrug. */
  @NonNull
  public Group getGroupNoDrug() {
    // Searches from the root on each call; the result is not kept in a field.
    return getRoot().findViewById(R.id.groupNoDrug);
  }
}
