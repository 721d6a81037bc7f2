/*
 * Binds the "open again" selection popup to typed references: a list, a divider and two text
 * views. inflate builds the tree and hands it to bind. bind checks five child ids in order and
 * throws on the first one that is absent. Two extra getters search the root each time they are
 * called.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Fields are final and set only through the constructor. bind is the only place that checks them
 * for null.
 */
public final class PopupOpenAgainSelectBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View viewDivider;
    /**
     * Holds the text view that bind finds under R.id.tvCancel, not under R.id.tvTitle.
     */
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitleRight;

    public PopupOpenAgainSelectBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull View viewDivider, @NonNull TextView tvTitle, @NonNull TextView tvTitleRight) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.viewDivider = viewDivider;
        this.tvTitle = tvTitle;
        this.tvTitleRight = tvTitleRight;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PopupOpenAgainSelectBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so the exception below names the first child that was
        // not found.
        int id = R.id.recyclerView_00f5;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView_00f5);
        if (recyclerView != null) {
            id = R.id.lineView;
            View viewDivider = ViewBindings.findChildViewById(rootView, R.id.lineView);
            if (viewDivider != null) {
                id = R.id.tvCancel;
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCancel);
                if (tvTitle != null) {
                    id = R.id.tvTitle;
                    // R.id.tvTitle must exist but is not stored; the tvTitle field comes from
                    // R.id.tvCancel above.
                    if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle)) != null) {
                        id = R.id.tvTitleRight;
                        TextView tvTitleRight = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitleRight);
                        if (tvTitleRight != null) {
                            // The cast requires the root to be a ConstraintLayout; any other root
                            // type throws ClassCastException here.
                            return new PopupOpenAgainSelectBinding((ConstraintLayout) rootView, recyclerView, viewDivider, tvTitle, tvTitleRight);
                        }
                    }
                }
            }
        }
        // Built only on a failed lookup. For example, a layout missing R.id.tvTitleRight gets
        // through four checks and reports that id's name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static PopupOpenAgainSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupOpenAgainSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent for layout params but does not attach it; attachToParent decides
        // whether addView runs, and it needs a non-null parent when true.
        View inflate = inflater.inflate(R.layout.popup_open_again_select, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

  /** The view the code reads as firstText. */
  @NonNull
  public TextView getFirstText() {
    // Searches the root tree on each call rather than reading a stored field.
    return getRoot().findViewById(R.id.firstText);
  }

  /** The view the code reads as secondText. */
  @NonNull
  public TextView getSecondText() {
    return getRoot().findViewById(R.id.secondText);
  }
}
