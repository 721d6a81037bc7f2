/*
 * Marks fragments 0, 1 and 5 of the opened-prescription screen for refresh whenever the observed
 * value changes; the value itself is ignored, and the fragment list must hold at least six
 * entries.
 */
package app.ui.openedprescription;

import androidx.lifecycle.Observer;

import com.calriria.doctor.ui.home.opened.OpenedPrescriptionActivity;

public final class OpenedTabBadgeObserver implements Observer<Object> {
    public OpenedTabBadgeObserver(OpenedPrescriptionActivity activity) {
        this.activity = activity;
    }
    private final OpenedPrescriptionActivity activity;

    @Override
    public void onChanged(Object o) {
        activity.fragments.get(0).setNeedRefresh(true);
        activity.fragments.get(1).setNeedRefresh(true);
        activity.fragments.get(5).setNeedRefresh(true);
    }

}
