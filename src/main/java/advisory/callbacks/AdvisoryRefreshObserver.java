/*
 * Observer whose value is cast to Boolean but not read; every change reloads the fragment's doing
 * list at its currently selected doing index.
 */
package advisory.callbacks;

import androidx.lifecycle.Observer;

import com.calriria.doctor.ui.main.advisory.AdvisoryFragment;

public final class AdvisoryRefreshObserver implements Observer {
    public final AdvisoryFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        Boolean it = (Boolean) obj;
        this.fragment.getViewModel().loadDoingList(this.fragment.selectedDoingIndex);
    }

    public AdvisoryRefreshObserver(AdvisoryFragment fragment) {
        this.fragment = fragment;
    }
}
