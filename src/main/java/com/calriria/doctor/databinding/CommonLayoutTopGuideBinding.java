/*
 * Binds a top guide layout rooted in a ConstraintLayout and exposes only that root. The inflate
 * methods create the view and pass it to bind, or callers call bind on an existing root. bind
 * checks that an image and two text children are present. It then wraps the root, or throws
 * NullPointerException with the resource name of the first missing id.
 */
package com.calriria.doctor.databinding;

import com.calriria.doctor.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

    public final class CommonLayoutTopGuideBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public CommonLayoutTopGuideBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
    return rootView;
    }

    @NonNull
    public static CommonLayoutTopGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonLayoutTopGuideBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root since attach is false. It is attached to parent afterwards
    // only on request, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.common_layout_top_guide, parent, false);
    if (attachToParent) {
    parent.addView(root);
    }
    return bind(root);
    }

    @NonNull
    public static CommonLayoutTopGuideBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so a break leaves it naming the absent child.
    int id;
    missingId: {
    // The image is checked before the two texts, so a layout missing imageView reports it first
    // whatever else is missing.
    id = R.id.imageView;
    ImageView imageView = ViewBindings.findChildViewById(rootView, id);
    if (imageView == null) {
        break missingId;
    }

    id = R.id.tvText1;
    TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
    if (tvText1 == null) {
        break missingId;
    }

    id = R.id.tvText2;
    TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
    if (tvText2 == null) {
        break missingId;
    }

    // Reached only when all three children exist. The cast fails with ClassCastException for a
    // root that is not a ConstraintLayout.
    return new CommonLayoutTopGuideBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
