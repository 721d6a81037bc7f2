/*
 * Observer that ignores every emitted value, for sources whose result needs no reaction.
 */
package patient.detail;

import androidx.lifecycle.Observer;

import com.calriria.doctor.data.Empty;

public final class NoopObserver implements Observer<Empty> {

    /**
     * Stateless, so a single shared instance serves every caller.
     */
    public static final NoopObserver INSTANCE = new NoopObserver();

    @Override
    public final void onChanged(Empty empty) {
    }

}
