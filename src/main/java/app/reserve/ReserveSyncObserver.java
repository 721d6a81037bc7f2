/*
 * Observer that discards the emitted value and asks the activity's view model to fetch the
 * reservation list again.
 */
package app.reserve;

import androidx.lifecycle.Observer;

import com.calriria.doctor.ui.home.reserve.ReserveConsultActivity;

public final class ReserveSyncObserver implements Observer<Object> {
    public final ReserveConsultActivity activity;

    @Override
    public final void onChanged(Object it) {
        // The id is looked up from the activity each time, so the fetch uses its current value.
        activity.getViewModel().fetchReserveList(activity.getRegSettingId());
    }

    public ReserveSyncObserver(ReserveConsultActivity activity) {
        this.activity = activity;
    }
}
