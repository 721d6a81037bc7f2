/*
 * Wraps a ConstraintLayout card with an icon and two groups of title and value TextViews, labelled
 * first and second. inflate builds the layout and passes the root to bind. bind checks the
 * children in a fixed order, stops at the first one missing and throws an exception that names its
 * id. The first group has no right value view, while the second has both left and right values.
 * firstRoot is not a child lookup: it is the root view itself, so firstRoot and rootView refer to
 * the same object.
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

public final class BinderPatientYellowBinding implements ViewBinding {
    @NonNull
    public final TextView firstLeftTitle;
    @NonNull
    public final TextView firstLeftValue;
    @NonNull
    public final TextView firstRightTitle;
    /**
     * Same object as rootView; bind assigns the cast root to both.
     */
    @NonNull
    public final ConstraintLayout firstRoot;
    @NonNull
    public final TextView firstRootTitle;
    /**
     * The first view bind looks up, so a layout without it fails with the icon id before any other
     * check.
     */
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView secondLeftTitle;
    @NonNull
    public final TextView secondLeftValue;
    @NonNull
    public final TextView secondRightTitle;
    @NonNull
    public final TextView secondRightValue;
    @NonNull
    public final TextView secondRootTitle;
    /**
     * Returned by getRoot; set at construction and never reassigned.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Parameter order differs from field declaration order; bind passes the root twice, as
     * rootView and as firstRoot.
     */
    public BinderPatientYellowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon, @NonNull TextView firstLeftTitle, @NonNull ConstraintLayout firstRoot, @NonNull TextView firstRightTitle, @NonNull TextView firstLeftValue, @NonNull TextView firstRootTitle, @NonNull TextView secondLeftTitle, @NonNull TextView secondRightTitle, @NonNull TextView secondLeftValue, @NonNull TextView secondRightValue, @NonNull TextView secondRootTitle) {
        this.rootView = rootView;
        this.icon = icon;
        this.firstLeftTitle = firstLeftTitle;
        this.firstRoot = firstRoot;
        this.firstRightTitle = firstRightTitle;
        this.firstLeftValue = firstLeftValue;
        this.firstRootTitle = firstRootTitle;
        this.secondLeftTitle = secondLeftTitle;
        this.secondRightTitle = secondRightTitle;
        this.secondLeftValue = secondLeftValue;
        this.secondRightValue = secondRightValue;
        this.secondRootTitle = secondRootTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BinderPatientYellowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, so the parent only supplies layout params; a true attachToParent
     * with a null parent fails at addView.
     */
    @NonNull
    public static BinderPatientYellowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.binder_patient_yellow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BinderPatientYellowBinding bind(@NonNull View rootView) {
        // id tracks the lookup under way, so the final message names the first child that came
        // back null. For example, if icon, firstLeftTitle and firstRightTitle are found but
        // firstLeftValue is not, the message names firstLeftValue.
        int id = R.id.icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon);
        if (icon != null) {
            id = R.id.firstLeftTitle;
            TextView firstLeftTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.firstLeftTitle);
            if (firstLeftTitle != null) {
                // Not a lookup: the root is cast here, inside the second check, so a root of the
                // wrong type fails only once icon and firstLeftTitle exist. id is not updated for
                // this step.
                ConstraintLayout firstRoot = (ConstraintLayout) rootView;
                id = R.id.firstRightTitle;
                TextView firstRightTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.firstRightTitle);
                if (firstRightTitle != null) {
                    id = R.id.firstLeftValue;
                    TextView firstLeftValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.firstLeftValue);
                    if (firstLeftValue != null) {
                        id = R.id.firstRootTitle;
                        TextView firstRootTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.firstRootTitle);
                        if (firstRootTitle != null) {
                            id = R.id.secondLeftTitle;
                            TextView secondLeftTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.secondLeftTitle);
                            if (secondLeftTitle != null) {
                                id = R.id.secondRightTitle;
                                TextView secondRightTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.secondRightTitle);
                                if (secondRightTitle != null) {
                                    id = R.id.secondLeftValue;
                                    TextView secondLeftValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.secondLeftValue);
                                    if (secondLeftValue != null) {
                                        id = R.id.secondRightValue;
                                        TextView secondRightValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.secondRightValue);
                                        if (secondRightValue != null) {
                                            id = R.id.secondRootTitle;
                                            TextView secondRootTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.secondRootTitle);
                                            if (secondRootTitle != null) {
                                                // Reached only after all ten child lookups succeed;
                                                // firstRoot fills both the rootView and the
                                                // firstRoot slots.
                                                return new BinderPatientYellowBinding(firstRoot, icon, firstLeftTitle, firstRoot, firstRightTitle, firstLeftValue, firstRootTitle, secondLeftTitle, secondRightTitle, secondLeftValue, secondRightValue, secondRootTitle);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs whenever any lookup returned null; getResourceName turns the stored id into a
        // readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
