package adapter;

import android.view.View;

import com.sytenix.onlineservicesdk.R;
import com.sytenix.oskit.listener.SessionClickListener;
import com.sytenix.oslib.model.bean.OnlineKnowledgeItem;

import java.util.List;

import viewholder.BaseViewHolder;
import viewholder.KnowledgeClickViewHolder;

/**
 * The hot questions of a robot answer: one row per topic; a tap sends the topic to the session
 * listener. The knowledge entries behind the topics are kept beside them.
 */
public class TopicAdapter extends BaseListAdapter<String, BaseViewHolder<String>> {
    public final SessionClickListener listener;
    public List<OnlineKnowledgeItem> knowledgeList;

    public TopicAdapter(SessionClickListener listener) {
        this.listener = listener;
    }

    @Override
    @SuppressWarnings("unchecked")
    public BaseViewHolder<String> createViewHolder(View view, int viewType) {
        return new KnowledgeClickViewHolder(view, listener);
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.frg_session_item_knowledge_click;
    }
}
