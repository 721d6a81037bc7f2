/*
 * Sorts robot group entries into layouts: getItemViewType maps each OnlineQuestion's numeric type,
 * and for plain entries whether its text is rich, to a layout id, and createViewHolder turns that
 * id into a matching holder. Every holder receives the current message and listener when it is
 * constructed, so message must be set before rows are created. Each row view also gets long-click
 * and click callbacks that hold this adapter.
 */
package adapter;

import viewholder.RobotGroupViewHolder;
import viewholder.RobotGroupFileViewHolder;
import viewholder.RobotGroupImageViewHolder;
import viewholder.RobotGroupQuestionClassicViewHolder;
import viewholder.RobotGroupQuestionVerticalViewHolder;
import viewholder.RobotGroupVideoViewHolder;
import viewholder.BaseViewHolder;
import viewholder.RobotGroupTextViewHolder;
import viewholder.RobotGroupVoiceViewHolder;

import android.view.View;

import app.chat.ImageUrls;

import com.sytenix.onlineservicesdk.R;
import com.sytenix.oskit.listener.SessionClickListener;
import com.sytenix.oslib.model.bean.OnlineQuestion;
import com.sytenix.oslib.model.message.OnlineMessage;

import callback.AnswerCallback;
import callback.QuestionCallback;

/**
 * 消息体分拣
 */
public class RobotGroupAdapter extends BaseListAdapter {

    /**
     * Read each time createViewHolder runs, so holders built before it is set receive its earlier
     * value.
     */
    public OnlineMessage message;

    public SessionClickListener listener;

    public AnswerCallback answerCallback;
    public QuestionCallback questionCallback;

    public RobotGroupAdapter(SessionClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final BaseViewHolder createViewHolder(View view, int viewType) {
        RobotGroupViewHolder holder;
        if (viewType == R.layout.frg_session_robot_group_image) {
            holder = new RobotGroupImageViewHolder(view, message, listener);
        } else if (viewType == R.layout.frg_session_robot_group_file) {
            holder = new RobotGroupFileViewHolder(view, message, listener);
        } else if (viewType == R.layout.frg_session_robot_group_video) {
            holder = new RobotGroupVideoViewHolder(view, message, listener);
        } else if (viewType == R.layout.frg_session_robot_group_voice) {
            holder = new RobotGroupVoiceViewHolder(view, message, listener);
        }  else if (viewType == R.layout.frg_session_robot_group_question_classic) {
            holder = new RobotGroupQuestionClassicViewHolder(view, message, listener);
        }   else if (viewType == R.layout.frg_session_robot_group_question_vertical) {
            holder = new RobotGroupQuestionVerticalViewHolder(view, message, listener);
        } else {
            // Layouts with no branch of their own here, including the text, html and questions
            // layouts, get a RobotGroupTextViewHolder.
            holder = new RobotGroupTextViewHolder(view, message, listener);
        }

        //长按
        view.setOnLongClickListener(new LongClickCallback(this));
        // Both listeners go on the row view itself rather than on the holder, and both hold this
        // adapter.
        view.setOnClickListener(new ClickCallback(this));
        return holder;
    }

    @Override
    public final int getItemViewType(int i) {
        // The cast assumes the list holds only OnlineQuestion items.
        OnlineQuestion question = (OnlineQuestion) getItem(i);
        int viewType;
        switch (question.getType()) {
            case 2:
                viewType = R.layout.frg_session_robot_group_image;
                break;
            case 3:
                viewType = R.layout.frg_session_robot_group_file;
                break;

            case 4:
                viewType = R.layout.frg_session_robot_group_video;
                break;

            case 20:
                viewType = R.layout.frg_session_robot_group_question_classic;
                break;
            case 31:
                viewType = R.layout.frg_session_robot_group_question_vertical;
                break;

            // Types 5 and 6 share the default branch, so they, like every unlisted type, are
            // sorted by the checks below.
            case 5:
            case 6:
            default:
                // For example, type 7 gets the voice layout, types 6 and 15 to 19 get the
                // questions layout, and type 5 or any other value goes on to the rich text check.
                if (question.getType() == 7) {
                    viewType = R.layout.frg_session_robot_group_voice;
                }  else if (question.getType() == 6
                        || question.getType() == 15
                        || question.getType() == 16
                        || question.getType() == 17
                        || question.getType() == 18
                        || question.getType() == 19) {
                    viewType = R.layout.frg_session_robot_group_questions;
                } else {
                    // Rich text gets the html layout; anything else gets the plain text layout.
                    if (ImageUrls.isRichText(question.getText())) {
                        viewType = R.layout.frg_session_robot_group_html;
                    } else {
                        viewType = R.layout.frg_session_robot_group_text;
                    }
                }
                break;
        }
        return viewType;
    }
}
