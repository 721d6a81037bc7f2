/*
 * Wraps a ConstraintLayout item holding a RecyclerView, a text label, a divider and a title label.
 * bind checks recyclerView, text, title and divider in that order and throws naming the first one
 * missing. The title is then fetched again through requireView and kept as tvTitle. requireView
 * performs one lookup and throws the same kind of message itself, so both paths report a missing
 * child by its resource name.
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

public final class BinderPreExclusivePreviewFeeItemBinding implements ViewBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView text;

    /**
     * Holds the view with id title, found by requireView in bind.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * Parameter order puts divider after text, which differs from field declaration order; bind
     * passes the views in this order.
     */
    public BinderPreExclusivePreviewFeeItemBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull TextView text, @NonNull View divider, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.text = text;
        this.divider = divider;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BinderPreExclusivePreviewFeeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BinderPreExclusivePreviewFeeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.binder_pre_exclusive_preview_fee_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BinderPreExclusivePreviewFeeItemBinding bind(@NonNull View rootView) {
        // id names the lookup in progress, so the message at the end reports the first child that
        // was not found.
        int id = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
        if (recyclerView != null) {
            id = R.id.text;
            TextView text = (TextView) ViewBindings.findChildViewById(rootView, R.id.text);
            if (text != null) {
                id = R.id.title;
                // Required in the layout, but not kept in the binding
                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.title) != null) {
                    id = R.id.divider;
                    // Kept as a plain View, so the layout may use any view type for the divider.
                    View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
                    if (divider != null) {
                        // Looks up title a second time; the check above has already confirmed it
                        // exists, so this call returns that view and does not throw here.
                        TextView tvTitle = requireView(rootView, com.calriria.doctor.R.id.title);
                        return new BinderPreExclusivePreviewFeeItemBinding((ConstraintLayout) rootView, recyclerView, text, divider, tvTitle);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  /** Looks up a required child, failing with its resource name when the layout lacks it. */
  private static <T extends View> T requireView(View root, int id) {
    // The generic return type lets the caller's target type decide the cast, so a wrong view type
    // surfaces as ClassCastException at the caller's assignment.
    T view = ViewBindings.findChildViewById(root, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    return view;
  }
}
