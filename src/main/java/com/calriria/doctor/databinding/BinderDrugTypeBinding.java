/*
 * Wraps the binder_drug_type layout, whose root is a ConstraintLayout holding two required text
 * children. inflate creates the tree, optionally adds it to a parent, and then hands the root to
 * bind. bind checks each child in a fixed order and stores the found views in final fields. Three
 * more getters search by id on each call instead of using those fields.
 */
package com.calriria.doctor.databinding;

import android.widget.LinearLayout;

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

public final class BinderDrugTypeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvType;

    public BinderDrugTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContent, @NonNull TextView tvContent, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.tvContent = tvContent;
        this.tvType = tvType;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BinderDrugTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BinderDrugTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, the parent only provides layout parameters. Attaching happens through
        // addView, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.binder_drug_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BinderDrugTypeBinding bind(@NonNull View rootView) {
        // clContent is the root itself, not a child view, so clContent and rootView always refer
        // to the same ConstraintLayout.
        ConstraintLayout clContent = (ConstraintLayout) rootView;
        int id = R.id.tvDrugType;
        // The field tvContent is filled from the view with id tvDrugType, and tvType from
        // tvType_0b1f. The field names do not follow the ids.
        TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDrugType);
        if (tvContent != null) {
            id = R.id.tvType_0b1f;
            TextView tvType = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvType_0b1f);
            if (tvType != null) {
                return new BinderDrugTypeBinding((ConstraintLayout) rootView, clContent, tvContent, tvType);
            }
        }
        // id still holds the id of the first lookup that returned null, so the message names
        // exactly one missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

  /** The view the code reads as contentLayout. */
  @NonNull
  public LinearLayout getContentLayout() {
    // The lookup runs from getRoot on every call, so the result reflects whatever the tree holds
    // at that moment.
    return getRoot().findViewById(R.id.contentLayout);
  }

  /** The view the code reads as firstText. */
  @NonNull
  public TextView getFirstText() {
    return getRoot().findViewById(R.id.firstText);
  }

  /** The view the code reads as tvLine. */
  @NonNull
  public TextView getTvLine() {
    return getRoot().findViewById(R.id.tvLine);
  }
}
