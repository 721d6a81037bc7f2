/*
 * Binds the chinese_drug_standard_popup layout. bind requires six children under the root
 * LinearLayout: actionLayout, contentTextView, leftActionView, lineView, rightActionView and
 * titleView, checked in that order. Only lineView is kept, exposed as dividerView. The first
 * missing child stops the chain, and its id, held in i, is turned into a resource name for the
 * NullPointerException message. Both inflate overloads end in bind, so bindings created through
 * them hold a checked tree.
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

public final class ChineseDrugStandardPopupBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View dividerView;

    public ChineseDrugStandardPopupBinding(@NonNull LinearLayout linearLayout, @NonNull View view) {
        this.rootView = linearLayout;
        this.dividerView = view;
    }

    @NonNull
    public static ChineseDrugStandardPopupBinding bind(@NonNull View view) {
        // Each check reassigns i just before its lookup, so at the throw i is the first id found
        // missing; with only R.id.leftActionView absent, the message names leftActionView.
        int i = R.id.actionLayout;
        if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.actionLayout)) != null) {
            i = R.id.contentTextView;
            // Found children other than lineView are tested for presence only and then dropped.
            if (((TextView) ViewBindings.findChildViewById(view, R.id.contentTextView)) != null) {
                i = R.id.leftActionView;
                if (((TextView) ViewBindings.findChildViewById(view, R.id.leftActionView)) != null) {
                    i = R.id.lineView;
                    View findChildViewById = ViewBindings.findChildViewById(view, R.id.lineView);
                    if (findChildViewById != null) {
                        i = R.id.rightActionView;
                        if (((TextView) ViewBindings.findChildViewById(view, R.id.rightActionView)) != null) {
                            i = R.id.titleView;
                            if (((TextView) ViewBindings.findChildViewById(view, R.id.titleView)) != null) {
                                return new ChineseDrugStandardPopupBinding((LinearLayout) view, findChildViewById);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer id in i into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ChineseDrugStandardPopupBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ChineseDrugStandardPopupBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so inflate returns the new root; the parent only supplies layout
        // params, and attaching below requires viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.chinese_drug_standard_popup, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
