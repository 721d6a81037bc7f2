/*
 * Holds typed references to the views of the patient info modify layout and builds them from that
 * layout. The two-argument inflate creates the view tree from
 * R.layout.activity_patient_info_modify and hands its root to bind. bind looks up sixteen child
 * ids in a fixed order and throws a NullPointerException naming the first absent one. Otherwise it
 * passes a subset of the found views into the constructor. Some views are only checked for
 * presence and are not kept, and several fields receive a view whose id differs from the field
 * name.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

/**
 * Every field is final and set once in the constructor, so a binding refers to the views of
 * exactly one inflated tree.
 */
public final class ActivityPatientInfoModifyBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; bind fills it by casting the root view it
     * was given.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout containerLayout;
    
    /**
     * Filled in bind with the view whose id is itemView1Divider.
     */
    @NonNull
    public final View dividerView;
    
    @NonNull
    public final RadioGroup genderRadioGroup;
    
    /**
     * Filled in bind with the view whose id is itemView2Divider.
     */
    @NonNull
    public final View headerDividerView;
    
    @NonNull
    public final TextView nameTextView;
    
    @NonNull
    public final TextView valueTextView;
    
    @NonNull
    public final EditText inputEditText;

    /** The birthday row: the view whose id is itemView2. */
    @NonNull
    public final ConstraintLayout birthdayLayout;

    @NonNull
    public final TextView tvComplete;

    /**
     * Stores each argument as given with no lookups or checks, so views passed here directly are
     * not verified against the layout the way bind verifies them.
     */
    public ActivityPatientInfoModifyBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout containerLayout,
            @NonNull View dividerView,@NonNull RadioGroup genderRadioGroup,
            @NonNull View headerDividerView,@NonNull TextView nameTextView,
            @NonNull TextView valueTextView,@NonNull EditText inputEditText,
            @NonNull ConstraintLayout birthdayLayout,@NonNull TextView tvComplete) {
        this.rootLayout = rootView;
        this.containerLayout = containerLayout;
        this.dividerView = dividerView;
        this.genderRadioGroup = genderRadioGroup;
        this.headerDividerView = headerDividerView;
        this.nameTextView = nameTextView;
        this.valueTextView = valueTextView;
        this.inputEditText = inputEditText;
        this.birthdayLayout = birthdayLayout;
        this.tvComplete = tvComplete;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityPatientInfoModifyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPatientInfoModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach set to false lets the inflater build layout params
        // suited to parent, while attaching is left to the explicit addView below.
        View root = inflater.inflate(R.layout.activity_patient_info_modify, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPatientInfoModifyBinding bind(@NonNull View rootView) {
        // Every required child must exist; the first missing one is reported by its resource name.
        int id;
        // The labeled block lets any failed lookup break straight to the error path below with id
        // still holding the failing id; reaching the return means all sixteen lookups succeeded.
        missingId: {
            id = R.id.containerLayout;
            // findChildViewById searches the root's children and their descendants, not the root
            // itself.
            ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }

            id = R.id.arrowImageView;
            // arrowImageView, both radio buttons, itemView1, subTitleLabelTextView,
            // subTitleValueTextView and titleTextView are only required to exist; none is stored
            // in the binding.
            ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
            if (arrowImageView == null) {
                break missingId;
            }

            id = R.id.itemView1;
            ConstraintLayout itemView1 = ViewBindings.findChildViewById(rootView, id);
            if (itemView1 == null) {
                break missingId;
            }

            id = R.id.itemView1Divider;
            View itemView1Divider = ViewBindings.findChildViewById(rootView, id);
            if (itemView1Divider == null) {
                break missingId;
            }

            id = R.id.maleRadioButton;
            RadioButton maleRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (maleRadioButton == null) {
                break missingId;
            }

            id = R.id.femaleRadioButton;
            RadioButton femaleRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (femaleRadioButton == null) {
                break missingId;
            }

            id = R.id.genderRadioGroup;
            RadioGroup genderRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (genderRadioGroup == null) {
                break missingId;
            }

            id = R.id.itemView2;
            ConstraintLayout itemView2 = ViewBindings.findChildViewById(rootView, id);
            if (itemView2 == null) {
                break missingId;
            }

            id = R.id.itemView2Divider;
            View itemView2Divider = ViewBindings.findChildViewById(rootView, id);
            if (itemView2Divider == null) {
                break missingId;
            }

            id = R.id.nameTextView;
            TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
            if (nameTextView == null) {
                break missingId;
            }

            id = R.id.subTitleLabelTextView;
            TextView subTitleLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (subTitleLabelTextView == null) {
                break missingId;
            }

            id = R.id.valueTextView;
            TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
            if (valueTextView == null) {
                break missingId;
            }

            id = R.id.inputEditText;
            EditText inputEditText = ViewBindings.findChildViewById(rootView, id);
            if (inputEditText == null) {
                break missingId;
            }

            id = R.id.subTitleValueTextView;
            TextView subTitleValueTextView = ViewBindings.findChildViewById(rootView, id);
            if (subTitleValueTextView == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.tvComplete;
            TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
            if (tvComplete == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout, else it throws
            // ClassCastException. Arguments match by position: itemView1Divider becomes
            // dividerView, itemView2Divider headerDividerView and itemView2 birthdayLayout.
            return new ActivityPatientInfoModifyBinding((ConstraintLayout) rootView, containerLayout,
                    itemView1Divider, genderRadioGroup, itemView2Divider, nameTextView,
                    valueTextView, inputEditText, itemView2, tvComplete);
        }
        // getResourceName gives the full package:type/entry name. For example, a missing arrow
        // image is reported as "com.calriria.doctor:id/arrowImageView".
        String missingId = rootView.getResources().getResourceName(id);
        // Only reached after a break, so id is always the id of a lookup that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
