/*
 * Shows a robot group message as a list of questions in a RecyclerView with centered spacing. bind
 * hands the message's questions to a QuestionAdapter along with callbacks that route item taps and
 * long presses to the row-level listener, as if the whole row was tapped.
 */
package viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import adapter.HtmlAdapter;
import adapter.QuestionAdapter;
import app.chat.ChatViewUtils;

import com.sytenix.onlineservicesdk.R;
import com.sytenix.oskit.adapter.decoration.HorizontalCenterItemDecoration;
import com.sytenix.oskit.listener.SessionClickListener;
import com.sytenix.oslib.model.message.OnlineMessage;
import com.sytenix.oslib.model.message.content.OnlineServiceMessage;
import com.sytenix.oslib.model.message.content.RobotGroupMessage;

public class RobotGroupViewHolder extends MessageViewHolder {

    public RecyclerView recyclerView;
    public QuestionAdapter adapter;

    public RobotGroupViewHolder(@NonNull View itemView, SessionClickListener listener) {
        super(itemView, listener);
        recyclerView = itemView.findViewById(R.id.recyclerView);
        // Spacing between question items comes from ti_question_question_span in pixels.
        HorizontalCenterItemDecoration horizontalItemDecoration = new HorizontalCenterItemDecoration(itemView.getContext().getResources().getDimensionPixelSize(R.dimen.ti_question_question_span));
        recyclerView.addItemDecoration(horizontalItemDecoration);
        adapter = new QuestionAdapter(listener);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final void bind(final OnlineMessage message) {
        super.bind(message);
        OnlineServiceMessage content = message.getOnlineContent();
        ChatViewUtils.applyBubbleBackground(itemView.getContext(), content.getSenderType(), recyclerView);
        if (content instanceof RobotGroupMessage) {
            // The adapter gets the whole message before its items, and the callbacks are rebuilt
            // each bind so they capture the current message rather than one from an earlier use of
            // this recycled holder.
            adapter.message = message;
            RobotGroupMessage robotGroupMessage = (RobotGroupMessage) content;
            adapter.setItems(robotGroupMessage.getQuestions());
            adapter.longClickCallback = new HtmlAdapter.LongClickCallback() {
                @Override
                public void onTriggered() {
                    listener.onLongClick(itemView, message);
                }
            };
            adapter.clickCallback = new HtmlAdapter.ClickCallback() {
                @Override
                public void onTriggered() {
                    listener.onClick(itemView, message);
                }
            };
        }
    }
}
