/*
 * Wraps the binder_drug_taboo layout. inflate builds the view tree and passes its root to bind.
 * bind requires two text children and keeps them, with the LinearLayout root, in final fields. The
 * two extra getters instead search the tree by id on every call.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class BinderDrugTabooBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvEdit;

    public BinderDrugTabooBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent, @NonNull TextView tvEdit) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvEdit = tvEdit;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BinderDrugTabooBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BinderDrugTabooBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching the view; the parent only supplies
        // layout parameters. When attachToParent is true, parent must be non-null, because addView
        // is then called on it.
        View root = inflater.inflate(R.layout.binder_drug_taboo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BinderDrugTabooBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so a null result reports the view that was missing.
        // For example, if tvContent is found but tvEdit is not, the exception carries the resource
        // name of R.id.tvEdit.
        int id = R.id.tvContent_0a89;
        TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvContent_0a89);
        if (tvContent != null) {
            id = R.id.tvEdit;
            TextView tvEdit = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvEdit);
            if (tvEdit != null) {
                // The root is cast to LinearLayout, so a layout whose root is any other type fails
                // here with a ClassCastException.
                return new BinderDrugTabooBinding((LinearLayout) rootView, tvContent, tvEdit);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

  /** The view the code reads as firstText. */
  @NonNull
  public TextView getFirstText() {
    // Nothing is cached: each call searches the current tree under the root again.
    return getRoot().findViewById(R.id.firstText);
  }

  /** The view the code reads as secondText. */
  @NonNull
  public TextView getSecondText() {
    return getRoot().findViewById(R.id.secondText);
  }
}
