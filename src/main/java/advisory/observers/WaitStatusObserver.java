package advisory.observers;

import androidx.lifecycle.Observer;

import com.calriria.doctor.ui.main.advisory.child.WaitFragment;

/**
 * Lifecycle Observer that ignores the emitted value and calls showError on its WaitFragment
 * whenever the observed data changes.
 */
public final class WaitStatusObserver implements Observer {

    public final WaitFragment fragment;

    public WaitStatusObserver(WaitFragment waitFragment) {
        this.fragment = waitFragment;
    }

    @Override
    public final void onChanged(Object t) {
        final WaitFragment waitFragment = this.fragment;

        waitFragment.showError();
    }
}
