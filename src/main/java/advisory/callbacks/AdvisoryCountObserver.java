/*
 * Applies each new Advisory to the first waiting tab of the fragment and republishes the app-wide
 * unread total.
 */
package advisory.callbacks;

import androidx.lifecycle.Observer;

import app.chat.EventBus;
import com.calriria.doctor.data.Advisory;
import com.calriria.doctor.ui.main.advisory.AdvisoryFragment;

public final class AdvisoryCountObserver implements Observer {
    public final AdvisoryFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        Advisory advisory = (Advisory) obj;
        // Both count and badge use the list size, not per-bean unread counts, unlike the second
        // waiting tab.
        this.fragment.waitTabs.get(0).count = advisory.getAdvisoryList().size();
        AdvisoryFragment.TabItem tabItem = this.fragment.waitTabs.get(0);
        tabItem.badgeCount = advisory.getAdvisoryList().size();
        this.fragment.updateTabStyle(tabItem);
        this.fragment.waitUnreadCount = advisory.getAdvisoryList().size();
        // Posts the sum with the figure kept by AdvisoryListObserver, e.g. 3 plus 5 posts 8, so
        // whichever observer fires last publishes the current total.
        EventBus.get("KEY_UNREAD_MESSAGE_NUMBER").post(this.fragment.waitUnreadCount + this.fragment.doingUnreadCount);
    }

    public AdvisoryCountObserver(AdvisoryFragment fragment) {
        this.fragment = fragment;
    }
}
