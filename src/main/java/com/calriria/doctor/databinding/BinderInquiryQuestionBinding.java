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

/**
 * Keeps only the root. Eight child views are required in bind, but none is stored.
 */
public final class BinderInquiryQuestionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
  
    public BinderInquiryQuestionBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static BinderInquiryQuestionBinding bind(@NonNull View rootView) {
        int id = 2131297732;
        // The header and the image rows are typed as LinearLayout, so each lookup holds only a
        // LinearLayout.
        LinearLayout layoutQHeader = ViewBindings.findChildViewById(rootView, 2131297732);
        if (layoutQHeader != null) {
            id = 2131297734;
            LinearLayout layoutQImage = ViewBindings.findChildViewById(rootView, 2131297734);
            if (layoutQImage != null) {
                id = 2131297742;
                LinearLayout layoutQImage1 = ViewBindings.findChildViewById(rootView, 2131297742);
                if (layoutQImage1 != null) {
                    id = 2131297751;
                    LinearLayout layoutQImage2 = ViewBindings.findChildViewById(rootView, 2131297751);
                    if (layoutQImage2 != null) {
                        id = 2131297778;
                        LinearLayout layoutQImage3 = ViewBindings.findChildViewById(rootView, 2131297778);
                        if (layoutQImage3 != null) {
                            id = 2131297847;
                            // rcImages must be a RecyclerView for this typed lookup to hold it.
                            RecyclerView rcImages = ViewBindings.findChildViewById(rootView, 2131297847);
                            if (rcImages != null) {
                                id = 2131299309;
                                TextView tvQImageText = ViewBindings.findChildViewById(rootView, 2131299309);
                                if (tvQImageText != null) {
                                    id = 2131299425;
                                    TextView tvQText = ViewBindings.findChildViewById(rootView, 2131299425);
                                    if (tvQText != null) {
                                        // The root cast runs last, after every child has been
                                        // found.
                                        return new BinderInquiryQuestionBinding((LinearLayout) rootView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the eight lookups returned null. id still holds that view's ID.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static BinderInquiryQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BinderInquiryQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root gets parent's layout parameters but is not added here. With attachToParent
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.binder_inquiry_question, parent, false);
        if (attachToParent) {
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
