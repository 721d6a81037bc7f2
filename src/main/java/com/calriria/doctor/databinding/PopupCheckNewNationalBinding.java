/*
 * Exposes the national list, title text and confirm text of the popup_check_new_national layout.
 * bind searches under the root for five children in a fixed order and builds the binding only if
 * every one is found. The first absent child aborts the search with an exception that names it.
 * inflate creates the layout, optionally adds it to parent, then defers to bind.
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

public final class PopupCheckNewNationalBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView nationalList;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView confirmText;

    /**
     * The root is kept as a ConstraintLayout so callers can use it without casting, while getRoot
     * hands it back as a plain View.
     */
    public PopupCheckNewNationalBinding(@NonNull ConstraintLayout root,
            @NonNull RecyclerView nationalList, @NonNull TextView titleText,
            @NonNull TextView confirmText) {
        this.root = root;
        this.nationalList = nationalList;
        this.titleText = titleText;
        this.confirmText = confirmText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static PopupCheckNewNationalBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupCheckNewNationalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true, so the return value is the
        // inflated view and not the parent, and bind gets the right root.
        View root = inflater.inflate(R.layout.popup_check_new_national, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupCheckNewNationalBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so at any break it names the view just sought; for
        // example, a missing textCount leaves id equal to R.id.textCount.
        missingId: {
            id = R.id.controlContainer;
            LinearLayout controlContainer = ViewBindings.findChildViewById(rootView, id);
            if (controlContainer == null) {
                break missingId;
            }

            id = R.id.nationalList;
            RecyclerView nationalList = ViewBindings.findChildViewById(rootView, id);
            if (nationalList == null) {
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

            return new PopupCheckNewNationalBinding((ConstraintLayout) rootView, nationalList,
                titleText, confirmText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
