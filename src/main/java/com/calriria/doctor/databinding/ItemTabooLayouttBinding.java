/*
 * Binds the taboo item layout, a ConstraintLayout root with an ImageView and a TextView, both
 * required and both kept as fields. bind looks the two children up in a fixed order, so when both
 * are absent the exception names the image view. inflate builds the view and then runs the same
 * bind.
 */
package com.calriria.doctor.databinding;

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

import com.elrivia.code.R;

public final class ItemTabooLayouttBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final ConstraintLayout container;

    public ItemTabooLayouttBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageView, @NonNull TextView textView,
            @NonNull ConstraintLayout container) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
        this.container = container;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTabooLayouttBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // findChildViewById searches the root's descendants but not the root itself. It yields
            // null on a miss, which sets id for the error message.
            ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.image_view);
            if (imageView == null) {
                id = R.id.image_view;
                break missingId;
            }

            TextView textView = ViewBindings.findChildViewById(rootView, R.id.text_view);
            if (textView == null) {
                id = R.id.text_view;
                break missingId;
            }

            // The root is cast once and passed twice, so rootView and container hold the same
            // object. A root that is not a ConstraintLayout throws ClassCastException here, after
            // both children were found.
            ConstraintLayout container = (ConstraintLayout) rootView;
            return new ItemTabooLayouttBinding(container, imageView, textView, container);
        }
        // getResourceName turns the int ID into package:type/name text for the message. For
        // example, when only the text view is missing, the message ends in id/text_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemTabooLayouttBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTabooLayouttBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_taboo_layoutt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
