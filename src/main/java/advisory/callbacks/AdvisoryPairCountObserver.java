/*
 * Copies an Integer pair into the counts of the doing tabs at index 1 and index 2, then refreshes
 * each tab's text colour.
 */
package advisory.callbacks;

import androidx.lifecycle.Observer;

import com.calriria.doctor.ui.main.advisory.AdvisoryFragment;

import kotlin.Pair;

public final class AdvisoryPairCountObserver implements Observer {
    public final AdvisoryFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        Pair pair = (Pair) obj;
        // The casts unbox the pair's elements, so a null element would throw NullPointerException
        // before any tab is updated.
        this.fragment.doingTabs.get(1).count = (Integer) pair.getFirst();
        this.fragment.doingTabs.get(2).count = (Integer) pair.getSecond();
        this.fragment.updateTabTextColor(this.fragment.doingTabs.get(1));
        this.fragment.updateTabTextColor(this.fragment.doingTabs.get(2));
    }

    public AdvisoryPairCountObserver(AdvisoryFragment fragment) {
        this.fragment = fragment;
    }
}
