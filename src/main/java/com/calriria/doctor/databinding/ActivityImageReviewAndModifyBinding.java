/*
 * Binds an image viewing screen from R.layout.activity_image_review_and_modify. The inflate
 * methods inflate it and call bind. bind checks five child views in order: flMore, ivBack,
 * ivReview, titleLayout and tvTitle. It throws a NullPointerException naming the first absent one.
 * Only the ConstraintLayout root is kept.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;
import com.github.piasy.biv.view.BigImageView;

public final class ActivityImageReviewAndModifyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ActivityImageReviewAndModifyBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityImageReviewAndModifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImageReviewAndModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; if attachToParent is true, addView below needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_image_review_and_modify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityImageReviewAndModifyBinding bind(@NonNull View rootView) {
        // id is moved ahead of each lookup. If ivReview is the first missing view, flMore and
        // ivBack pass, id is R.id.ivReview at the throw, and the message names it.
        int id = R.id.flMore;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flMore);
        if (frameLayout != null) {
            id = R.id.ivBack;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivBack);
            if (imageView != null) {
                id = R.id.ivReview;
                BigImageView bigImageView = (BigImageView) ViewBindings.findChildViewById(rootView, R.id.ivReview);
                if (bigImageView != null) {
                    id = R.id.titleLayout;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.titleLayout);
                    if (constraintLayout != null) {
                        id = R.id.tvTitle;
                        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
                        if (textView != null) {
                            // The five views are verified and then dropped, so callers must look
                            // them up again. The cast requires a ConstraintLayout root.
                            return new ActivityImageReviewAndModifyBinding((ConstraintLayout) rootView);
                        }
                    }
                }
            }
        }
        // Converts the tracked id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
