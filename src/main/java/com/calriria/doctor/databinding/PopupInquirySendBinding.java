/*
 * Binds the popup_inquiry_send layout, whose root must be a ConstraintLayout: bind requires three
 * children, keeps two of them, and throws a NullPointerException naming the first one missing.
 * getCancelSendView adds a lookup of a view that bind never checks.
 */
package com.calriria.doctor.databinding;

import com.calriria.doctor.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupInquirySendBinding implements ViewBinding {

    /**
     * Holds the child with ID R.id.inquiryRecyclerView.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds the child with ID R.id.textView_017b, not R.id.titleView; titleView is checked in bind
     * but not kept.
     */
    @NonNull
    public final TextView titleText;

    /**
     * The parameters run root, text view, list, which differs from the field declaration order;
     * bind passes them in this parameter order.
     */
    public PopupInquirySendBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.titleText = textView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static PopupInquirySendBinding bind(@NonNull View view) {
        // i starts at textView_017b because no else branch handles the first lookup failing; the
        // later branches overwrite it with inquiryRecyclerView or titleView.
        int i = R.id.textView_017b;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textView_017b);
        if (textView != null) {
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.inquiryRecyclerView);
            if (recyclerView != null) {
                if (((TextView) ViewBindings.findChildViewById(view, R.id.titleView)) != null) {
                    return new PopupInquirySendBinding((ConstraintLayout) view, textView, recyclerView);
                }
                i = R.id.titleView;
            } else {
                i = R.id.inquiryRecyclerView;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PopupInquirySendBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PopupInquirySendBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.popup_inquiry_send, viewGroup, false);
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

  /** The view the code reads as cancelSendView. */
  @NonNull
  public View getCancelSendView() {
    // Searched from the root on every call and not checked by bind, so a successful bind does not
    // guarantee this view exists.
    return getRoot().findViewById(R.id.cancelSendView);
  }
}
