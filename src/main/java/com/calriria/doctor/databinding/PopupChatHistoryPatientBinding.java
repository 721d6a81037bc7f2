/*
 * Exposes the message list, patient name text and divider of the popup_chat_history_patient
 * layout. bind looks up four children in order: messageList, patientNameText, titleText and
 * divider. The first one absent ends the search with an exception naming it, and the binding is
 * built only when all are present. inflate is the usual way in and attaches the root to parent
 * only on request.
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

public final class PopupChatHistoryPatientBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView messageList;

    @NonNull
    public final TextView patientNameText;

    @NonNull
    public final View divider;

    /**
     * The fields hold the exact view instances bind found in the inflated tree; no lookup or check
     * runs here.
     */
    public PopupChatHistoryPatientBinding(@NonNull ConstraintLayout root,
            @NonNull RecyclerView messageList, @NonNull TextView patientNameText,
            @NonNull View divider) {
        this.root = root;
        this.messageList = messageList;
        this.patientNameText = patientNameText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static PopupChatHistoryPatientBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and leaves attaching to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupChatHistoryPatientBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_chat_history_patient, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupChatHistoryPatientBinding bind(@NonNull View rootView) {
        int id;
        // For example, if the first three children exist but divider does not, id holds
        // R.id.divider at the break and the message names divider.
        missingId: {
            id = R.id.messageList;
            RecyclerView messageList = ViewBindings.findChildViewById(rootView, id);
            if (messageList == null) {
                break missingId;
            }

            id = R.id.patientNameText;
            TextView patientNameText = ViewBindings.findChildViewById(rootView, id);
            if (patientNameText == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            return new PopupChatHistoryPatientBinding((ConstraintLayout) rootView, messageList,
                patientNameText, divider);
        }
        // getResourceName yields a full name such as package:id/divider for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
