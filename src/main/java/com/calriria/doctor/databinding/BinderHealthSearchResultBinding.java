/*
 * Wraps the binder_health_search_result layout. bind walks six required text children in a fixed
 * order, keeps five of them plus the root, and throws on the first one missing. inflate builds the
 * tree and calls bind. Several fields are filled from ids with different names, so the field names
 * don't tell which view a field holds.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class BinderHealthSearchResultBinding implements ViewBinding {
    /**
     * Set from the cast root, so it is the same object as rootView.
     */
    @NonNull
    public final ConstraintLayout clPage;
    @NonNull
    public final TextView hospitalInfo;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvDepartment;
    @NonNull
    public final TextView tvDoctorInfo;
    @NonNull
    public final TextView tvName;

    public BinderHealthSearchResultBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clPage, @NonNull TextView hospitalInfo, @NonNull TextView tvContent, @NonNull TextView tvDepartment, @NonNull TextView tvDoctorInfo, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.clPage = clPage;
        this.hospitalInfo = hospitalInfo;
        this.tvContent = tvContent;
        this.tvDepartment = tvDepartment;
        this.tvDoctorInfo = tvDoctorInfo;
        this.tvName = tvName;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BinderHealthSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BinderHealthSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.binder_health_search_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BinderHealthSearchResultBinding bind(@NonNull View rootView) {
        // A root that is not a ConstraintLayout fails on this cast before any child is looked up.
        ConstraintLayout clPage = (ConstraintLayout) rootView;
        // id moves forward before each lookup. If hospitalInfo and tvValue are found but
        // tvHealthPrice is missing, the message carries R.id.tvHealthPrice.
        int id = R.id.hospitalInfo;
        TextView hospitalInfo = (TextView) ViewBindings.findChildViewById(rootView, R.id.hospitalInfo);
        if (hospitalInfo != null) {
            id = R.id.tvValue;
            // The tvContent field holds the view with id tvValue.
            TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvValue);
            if (tvContent != null) {
                id = R.id.tvHealthPrice;
                // The tvDepartment field holds the view with id tvHealthPrice.
                TextView tvDepartment = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvHealthPrice);
                if (tvDepartment != null) {
                    id = R.id.tvDoctorInfo;
                    TextView tvDoctorInfo = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDoctorInfo);
                    if (tvDoctorInfo != null) {
                        id = R.id.category;
                        // The tvName field holds the view with id category.
                        TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, R.id.category);
                        if (tvName != null) {
                            id = R.id.categoryName;
                            // categoryName must exist for bind to succeed, but it is not stored in
                            // any field, so callers must look it up from the root.
                            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.categoryName) != null) {
                                return new BinderHealthSearchResultBinding((ConstraintLayout) rootView, clPage, hospitalInfo, tvContent, tvDepartment, tvDoctorInfo, tvName);
                            }
                        }
                    }
                }
            }
        }
        // The resource name of the first missing id is added to the message, so only one absent
        // view is reported per failure.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
