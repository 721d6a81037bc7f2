/*
 * Extends a text input session with read access to the current IME options and field value, and a
 * way to request a list of edits.
 */
package androidx.compose.foundation.text2.service;

import androidx.compose.foundation.text2.input.EditCommand;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.TextFieldValue;

import java.util.List;

public interface EditableTextInputSession extends TextInputSession {
    ImeOptions getImeOptions();

    TextFieldValue getValue();

    void requestEdits(List<? extends EditCommand> editCommands);
}
