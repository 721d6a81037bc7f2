/*
 * Observer that ignores the value it receives and only sets the fragment's pendingEndRefresh flag
 * to true on every change.
 */
package advisory.callbacks;

import androidx.lifecycle.Observer;

import com.calriria.doctor.ui.main.advisory.AdvisoryFragment;

public final class AdvisoryThirdFlagObserver implements Observer<Object> {
    public final AdvisoryFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        this.fragment.pendingEndRefresh = true;
    }

    public AdvisoryThirdFlagObserver(AdvisoryFragment fragment) {
        this.fragment = fragment;
    }
}
