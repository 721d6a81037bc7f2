/*
 * Binds item_drug_layoutt, whose LinearLayout root must contain the TextViews code, medicationName
 * and nameView. bind checks them in that order, returns a wrapper around the root when all are
 * found, and otherwise throws a NullPointerException naming the first missing one. Only the root
 * is exposed, through the root field and getRoot.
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

import com.calriria.doctor.R;

public final class ItemDrugLayouttBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    public ItemDrugLayouttBinding(@NonNull LinearLayout linearLayout) {
        this.root = linearLayout;
    }

    @NonNull
    public static ItemDrugLayouttBinding bind(@NonNull View view) {
        // i starts at code and is moved forward before each later lookup. If code is found but
        // medicationName is not, the message names medicationName.
        int i = R.id.code;
        if (((TextView) ViewBindings.findChildViewById(view, R.id.code)) != null) {
            i = R.id.medicationName;
            if (((TextView) ViewBindings.findChildViewById(view, R.id.medicationName)) != null) {
                i = R.id.nameView;
                if (((TextView) ViewBindings.findChildViewById(view, R.id.nameView)) != null) {
                    // Reached only after all three lookups return non-null; the cast requires the
                    // root to be a LinearLayout.
                    return new ItemDrugLayouttBinding((LinearLayout) view);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemDrugLayouttBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemDrugLayouttBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_drug_layoutt, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
