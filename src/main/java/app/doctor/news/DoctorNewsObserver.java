/*
 * Observer that feeds each delivered DoctorNews batch into the news activity's list adapter and
 * tracks paging. The activity's page counter decides whether the batch replaces or extends the
 * list, and the batch size decides which refresh-layout call follows.
 */
package app.doctor.news;

import androidx.lifecycle.Observer;

import com.calriria.doctor.data.DoctorNews;
import com.calriria.doctor.databinding.ActivityDoctorNewsBinding;
import com.calriria.doctor.ui.main.home.news.DoctorNewsActivity;

public final class DoctorNewsObserver implements Observer {
    public final DoctorNewsActivity activity;

    @Override
    public final void onChanged(Object it) {
        DoctorNews vv = (DoctorNews)it;
        ((ActivityDoctorNewsBinding)activity.getBinding()).refreshLayout.l();
        // Page 1 replaces whatever the adapter held; any later page appends to it.
        if (activity.page == 1) {
            activity.getBinder().setList(vv.getList());
        } else {
            activity.getBinder().addData(vv.getList());
        }

        // A batch shorter than 20 takes the k() branch. For example, 7 items runs k(), while
        // exactly 20 items runs i().
        if (vv.getList().size() < 20) {
            ((ActivityDoctorNewsBinding)activity.getBinding()).refreshLayout.k();
        } else {
            ((ActivityDoctorNewsBinding)activity.getBinding()).refreshLayout.i();
        }

        // Incremented after every delivery, so the batch that arrives after page 1 is treated as
        // page 2 and appended.
        activity.page++;
    }

    public DoctorNewsObserver(DoctorNewsActivity activity) {
        this.activity = activity;
    }
}
