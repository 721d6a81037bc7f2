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

/**
 * Binds binder_health_search_result with a ConstraintLayout root. clPage and rootView are the same
 * object.
 */
public final class BinderHealthSearchResultBinding implements ViewBinding {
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

    /**
     * Parameter order matches the argument order used in bind.
     */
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
        // The cast runs before any lookup, so a wrong root type throws ClassCastException ahead of
        // any missing-view error.
        ConstraintLayout clPage = (ConstraintLayout) rootView;
        // Checks run hospitalInfo, tvContent, tvDepartment, tvDoctorInfo, tvName, then one more
        // TextView. id is set before each, so the message names the first absent view.
        int id = 2131299048;
        TextView hospitalInfo = (TextView) ViewBindings.findChildViewById(rootView, 2131299048);
        if (hospitalInfo != null) {
            id = 2131299056;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, 2131299056);
            if (tvContent != null) {
                id = 2131299060;
                TextView tvDepartment = (TextView) ViewBindings.findChildViewById(rootView, 2131299060);
                if (tvDepartment != null) {
                    id = 2131299061;
                    TextView tvDoctorInfo = (TextView) ViewBindings.findChildViewById(rootView, 2131299061);
                    if (tvDoctorInfo != null) {
                        id = 2131299069;
                        TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, 2131299069);
                        if (tvName != null) {
                            // This TextView must be present for bind to succeed, but it is not
                            // stored or passed to the constructor.
                            id = 2131299070;
                            if ((TextView) ViewBindings.findChildViewById(rootView, 2131299070) != null) {
                                return new BinderHealthSearchResultBinding((ConstraintLayout) rootView, clPage, hospitalInfo, tvContent, tvDepartment, tvDoctorInfo, tvName);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
