/*
 * Handles tab changes for a question tab holder. When a tab is selected, it tells the holder's
 * tabListener if one is set. It then shows the holder's change control only when the tab's topic
 * list has more than five entries, and hides it otherwise. Unselect and reselect do nothing
 * visible.
 */
package bravovio;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.sytenix.oslib.model.bean.OnlineQuestionData;

import java.util.List;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {

    public final QuestionTabHolder holder;

    public TabSelectionListener(QuestionTabHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        QuestionTabHolder.TabListener tabListener = holder.tabListener;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        QuestionTabHolder.TabListener tabListener = holder.tabListener;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        QuestionTabHolder.TabListener tabListener = holder.tabListener;
        if (tabListener != null) {
            tabListener.onTabSelected(tab);
        }

        // Each tab's tag must hold the OnlineQuestionData it shows; a tab without a tag throws at
        // getTopics.
        OnlineQuestionData message = (OnlineQuestionData)tab.getTag();
        List<String> topics = message.getTopics();
        if (topics != null) {
            int size = topics.size();
            int pageStart = QuestionTabHolder.PAGE_START;
            // Five is one page of topics; for example six topics show the control, while five or a
            // null list hide it.
            if (size > 5) {
                holder.changedView.setVisibility(View.VISIBLE);
                return;
            }
        }
        holder.changedView.setVisibility(View.GONE);
    }
}
