package viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.sytenix.oskit.listener.SessionClickListener;
import com.sytenix.oslib.model.message.OnlineMessage;

/**
 * One part of a robot answer: a picture; keeps the answer's message.
 */
public class RobotGroupImageViewHolder extends RobotGroupViewHolder {
    public final OnlineMessage groupMessage;

    public RobotGroupImageViewHolder(@NonNull View itemView, OnlineMessage message, SessionClickListener listener) {
        super(itemView, listener);
        this.groupMessage = message;
    }
}
