/*
 * Binds a FrameLayout whose only checked child is a TextView with id text, either inflating the
 * layout first or wrapping a view that already exists. bind throws with the resource name when
 * that child is missing. getTvOption instead searches the tree on each call for an id that bind
 * does not check.
 */
package com.calriria.doctor.databinding;

import com.calriria.doctor.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BinderPackagingSpecificationsBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final TextView text;

    public BinderPackagingSpecificationsBinding(@NonNull FrameLayout rootView, @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BinderPackagingSpecificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true the parent must be non-null, since addView is called on it after
     * the layout is inflated unattached.
     */
    @NonNull
    public static BinderPackagingSpecificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.binder_packaging_specifications, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BinderPackagingSpecificationsBinding bind(@NonNull View rootView) {
        // Holds the id being looked up so the exception can name it; with a single lookup it is
        // always R.id.text.
        int id = R.id.text;
        TextView text = (TextView) ViewBindings.findChildViewById(rootView, R.id.text);
        if (text != null) {
            // The root is cast to FrameLayout only after text is found, so a root of another type
            // fails with ClassCastException here rather than earlier.
            return new BinderPackagingSpecificationsBinding((FrameLayout) rootView, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  /** The view the code reads as tvOption. */
  @NonNull
  public TextView getTvOption() {
    return getRoot().findViewById(R.id.tvOption);
  }
}
