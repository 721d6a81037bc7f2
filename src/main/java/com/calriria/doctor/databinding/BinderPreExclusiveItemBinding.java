/*
 * Wraps a ConstraintLayout item showing an avatar, an icon and three TextViews, with content
 * referring to the root itself. bind casts the root, then looks up avatar, icon, patient,
 * professional and title in that order, and throws naming the first id not found. All fields are
 * resolved once in bind and kept for the life of the binding.
 */
package com.calriria.doctor.databinding;

import com.calriria.doctor.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

public final class BinderPreExclusiveItemBinding implements ViewBinding {
    /**
     * A ShapeableImageView from the Material library, so the layout's avatar element must be that
     * type for the cast in bind.
     */
    @NonNull
    public final ShapeableImageView avatar;
    /**
     * Same object as rootView, not a separate child.
     */
    @NonNull
    public final ConstraintLayout content;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView patient;
    @NonNull
    public final TextView professional;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView title;

    public BinderPreExclusiveItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout content, @NonNull ShapeableImageView avatar, @NonNull ImageView icon, @NonNull TextView patient, @NonNull TextView professional, @NonNull TextView title) {
        this.rootView = rootView;
        this.content = content;
        this.avatar = avatar;
        this.icon = icon;
        this.patient = patient;
        this.professional = professional;
        this.title = title;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BinderPreExclusiveItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent with a null parent fails at addView; otherwise the parent only
     * supplies layout params during inflation.
     */
    @NonNull
    public static BinderPreExclusiveItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.binder_pre_exclusive_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BinderPreExclusiveItemBinding bind(@NonNull View rootView) {
        // Cast before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException before the missing-view check.
        ConstraintLayout content = (ConstraintLayout) rootView;
        // id advances with each lookup; if avatar and icon exist but patient does not, the throw
        // below names patient.
        int id = R.id.avatar;
        ShapeableImageView avatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.avatar);
        if (avatar != null) {
            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon);
            if (icon != null) {
                id = R.id.patient;
                TextView patient = (TextView) ViewBindings.findChildViewById(rootView, R.id.patient);
                if (patient != null) {
                    id = R.id.professional;
                    TextView professional = (TextView) ViewBindings.findChildViewById(rootView, R.id.professional);
                    if (professional != null) {
                        id = R.id.title;
                        TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
                        if (title != null) {
                            // Reached only when all five lookups succeed; content fills both the
                            // rootView and the content slots.
                            return new BinderPreExclusiveItemBinding(content, content, avatar, icon, patient, professional, title);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
