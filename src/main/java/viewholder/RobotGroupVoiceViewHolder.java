package viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.sytenix.oskit.listener.SessionClickListener;
import com.sytenix.oslib.model.message.OnlineMessage;

/**
 * One part of a robot answer: a voice; keeps the answer's message.
 */
public class RobotGroupVoiceViewHolder extends RobotGroupViewHolder {
    public final OnlineMessage groupMessage;

    public RobotGroupVoiceViewHolder(@NonNull View itemView, OnlineMessage message, SessionClickListener listener) {
        super(itemView, listener);
        this.groupMessage = message;
    }
}
