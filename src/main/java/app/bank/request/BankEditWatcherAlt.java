/*
 * Second watcher of the same shape: it does nothing before or during a change and, after each
 * edit, has the activity re-evaluate its submit state.
 */
package app.bank.request;

import android.text.Editable;
import android.text.TextWatcher;

import com.calriria.doctor.ui.my.account.bank.BankEditActivity;

public final class BankEditWatcherAlt implements TextWatcher {
    public final BankEditActivity activity;

    public BankEditWatcherAlt(BankEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Any field that has this watcher attached triggers the same refresh, so each watched
        // field feeds one submit state.
        activity.updateSubmitState();
    }
}
