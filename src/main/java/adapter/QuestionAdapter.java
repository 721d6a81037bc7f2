/*
 * Builds one row holder per question of a robot group message. Every holder gets the same message
 * and session listener, which are read when the holder is created, so set them before rows appear.
 * Taps and long-presses on a row view are passed to the adapter's callbacks, which are read at the
 * moment of the touch.
 */
package adapter;

import viewholder.BaseViewHolder;
import viewholder.QuestionItemViewHolder;

import android.view.View;

import com.sytenix.onlineservicesdk.R;
import com.sytenix.oskit.listener.SessionClickListener;
import com.sytenix.oslib.model.message.OnlineMessage;

/**
 * The questions of a robot's group message, one row each. Taps on a row hand on to the message
 * holder's callbacks.
 */
public class QuestionAdapter extends BaseListAdapter {

    public OnlineMessage message;
    public SessionClickListener listener;
    public HtmlAdapter.ClickCallback clickCallback;
    public HtmlAdapter.LongClickCallback longClickCallback;

    public QuestionAdapter(SessionClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final BaseViewHolder createViewHolder(View view, int viewType) {
        view.setOnClickListener(v -> {
            if (clickCallback != null) clickCallback.onTriggered();
        });
        view.setOnLongClickListener(v -> {
            if (longClickCallback != null) longClickCallback.onTriggered();
            // Long-press reports the event as handled even when no callback is set, so a plain
            // click never follows it.
            return true;
        });
        return new QuestionItemViewHolder(view, message, listener);
    }

    @Override
    public final int getItemViewType(int position) {
        return R.layout.frg_session_robot_group_question;
    }
}
