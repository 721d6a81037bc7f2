/*
 * Wraps the activity_edit_template layout, whose root is a ScrollView, and keeps only that root.
 * inflate builds the tree and passes it to bind. bind requires sixteen child IDs to exist, checks
 * them in a fixed order and throws at the first absent one. An instance therefore means all
 * sixteen were present when it was bound. The binding exposes no child views of its own; anything
 * below the root has to be found from getRoot.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lihang.ShadowLayout;
import com.calriria.doctor.R;

public final class ActivityEditTemplateBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    /**
     * Takes only the root, so no view found during bind is kept on the instance.
     */
    public ActivityEditTemplateBinding(@NonNull ScrollView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditTemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned view is the layout root, which bind and its
        // ScrollView cast depend on; attaching is done below instead.
        View root = inflater.inflate(R.layout.activity_edit_template, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, because addView is
            // called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditTemplateBinding bind(@NonNull View rootView) {
        // Left holding the ID of the failing lookup when a break exits the block.
        int id;
        // The sixteen lookups run in order, and any null one breaks out past the return. The error
        // path therefore sees only the first missing ID, and no later ones are checked.
        missingId: {
            id = R.id.addDrugLayout;
            // Local names here do not follow the IDs: addDrugLayout goes into icons and btnSave
            // into moreButton, for example. When tracing a failure, go by the ID, since the
            // message reports the ID and not the local name.
            LinearLayout icons = ViewBindings.findChildViewById(rootView, id);
            if (icons == null) {
                break missingId;
            }
            id = R.id.btnSave;
            MaterialButton moreButton = ViewBindings.findChildViewById(rootView, id);
            if (moreButton == null) {
                break missingId;
            }
            id = R.id.offDutyTimeText;
            TextView offDutyTimeText = ViewBindings.findChildViewById(rootView, id);
            if (offDutyTimeText == null) {
                break missingId;
            }
            id = R.id.diseaseLayout;
            ShadowLayout parent = ViewBindings.findChildViewById(rootView, id);
            if (parent == null) {
                break missingId;
            }
            id = R.id.diseaseRecycler;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.diseaseView;
            EditText saearchText = ViewBindings.findChildViewById(rootView, id);
            if (saearchText == null) {
                break missingId;
            }
            id = R.id.fenmeRen;
            TextView startTimeText = ViewBindings.findChildViewById(rootView, id);
            if (startTimeText == null) {
                break missingId;
            }
            id = R.id.submitButton;
            TextView submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }
            id = R.id.drugLayout;
            ConstraintLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
            if (timeLayout == null) {
                break missingId;
            }
            id = R.id.flowLayout;
            RecyclerView timeRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (timeRecyclerView == null) {
                break missingId;
            }
            id = R.id.functionContent;
            TextView timeSelectText = ViewBindings.findChildViewById(rootView, id);
            if (timeSelectText == null) {
                break missingId;
            }
            id = R.id.functionHint;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }
            id = R.id.functionLabel;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.functionLayout;
            FrameLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }
            id = R.id.nameEditView;
            EditText topText = ViewBindings.findChildViewById(rootView, id);
            if (topText == null) {
                break missingId;
            }
            id = R.id.typeText;
            TextView typeText = ViewBindings.findChildViewById(rootView, id);
            if (typeText == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ScrollView; a root of another type throws
            // ClassCastException even though every check passed.
            return new ActivityEditTemplateBinding((ScrollView) rootView);
        }
        // Converts the ID saved in id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Missing views fail as NullPointerException when binding, rather than later when a view
        // is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
