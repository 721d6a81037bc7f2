/*
 * Base holder for question-style rows, binding OnlineQuestion items while keeping the message they
 * came from and the session listener for subclasses' click handlers.
 */
package holder;

import android.view.View;

import viewholder.BaseViewHolder;

import androidx.annotation.NonNull;

import com.sytenix.oskit.listener.SessionClickListener;
import com.sytenix.oslib.model.bean.OnlineQuestion;
import com.sytenix.oslib.model.message.OnlineMessage;

public class QuestionHolder extends BaseViewHolder<OnlineQuestion> {
  public SessionClickListener clickListener;
  public OnlineMessage message;

  public QuestionHolder(@NonNull View itemView, OnlineMessage message, SessionClickListener listener) {
    super(itemView);
    clickListener = listener;
    this.message = message;
  }
}
