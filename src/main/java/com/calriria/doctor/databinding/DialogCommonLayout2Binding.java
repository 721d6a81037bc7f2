/*
 * Binds dialog_common_layout2 with the same six required children and checking order as
 * ChineseDrugStandardPopupBinding: actionLayout, contentTextView, leftActionView, lineView,
 * rightActionView, titleView. Only lineView is kept, as dividerView, beside the root LinearLayout.
 * The first missing child ends bind with a NullPointerException naming its id.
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

public final class DialogCommonLayout2Binding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /**
     * Holds the view found under R.id.lineView; the field and id names differ.
     */
    @NonNull
    public final View dividerView;

    public DialogCommonLayout2Binding(@NonNull LinearLayout linearLayout, @NonNull View view) {
        this.rootView = linearLayout;
        this.dividerView = view;
    }

    @NonNull
    public static DialogCommonLayout2Binding bind(@NonNull View view) {
        // i is reassigned just before every lookup, so the throw always reports the first missing
        // id; with only rightActionView absent, the message names rightActionView.
        int i = R.id.actionLayout;
        if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.actionLayout)) != null) {
            i = R.id.contentTextView;
            if (((TextView) ViewBindings.findChildViewById(view, R.id.contentTextView)) != null) {
                i = R.id.leftActionView;
                if (((TextView) ViewBindings.findChildViewById(view, R.id.leftActionView)) != null) {
                    i = R.id.lineView;
                    // lineView is the only lookup held in a local, because it is the only child
                    // passed to the constructor.
                    View findChildViewById = ViewBindings.findChildViewById(view, R.id.lineView);
                    if (findChildViewById != null) {
                        i = R.id.rightActionView;
                        if (((TextView) ViewBindings.findChildViewById(view, R.id.rightActionView)) != null) {
                            i = R.id.titleView;
                            if (((TextView) ViewBindings.findChildViewById(view, R.id.titleView)) != null) {
                                // The cast assumes a LinearLayout root; another type fails with
                                // ClassCastException.
                                return new DialogCommonLayout2Binding((LinearLayout) view, findChildViewById);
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
    public static DialogCommonLayout2Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogCommonLayout2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent supplies layout params but is not attached by inflate; the explicit addView
        // below runs only when z is true and needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.dialog_common_layout2, viewGroup, false);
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
