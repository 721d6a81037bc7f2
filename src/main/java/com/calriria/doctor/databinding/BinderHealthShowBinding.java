/*
 * Binds the binder_health_show layout. inflate creates the view tree, and bind finds a Group and
 * three child views, failing at the first absent one. When all four are present, bind stores them
 * together with the ConstraintLayout root. The trailing getters search the root on each call for
 * ids that bind does not check.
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

public final class BinderHealthShowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Filled from the Group found at the numeric id in bind; tvTitle, below, comes from the id
     * medicineName.
     */
    @NonNull
    public final Group bg;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvValue;
    @NonNull
    public final View viewLine;

    public BinderHealthShowBinding(@NonNull ConstraintLayout rootView, @NonNull Group bg, @NonNull TextView tvTitle, @NonNull TextView tvValue, @NonNull View viewLine) {
        this.rootView = rootView;
        this.bg = bg;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
        this.viewLine = viewLine;
    }

    @NonNull
    public static BinderHealthShowBinding bind(@NonNull View rootView) {
        // The Group's id is written as a raw integer both here and in the lookup, while the other
        // lookups use R.id constants; the two places must stay equal so the error message names
        // the view actually searched for.
        int id = 2131297239;
        Group bg = ViewBindings.findChildViewById(rootView, 2131297239);
        if (bg != null) {
            id = R.id.medicineName;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.medicineName);
            if (tvTitle != null) {
                id = R.id.tvValue;
                TextView tvValue = ViewBindings.findChildViewById(rootView, R.id.tvValue);
                if (tvValue != null) {
                    id = R.id.viewLine;
                    View viewLine = ViewBindings.findChildViewById(rootView, R.id.viewLine);
                    if (viewLine != null) {
                        // Reached only when all four lookups succeed; the root cast can still
                        // throw ClassCastException if the layout root is not a ConstraintLayout.
                        return new BinderHealthShowBinding((ConstraintLayout) rootView, bg, tvTitle, tvValue, viewLine);
                    }
                }
            }
        }
        // Example: with tvValue absent, id was last set to R.id.tvValue, so the message ends in
        // that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static BinderHealthShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BinderHealthShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so bind receives the layout root even when a parent is
        // given; the parent then only supplies layout params.
        View root = inflater.inflate(R.layout.binder_health_show, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

  /** The view the code reads as groupNoDrug. */
  @NonNull
  public Group getGroupNoDrug() {
    // Looked up from the root on every call; this view is not held in a field and is not checked
    // by bind.
    return getRoot().findViewById(R.id.groupNoDrug);
  }

  /** The view the code reads as noDrugTag. */
  @NonNull
  public TextView getNoDrugTag() {
    return getRoot().findViewById(R.id.noDrugTag);
  }

  /** The view the code reads as valueText. */
  @NonNull
  public TextView getValueText() {
    return getRoot().findViewById(R.id.valueText);
  }
}
