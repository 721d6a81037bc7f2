// Stand-in for AlbumCameraRecorder's IncapableDialog: a dialog with the title and message of its arguments.
package com.smile525.common.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class IncapableDialog extends DialogFragment {
    public static final String EXTRA_TITLE = "extra_title";
    public static final String EXTRA_MESSAGE = "extra_message";
    /** the companion (obfuscated name b) */
    public static final Companion b = new Companion();

    public static final class Companion {
        /** newInstance(message) */
        public IncapableDialog a(String message) {
            IncapableDialog dialog = new IncapableDialog();
            Bundle args = new Bundle();
            args.putString(EXTRA_TITLE, "");
            args.putString(EXTRA_MESSAGE, message);
            dialog.setArguments(args);
            return dialog;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        String title = args == null ? null : args.getString(EXTRA_TITLE);
        String message = args == null ? null : args.getString(EXTRA_MESSAGE);
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        if (title != null && !title.isEmpty()) builder.setTitle(title);
        if (message != null && !message.isEmpty()) builder.setMessage(message);
        builder.setPositiveButton(android.R.string.ok, (d, w) -> dismiss());
        return builder.create();
    }
}
