/*
 * Declares the input method calls a text field needs: showing, hiding and restarting input, and
 * sending extracted text and selection or composition ranges.
 */
package androidx.compose.foundation.text2.service;

import android.view.inputmethod.ExtractedText;

public interface ComposeInputMethodManager {
    void hideSoftInput();

    void restartInput();

    void showSoftInput();

    void updateExtractedText(int token, ExtractedText extractedText);

    void updateSelection(int selectionStart, int selectionEnd, int compositionStart, int compositionEnd);
}
