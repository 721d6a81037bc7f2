package option;

/**
 * Told which option of an OptionPickerDialog was chosen; option is the dialog.
 */
public interface OptionSelectListener {
    boolean onPageModeSelected(Object option, int selected);
}
