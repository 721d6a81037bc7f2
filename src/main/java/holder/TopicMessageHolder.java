/*
 * Shows a question as tabs of topic groups, with a list of up to PAGE_SIZE topics for the selected
 * tab. bind rebuilds the tabs, selects the first and loads its page through tabListener.
 * TabSelectionListener keeps the selected tab's topics and a saved page range per tab position;
 * loadPage(true) moves to the next page and wraps to the first after the end.
 */
package holder;

import adapter.TopicAdapter;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.audio.player.RecyclerTouchListener;

import com.google.android.material.tabs.TabLayout;
import com.sytenix.onlineservicesdk.R;
import com.sytenix.oskit.adapter.decoration.LinearLayoutManagerDecoration;
import com.sytenix.oskit.listener.SessionClickListener;
import com.sytenix.oslib.model.bean.OnlineKnowledgeItem;
import com.sytenix.oslib.model.bean.OnlineQuestion;
import com.sytenix.oslib.model.bean.OnlineQuestionData;
import com.sytenix.oslib.model.message.OnlineMessage;

import java.util.ArrayList;
import java.util.List;

public class TopicMessageHolder extends QuestionHolder {
  public TextView guessView, changedView;
  public TabLayout tabLayout;
  public RecyclerView recyclerView;
  public TopicAdapter topicAdapter;
  private final RecyclerView.OnItemTouchListener touchListener = new RecyclerTouchListener();

  private static final int PAGE_SIZE = 5;
  public static final int PAGE_START = 0;

  public TopicMessageHolder(@NonNull View itemView, OnlineMessage message, SessionClickListener listener) {
    super(itemView, message, listener);

    guessView = itemView.findViewById(R.id.tvGuess);
    changedView = itemView.findViewById(R.id.tvChanged);
    tabLayout = itemView.findViewById(R.id.tabLayout);
    recyclerView = itemView.findViewById(R.id.recyclerView);
    // Clears existing decorations so exactly one spacing decoration remains.
    while (recyclerView.getItemDecorationCount() > 0) {
      recyclerView.removeItemDecorationAt(0);
    }
    recyclerView.addItemDecoration(new LinearLayoutManagerDecoration(itemView.getContext(), itemView.getContext().getResources().getDimensionPixelSize(R.dimen.ti_question_span), 0));
    topicAdapter = new TopicAdapter(listener);
    recyclerView.setAdapter(topicAdapter);
  }

  @Override
  public final void bind(OnlineQuestion question) {
    changedView.setOnClickListener(new ChangedClickListener(this));
    guessView.setText(TextUtils.isEmpty(question.getText()) || "null".equals(question.getText()) ? "热点问题" : question.getText());
    // Hidden by default; shown only when the first group has more than PAGE_SIZE topics, e.g. 7
    // topics shows it, 5 does not.
    changedView.setVisibility(View.GONE);
    tabLayout.removeAllTabs();
    // Listeners are cleared so a rebind leaves no older TopicTabListener attached while tabs are
    // re-added.
    tabLayout.clearOnTabSelectedListeners();
    if (question.getData() == null || question.getData().size() == 0) {
      tabLayout.setVisibility(View.GONE);
      return;
    }
    tabLayout.setVisibility(View.VISIBLE);
    for (int i = 0; i < question.getData().size(); i++) {
      OnlineQuestionData data = question.getData().get(i);
      if (i == 0 && data.getTopics() != null && data.getTopics().size() > PAGE_SIZE) {
        changedView.setVisibility(View.VISIBLE);
      }
      TabLayout.Tab tab = tabLayout.newTab();
      tab.setTag(data);
      tab.setText(data.getName() == null ? "" : data.getName());
      tabLayout.addTab(tab);
      // Only the first tab added is selected, and tabListener is called directly because no
      // selection listener is registered yet.
      if (tabLayout.getTabCount() == 1) {
        tab.select();
        tabListener.onTabSelected(tab);
      }
    }
    tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    tabLayout.addOnTabSelectedListener(new TopicTabListener(this));
    // Removing first stops repeated binds from registering the same touch listener twice.
    recyclerView.removeOnItemTouchListener(touchListener);
    recyclerView.addOnItemTouchListener(touchListener);
  }

  /**
   * One instance lives as long as the holder; its saved ranges are keyed by tab position and are
   * not reset in bind.
   */
  public TabSelectionListener tabListener = new TabSelectionListener();

  public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public int selectedPosition = 0;
    public List<String> topics = null;
    public List<OnlineKnowledgeItem> knowledgeList;
    /**
     * Maps a tab position to the half-open [start, end) range last shown for it.
     */
    public SparseArray<PageRange> pageRanges = new SparseArray<>();

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
      selectedPosition = tab.getPosition();
      topics = ((OnlineQuestionData) tab.getTag()).getTopics();
      knowledgeList = ((OnlineQuestionData) tab.getTag()).getKnowledgeList();
      loadPage(false);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    public final void loadPage(boolean isNext) {
      List<String> showTopics = new ArrayList<>();
      if (topics != null && topics.size() > 0) {
        // With no saved range a tab starts on its first page, [0, min(size, PAGE_SIZE)).
        PageRange saved = pageRanges.get(selectedPosition, new PageRange(0, topics == null ? 0 : (topics.size() > PAGE_SIZE ? PAGE_SIZE : topics.size())));
        int start = saved.start;
        int end = saved.end;
        // The next page starts where the last ended: with 12 topics, [0,5) goes to [5,10), then
        // [10,15) clamped to [10,12), then [12,17) wraps to [0,5).
        if (isNext) {
          start = end;
          end = start + PAGE_SIZE;
        }
        // past the last page, start over from the first one
        if (start >= topics.size()) {
          start = PAGE_START;
          end = start + PAGE_SIZE;
        }
        if (end > topics.size()) {
          end = topics.size();
        }
        for (int i = start; i < end; i++) {
          showTopics.add(topics.get(i));
        }
        pageRanges.put(selectedPosition, new PageRange(start, end));
      }
      // A tab with no topics passes an empty list, which clears the adapter.
      topicAdapter.setItems(showTopics);
      topicAdapter.knowledgeList = knowledgeList;
    }

    /**
     * Half-open range of topic indices for one tab.
     */
    public final class PageRange {
      public int start;
      public int end;

      public PageRange(int start, int end) {
        this.start = start;
        this.end = end;
      }
    }
  }
}
