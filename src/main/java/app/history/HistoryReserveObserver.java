/*
 * Feeds each page of reserve-history results into the activity's list adapter and advances the
 * activity's page counter. Page 1 replaces the list and later pages append to it. A page with
 * fewer than 14 items calls k() on the refresh layout, and a full page calls i().
 */
package app.history;

import androidx.lifecycle.Observer;

import com.calriria.doctor.data.ReserveTimeList;
import com.calriria.doctor.databinding.ActivityHistoryReserveBinding;
import com.calriria.doctor.ui.home.reserve.history.HistoryReserveActivity;

public final class HistoryReserveObserver implements Observer {
        public final HistoryReserveActivity activity;

        @Override
        public final void onChanged(Object obj) {
            ReserveTimeList reserveTimeList = (ReserveTimeList) obj;
            ((ActivityHistoryReserveBinding) activity.getBinding()).refreshLayout.l();
            // page must still hold the number of the page being delivered, because it is
            // incremented only at the end of this method.
            if (activity.page == 1) {
                activity.getAdapter().setList(reserveTimeList.getList());
            } else {
                activity.getAdapter().addData(reserveTimeList.getList());
            }
            // An empty list also counts as short. Trace: page 1 with 14 items calls setList and
            // i(), and page becomes 2. Page 2 with 5 items calls addData and k(), and page becomes
            // 3.
            if (reserveTimeList.getList().size() < 14) {
                ((ActivityHistoryReserveBinding) activity.getBinding()).refreshLayout.k();
            } else {
                ((ActivityHistoryReserveBinding) activity.getBinding()).refreshLayout.i();
            }
            activity.page++;
        }

        public HistoryReserveObserver(HistoryReserveActivity activity) {
            this.activity = activity;
        }
    }
