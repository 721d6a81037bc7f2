/*
 * Binds the binder_inquiry_question layout, a LinearLayout root with five LinearLayouts, a
 * RecyclerView and two text views beneath it. bind looks them up in a fixed order and throws with
 * the id of the first one absent. Otherwise it keeps only the root, so callers reach the children
 * through getRoot. inflate builds the tree from the layout and then calls bind.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calriria.doctor.R;

public final class BinderInquiryQuestionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
  
    public BinderInquiryQuestionBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static BinderInquiryQuestionBinding bind(@NonNull View rootView) {
        // Local names do not match the ids: layoutQHeader is llDelete; layoutQImage through
        // layoutQImage3 are llDown, llEdit, llInquiryEdit and llUp; rcImages is mRecycler;
        // tvQImageText is tvQuestion; and tvQText is tvSort.
        int id = R.id.llDelete;
        // Assigned as a LinearLayout, so a different widget type at this id throws
        // ClassCastException rather than giving the missing-view message.
        LinearLayout layoutQHeader = ViewBindings.findChildViewById(rootView, R.id.llDelete);
        if (layoutQHeader != null) {
            id = R.id.llDown;
            LinearLayout layoutQImage = ViewBindings.findChildViewById(rootView, R.id.llDown);
            if (layoutQImage != null) {
                id = R.id.llEdit;
                LinearLayout layoutQImage1 = ViewBindings.findChildViewById(rootView, R.id.llEdit);
                if (layoutQImage1 != null) {
                    id = R.id.llInquiryEdit;
                    LinearLayout layoutQImage2 = ViewBindings.findChildViewById(rootView, R.id.llInquiryEdit);
                    if (layoutQImage2 != null) {
                        id = R.id.llUp;
                        LinearLayout layoutQImage3 = ViewBindings.findChildViewById(rootView, R.id.llUp);
                        if (layoutQImage3 != null) {
                            id = R.id.mRecycler;
                            // mRecycler is also required by the income list binding; each binding
                            // searches only under its own root, so the shared id does not clash.
                            RecyclerView rcImages = ViewBindings.findChildViewById(rootView, R.id.mRecycler);
                            if (rcImages != null) {
                                id = R.id.tvQuestion;
                                TextView tvQImageText = ViewBindings.findChildViewById(rootView, R.id.tvQuestion);
                                if (tvQImageText != null) {
                                    id = R.id.tvSort;
                                    TextView tvQText = ViewBindings.findChildViewById(rootView, R.id.tvSort);
                                    if (tvQText != null) {
                                        // Reached only when all eight lookups succeed.
                                        return new BinderInquiryQuestionBinding((LinearLayout) rootView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with llUp absent, the first four lookups pass, id is R.id.llUp, and the message
        // ends with that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static BinderInquiryQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BinderInquiryQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached by the inflater, so bind always gets this layout's own root.
        View root = inflater.inflate(R.layout.binder_inquiry_question, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
