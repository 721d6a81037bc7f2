/*
 * Observer that ignores the value it receives and only sets the fragment's pendingWaitRefresh flag
 * to true on every change.
 */
package advisory.callbacks;

import androidx.lifecycle.Observer;

import com.calriria.doctor.ui.main.advisory.AdvisoryFragment;

public final class AdvisoryFirstFlagObserver implements Observer<Object> {
    public final AdvisoryFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        this.fragment.pendingWaitRefresh = true;
    }

    public AdvisoryFirstFlagObserver(AdvisoryFragment fragment) {
        this.fragment = fragment;
    }
}
