/*
 * Exposes the drug list, title text and confirm text of the popup_drug_one_key_replace layout.
 * bind checks controlContainer, drugList, textCount, titleText and confirmText in that order and
 * throws for the first one absent. Only then does it cast the root and call the constructor.
 * inflate creates the layout, adds it to parent on request and defers to bind.
 */
package com.calriria.doctor.databinding;

import com.calriria.doctor.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupDrugOneKeyReplaceBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView drugList;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView confirmText;

    /**
     * Stores the references bind found; nothing here checks that they come from one tree.
     */
    public PopupDrugOneKeyReplaceBinding(@NonNull ConstraintLayout root,
            @NonNull RecyclerView drugList, @NonNull TextView titleText,
            @NonNull TextView confirmText) {
        this.root = root;
        this.drugList = drugList;
        this.titleText = titleText;
        this.confirmText = confirmText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static PopupDrugOneKeyReplaceBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so nothing is attached and no container supplies layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupDrugOneKeyReplaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the call return the inflated root instead of the parent, and
        // bind needs that root as its starting view.
        View root = inflater.inflate(R.layout.popup_drug_one_key_replace, parent, false);
        // With attachToParent true, a null parent makes addView throw.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupDrugOneKeyReplaceBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block sends every failed lookup to one error path with id still set to the
        // sought view; for example, a missing drugList leaves R.id.drugList.
        missingId: {
            id = R.id.controlContainer;
            LinearLayout controlContainer = ViewBindings.findChildViewById(rootView, id);
            if (controlContainer == null) {
                break missingId;
            }

            id = R.id.drugList;
            RecyclerView drugList = ViewBindings.findChildViewById(rootView, id);
            if (drugList == null) {
                break missingId;
            }

            id = R.id.textCount;
            TextView textCount = ViewBindings.findChildViewById(rootView, id);
            if (textCount == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.confirmText;
            TextView confirmText = ViewBindings.findChildViewById(rootView, id);
            if (confirmText == null) {
                break missingId;
            }

            // The cast runs only after all five lookups succeed, so a wrong root type shows up as
            // ClassCastException only when every child exists.
            return new PopupDrugOneKeyReplaceBinding((ConstraintLayout) rootView, drugList,
                titleText, confirmText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
