/*
 * Turns the keyboard's editor action into a line break: on key-up a newline is inserted at the
 * selection end, and the action is always reported as handled.
 */
package advisory.chat.async;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.calriria.doctor.ui.advisory.chat.ChatActivity;

public final class NewlineEditorActionListener implements TextView.OnEditorActionListener {
    public final AppCompatEditText editText;

    public NewlineEditorActionListener(AppCompatEditText appCompatEditText) {
        this.editText = appCompatEditText;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        AppCompatEditText appCompatEditText = this.editText;


        // Soft keyboard actions may arrive without a key event
        if (keyEvent != null && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            int selectionEnd = appCompatEditText.getSelectionEnd();

            appCompatEditText.getEditableText().insert(selectionEnd, "\n");
        }
        return true;
    }
}
