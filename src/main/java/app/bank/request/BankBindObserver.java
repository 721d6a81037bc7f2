/*
 * Handles a finished bank-card bind: when the observed value arrives, it shows a success toast
 * through the view model, posts an account refresh event and closes the edit screen.
 */
package app.bank.request;

import androidx.lifecycle.Observer;

import app.chat.EventBus;
import com.calriria.doctor.data.Empty;
import com.calriria.doctor.ui.my.account.bank.BankEditActivity;
import com.calriria.doctor.ui.my.account.bank.BankViewModel;

public final class BankBindObserver implements Observer {
    public final BankViewModel model;
    public final BankEditActivity activity;

    public BankBindObserver(BankViewModel model, BankEditActivity activity) {
        this.model = model;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        Empty empty = (Empty) obj;
        model.showToast("绑定成功");
        // The key names the event; the posted empty string carries no data of its own.
        EventBus.get("REFRESH_ACCOUNT_INFO").post("");
        activity.finish();
    }
}
