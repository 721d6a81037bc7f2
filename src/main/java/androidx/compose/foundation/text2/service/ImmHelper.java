/*
 * Declares showing and hiding the soft keyboard through a given InputMethodManager.
 */
package androidx.compose.foundation.text2.service;

import android.view.inputmethod.InputMethodManager;

interface ImmHelper {
    void hideSoftInput(InputMethodManager inputMethodManager);

    void showSoftInput(InputMethodManager inputMethodManager);
}
