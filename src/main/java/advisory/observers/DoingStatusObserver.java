/*
 * Lifecycle Observer that ignores the emitted value and, on every change, calls showError on the
 * DoingFragment it was built with.
 */
package advisory.observers;

import androidx.lifecycle.Observer;

import com.calriria.doctor.ui.main.advisory.child.DoingFragment;

public final class DoingStatusObserver implements Observer {

    public final DoingFragment fragment;

    public DoingStatusObserver(DoingFragment doingFragment) {
        this.fragment = doingFragment;
    }

    @Override
    public final void onChanged(Object t) {
        final DoingFragment doingFragment = this.fragment;

        doingFragment.showError();
    }
}
