/*
 * Handles a successful withdrawal: it shows a toast from a string resource through the view model,
 * posts an empty string on the REFRESH_ACCOUNT_INFO EventBus key and finishes the activity.
 */
package app.withdraw;

import androidx.lifecycle.Observer;

import app.chat.EventBus;
import com.calriria.doctor.data.Empty;
import com.calriria.doctor.ui.my.account.withdraw.WithdrawActivity;
import com.calriria.doctor.ui.my.account.withdraw.WithdrawViewModel;

public final class WithdrawSuccessObserver implements Observer {
    public final WithdrawActivity activity;
    public final WithdrawViewModel viewModel;

    @Override
    public final void onChanged(Object obj) {
        // The event value is cast to Empty but never read.
        Empty it = (Empty) obj;
        this.viewModel.showToast(this.activity.getString(2131887290));
        EventBus.get("REFRESH_ACCOUNT_INFO").post("");
        // Finishing comes last, after the toast and the bus post have been issued.
        this.activity.finish();
    }

    public WithdrawSuccessObserver(WithdrawViewModel withdrawViewModel, WithdrawActivity withdrawActivity) {
        this.viewModel = withdrawViewModel;
        this.activity = withdrawActivity;
    }
}
