/*
 * Wraps the inflated single-select item layout, a RelativeLayout root that must hold a TextView
 * with the content ID. Callers either inflate the layout through inflate, which always ends in
 * bind, or pass an existing view straight to bind. bind checks that child and then keeps only the
 * root.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrivia.code.R;

public final class ItemSingleSelectContentBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    public ItemSingleSelectContentBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSingleSelectContentBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets each failed lookup jump straight to the throw below with id set.
        // A full match returns from inside the block, so the throw is reached only when a child is
        // missing.
        missingId: {
            TextView content = ViewBindings.findChildViewById(rootView, R.id.content);
            if (content == null) {
                id = R.id.content;
                break missingId;
            }

            // The content view is only checked, not stored. The cast throws ClassCastException if
            // the root is not a RelativeLayout.
            return new ItemSingleSelectContentBinding((RelativeLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemSingleSelectContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSingleSelectContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_single_select_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
