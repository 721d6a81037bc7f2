/*
 * Edit listener for a reception-period view. When its edit control is clicked, it asks the
 * time-model activity to show the time-range popup with argument 1. Sibling listeners pass 2 and
 * 3.
 */
package app.video.listener;

import com.calriria.doctor.ui.video.VideoReceptionPeriodTimeModelActivity;
import com.calriria.doctor.ui.video.view.VideoReceptionPeriodView;

public final class PeriodOptionOneListener implements VideoReceptionPeriodView.EditListener {
    public final VideoReceptionPeriodTimeModelActivity activity;

    public PeriodOptionOneListener(VideoReceptionPeriodTimeModelActivity activity2) {
        this.activity = activity2;
    }

    @Override // com.calriria.doctor.ui.video.view.VideoReceptionPeriodView.EditListener
    public final void onEditClick() {
        this.activity.showTimeRangePopup(1);
    }
}
