/*
 * Wraps the binder_drug_usage layout: a LinearLayout root with two required text children. inflate
 * builds the tree and passes it to bind, which fills the final fields in a fixed order. The three
 * getters at the end do not search the tree. They return those same fields under other names, so
 * they share all state with them.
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

import com.sytenix.onlineservicesdk.R;

public final class BinderDrugUsageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvEdit;

    public BinderDrugUsageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent, @NonNull TextView tvContent, @NonNull TextView tvEdit) {
        this.rootView = rootView;
        this.llContent = llContent;
        this.tvContent = tvContent;
        this.tvEdit = tvEdit;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BinderDrugUsageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BinderDrugUsageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is named through the fully qualified R of this app's package, while the child
        // ids below come from the R class imported at the top. Both must describe the same layout
        // for bind to find its views.
        View root = inflater.inflate(com.calriria.doctor.R.layout.binder_drug_usage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BinderDrugUsageBinding bind(@NonNull View rootView) {
        // llContent is the root cast to LinearLayout, so it is the same object as rootView, not a
        // separate child.
        LinearLayout llContent = (LinearLayout) rootView;
        // id tracks the view being looked up. If tvContent is missing, the exception names
        // R.id.tvContent, and the tvEdit lookup never runs.
        int id = R.id.tvContent;
        TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvContent);
        if (tvContent != null) {
            // This id is read from com.sytenix.onlineservicesdk.R, the R class imported in this
            // file. The layout itself is named through com.calriria.doctor.R.
            id = R.id.tvEdit;
            TextView tvEdit = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvEdit);
            if (tvEdit != null) {
                return new BinderDrugUsageBinding((LinearLayout) rootView, llContent, tvContent, tvEdit);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

  /** The view the code reads as clItem. */
  @NonNull
  public LinearLayout getClItem() {
    // Returns the stored field and does no lookup, so it gives the same object as llContent, which
    // is also the root.
    return llContent;
  }

  /** The view the code reads as ibtnEdit. */
  @NonNull
  public TextView getIbtnEdit() {
    // Same object as the tvEdit field.
    return tvEdit;
  }

  /** The view the code reads as tvName. */
  @NonNull
  public TextView getTvName() {
    // Same object as the tvContent field.
    return tvContent;
  }
}
