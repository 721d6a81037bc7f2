/*
 * TextWatcher for the withdraw amount field that enables the confirm button only while the field
 * holds at least one character; the other two callbacks do nothing.
 */
package app.withdraw;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import com.calriria.doctor.R;
import com.calriria.doctor.ui.my.account.withdraw.WithdrawActivity;

public final class WithdrawAmountWatcher implements TextWatcher {
    public final WithdrawActivity activity;

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public WithdrawAmountWatcher(WithdrawActivity withdrawActivity) {
        this.activity = withdrawActivity;
    }

    /**
     * Only the length is checked, so any non-empty text, even a lone space, enables the button and
     * clearing the field disables it.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        ((Button) this.activity.findViewCached(R.id.btnWithdrawConfirm)).setEnabled(String.valueOf(editable).length() > 0);
    }
}
