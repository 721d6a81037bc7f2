/*
 * Receives a fetched bank-name list, appends it to the activity's bank list and opens the
 * selection popup when that list has entries.
 */
package app.bank.request;

import androidx.lifecycle.Observer;

import com.lxj.xpopup.core.BasePopupView;
import com.calriria.doctor.data.BankName;
import com.calriria.doctor.ui.my.account.bank.BankEditActivity;

public final class BankNameObserver implements Observer {
    public final BankEditActivity activity;

    public BankNameObserver(BankEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        BankName bankName = (BankName) obj;
        // Appends without clearing, so names from earlier deliveries stay in the list.
        activity.getBankList().addAll(bankName.getList());
        // The check covers the whole list, not just this delivery.
        if (!activity.getBankList().isEmpty()) {
            activity.getBankListPopup().show();
        }
    }
}
