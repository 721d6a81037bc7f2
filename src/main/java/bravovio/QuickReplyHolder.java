/*
 * Shows a robot quick-reply message. bind sets the prompt text, fills the flow tag layout through
 * a new QuickReplyAdapter with at most eight tags, and passes a tapped tag to the listener
 * together with the row view.
 */
package bravovio;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import text.QuickReplyAdapter;

import com.sytenix.onlineservicesdk.R;
import com.sytenix.oskit.listener.SessionClickListener;
import com.sytenix.oskit.widget.tagview.FlowTagLayout;
import com.sytenix.oslib.model.message.OnlineMessage;
import com.sytenix.oslib.model.message.content.RobotQuickReplyMessage;

import com.sytenix.oskit.widget.tagview.OnTagClickListener;

import java.util.List;

public class QuickReplyHolder extends BaseMessageHolder {


    public TextView contentText;
    public final FlowTagLayout tagLayout;

    public QuickReplyHolder(@NonNull View itemView, SessionClickListener listener) {
        super(itemView, listener);
        contentText = itemView.findViewById(R.id.tvText);
        tagLayout = itemView.findViewById(R.id.ti_flow_layout);
    }

    /**
     * 绑定视图和数据
     */
    @Override
    public final void bind(OnlineMessage holder) {
        super.bind(holder);
        // The cast assumes this holder is only bound to quick-reply content; other content throws
        // ClassCastException here.
        RobotQuickReplyMessage oMessage = (RobotQuickReplyMessage) holder.getOnlineContent();
        contentText.setText(oMessage.getContentText());
        QuickReplyAdapter adapter = new QuickReplyAdapter(tagLayout.getContext());
        tagLayout.setAdapter(adapter);
        List tags = oMessage.getQuickReplyTagList();
        // For example, eleven tags show only the first eight; subList is a view backed by the
        // original list.
        if (tags.size() > 8) {
            tags = tags.subList(0, 8);
        }
        adapter.tagList = tags;
        adapter.notifyDataSetChanged();
        // The click handler reads from the same trimmed list the adapter shows, so a tapped
        // position maps to the tag displayed there.
        final List shownTags = tags;
        tagLayout.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout flowTagLayout, View view, int position) {
                if (listener != null) {
                    listener.onQuickReplyTagClick(itemView, shownTags.get(position));
                }
            }
        });
    }
}
