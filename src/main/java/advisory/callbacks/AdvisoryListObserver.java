/*
 * Takes a Pair whose second element is a list of Advisory.Bean, fills the second waiting tab from
 * it and republishes the combined unread total.
 */
package advisory.callbacks;

import androidx.lifecycle.Observer;

import app.chat.EventBus;
import com.calriria.doctor.data.Advisory;
import com.calriria.doctor.ui.main.advisory.AdvisoryFragment;

import java.util.List;

import kotlin.Pair;

public final class AdvisoryListObserver implements Observer {
    public final AdvisoryFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        int i = 0;
        Pair pair = (Pair) obj;
        AdvisoryFragment.TabItem tabItem = this.fragment.waitTabs.get(1);
        // Count is the number of beans while the badge is their summed unread messages: unread
        // counts 2, 0 and 4 give count 3 and badge 6.
        tabItem.count = ((List) pair.getSecond()).size();
        for (Advisory.Bean bean : (Iterable<Advisory.Bean>) pair.getSecond()) {
            i += bean.getUnreadMessageCount();
        }
        tabItem.badgeCount = i;
        this.fragment.updateTabStyle(tabItem);
        // Stored so AdvisoryCountObserver can add it to the waiting figure in its own post.
        this.fragment.doingUnreadCount = i;
        EventBus.get("KEY_UNREAD_MESSAGE_NUMBER").post(this.fragment.waitUnreadCount + this.fragment.doingUnreadCount);
    }

    public AdvisoryListObserver(AdvisoryFragment fragment) {
        this.fragment = fragment;
    }
}
