package viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.sytenix.oskit.listener.SessionClickListener;
import com.sytenix.oslib.model.message.OnlineMessage;

/**
 * One part of a robot answer: hot questions (classic); keeps the answer's message.
 */
public class RobotGroupQuestionClassicViewHolder extends RobotGroupViewHolder {
    public final OnlineMessage groupMessage;

    public RobotGroupQuestionClassicViewHolder(@NonNull View itemView, OnlineMessage message, SessionClickListener listener) {
        super(itemView, listener);
        this.groupMessage = message;
    }
}
