/*
 * Observer that unwraps each delivered ReserveList and hands its list to the reservation activity
 * for display.
 */
package app.reserve;

import androidx.lifecycle.Observer;

import com.calriria.doctor.data.ReserveList;
import com.calriria.doctor.ui.home.reserve.ReserveConsultActivity;

public final class ReserveListObserver implements Observer {
    public final ReserveConsultActivity activity;

    @Override
    public final void onChanged(Object it) {
        // A value of any other type throws ClassCastException here, before anything is shown.
        ReserveList vv = (ReserveList)it;
        activity.showReserveList(vv.getList());
    }

    public ReserveListObserver(ReserveConsultActivity activity) {
        this.activity = activity;
    }
}
