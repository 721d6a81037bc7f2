package picker;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.book.ActivityStack;

import option.OptionSelectListener;

/**
 * A single-choice list dialog of the reader's settings (page mode, indent): the chosen index goes
 * to onSelect, which dismisses it.
 */
public class OptionPickerDialog extends DialogFragment {

    public String title = "";
    public String[] options = new String[0];
    /** 1 plain list, 2 list with the selected option marked. */
    public int selectMode = 2;
    public int selectedIndex = -1;
    public Object extra;
    public OptionSelectListener onSelect;

    public static OptionPickerDialog newInstance(String title, String[] options) {
        OptionPickerDialog dialog = new OptionPickerDialog();
        dialog.title = title;
        dialog.options = options;
        return dialog;
    }

    /** Keeps the preselected index inside the options. */
    public void refreshSelection() {
        if (selectedIndex >= options.length) {
            selectedIndex = options.length - 1;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext()).setTitle(title);
        if (selectMode == 2) {
            builder.setSingleChoiceItems(options, selectedIndex, (d, which) -> choose(which));
        } else {
            builder.setItems(options, (d, which) -> choose(which));
        }
        return builder.create();
    }

    private void choose(int which) {
        selectedIndex = which;
        if (onSelect != null) {
            onSelect.onPageModeSelected(this, which);
        } else {
            dismiss();
        }
    }

    /** Shows the picker over the reading screen on top. */
    public void showPicker() {
        if (ActivityStack.activities.isEmpty()) {
            return;
        }
        Object top = ActivityStack.activities.get(ActivityStack.activities.size() - 1);
        if (top instanceof FragmentActivity) {
            show(((FragmentActivity) top).getSupportFragmentManager(), "OptionPickerDialog");
        }
    }
}
