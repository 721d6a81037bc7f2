/*
 * Binds the binder_user_guide_card layout, keeping its root LinearLayout, a ShapeableImageView
 * cover and a description text view. bind finds both children, throws with the ID of the first one
 * missing, and hands them to the constructor; inflate builds the layout and delegates to bind. Two
 * getters return the same stored fields under longer names, so either form reaches the same view.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.calriria.doctor.R;

public final class BinderUserGuideCardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ShapeableImageView ivCover;
    @NonNull
    public final TextView tvDesc;

    public BinderUserGuideCardBinding(@NonNull LinearLayout linearLayout, @NonNull ShapeableImageView shapeableImageView, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.ivCover = shapeableImageView;
        this.tvDesc = textView;
    }

    @NonNull
    public static BinderUserGuideCardBinding bind(@NonNull View view) {
        // i is set to iv_cover first and to tv_desc only after the cover is found. With the cover
        // missing, the message names iv_cover and tv_desc is never searched.
        int i = R.id.iv_cover;
        // The cover view must be a Material ShapeableImageView; any other image view type fails
        // the cast.
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.iv_cover);
        if (shapeableImageView != null) {
            i = R.id.tv_desc;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_desc);
            if (textView != null) {
                // The root is cast to LinearLayout, and the two children go into the final fields
                // in constructor order.
                return new BinderUserGuideCardBinding((LinearLayout) view, shapeableImageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static BinderUserGuideCardBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BinderUserGuideCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // viewGroup supplies layout params, and z true attaches the view to it, so that case
        // requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.binder_user_guide_card, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /** The view the code reads as descriptionTextView: the card's description. */
    @NonNull
    public TextView getDescriptionTextView() {
        // No lookup happens here; the view was found once in bind, so this returns the same object
        // as tvDesc.
        return tvDesc;
    }

    /** The view the code reads as coverImageView: the card's cover. */
    @NonNull
    public ShapeableImageView getCoverImageView() {
        // Likewise returns the ivCover field without searching.
        return ivCover;
    }
}
