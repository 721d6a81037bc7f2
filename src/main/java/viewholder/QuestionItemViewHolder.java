package viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.sytenix.oskit.listener.SessionClickListener;
import com.sytenix.oslib.model.message.OnlineMessage;

/**
 * One part of a robot answer, shown inside the answer's message (kept for the part's clicks).
 */
public class QuestionItemViewHolder extends BaseViewHolder {
    public final OnlineMessage message;
    public final SessionClickListener listener;

    public QuestionItemViewHolder(@NonNull View itemView, OnlineMessage message, SessionClickListener listener) {
        super(itemView);
        this.message = message;
        this.listener = listener;
    }
}
