/*
 * Lists knowledge items in one question layout, giving each holder the shared click listener and a
 * new KnowledgeItemCallback bound to this adapter.
 */
package adapter;

import viewholder.BaseViewHolder;
import viewholder.RobotGroupQuestionViewHolder;

import android.view.View;

import com.sytenix.onlineservicesdk.R;
import com.sytenix.oskit.listener.SessionClickListener;
import com.sytenix.oslib.model.bean.OnlineKnowledgeItem;

import java.util.List;

public class RobotGroupQuestionAdapter extends BaseListAdapter {

    public SessionClickListener listener;
    public List<OnlineKnowledgeItem> items2;


    public RobotGroupQuestionAdapter(SessionClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final BaseViewHolder createViewHolder(View view, int viewType) {
        // A new callback is made for each holder, but every one refers back to this same adapter.
        return new RobotGroupQuestionViewHolder(view, listener, new KnowledgeItemCallback(this));
    }

    @Override
    public final int getItemViewType(int i) {
        return R.layout.frg_session_robot_group_question;
    }

    public interface KnowledgeItemListener {
    }

}
