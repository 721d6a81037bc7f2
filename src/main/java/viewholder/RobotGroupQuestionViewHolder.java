package viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import adapter.RobotGroupQuestionAdapter;

import com.sytenix.oskit.listener.SessionClickListener;
import com.sytenix.oslib.model.bean.OnlineKnowledgeItem;

/**
 * One question of a robot answer's question list: shows the question (a knowledge entry's topic)
 * and sends it when tapped.
 */
public class RobotGroupQuestionViewHolder extends KnowledgeClickViewHolder {
    public final RobotGroupQuestionAdapter.KnowledgeItemListener itemListener;

    public RobotGroupQuestionViewHolder(@NonNull View itemView, SessionClickListener listener,
                                        RobotGroupQuestionAdapter.KnowledgeItemListener itemListener) {
        super(itemView, listener);
        this.itemListener = itemListener;
    }

    @Override
    public void bind(Object item) {
        super.bind(item instanceof OnlineKnowledgeItem ? ((OnlineKnowledgeItem) item).getTopic() : item);
    }
}
