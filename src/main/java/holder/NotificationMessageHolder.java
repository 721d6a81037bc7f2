/*
 * Shows notification rows. For queue messages, showQueueStatus writes the queue position text and,
 * while queuing with abandoning allowed, appends a tappable abandon-queue link. Tapping it asks
 * the session listener to cancel, marks the message as having left, and redraws the row as plain
 * text.
 */
package holder;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import chat.LinkMovementHelper;

import com.sytenix.onlineservicesdk.R;
import com.sytenix.oskit.listener.SessionClickListener;
import com.sytenix.oslib.model.message.OnlineMessage;
import com.sytenix.oslib.model.message.content.ChatQueueMessage;
import com.sytenix.oslib.model.message.content.OnlineServiceMessage;

public class NotificationMessageHolder extends BaseMessageHolder {
  public TextView notificationView;

  public NotificationMessageHolder(@NonNull View itemView, SessionClickListener listener) {
    super(itemView, listener);
    notificationView = itemView.findViewById(R.id.tvNotification);
  }

  @Override
  public final void bind(OnlineMessage onlineMessage) {
    super.bind(onlineMessage);
  }

  public final void showQueueStatus(OnlineMessage onlineMessage, Boolean isQueue) {
    OnlineServiceMessage baseContent = onlineMessage.getOnlineContent();
    if (baseContent instanceof ChatQueueMessage) {
      ChatQueueMessage message = (ChatQueueMessage) baseContent;
      // Plain text when not queuing or already left; setLeaveQueue(true) in the click makes later
      // calls take this branch.
      if (!isQueue || message.isLeaveQueue()) {
        notificationView.setText(message.getLocation());
        return;
      }
      if (!message.getAbandonEnabled()) {
        notificationView.setText(message.getLocation());
        return;
      }
      String abandonText = itemView.getContext().getString(R.string.ti_abandon_queue);
      String text = message.getLocation() + abandonText;
      SpannableString spannableString = new SpannableString(text);
      // the last four characters act as the abandon-queue link
      spannableString.setSpan(new ClickableSpan() {
        @Override
        public void onClick(@NonNull View v) {
          if (clickListener != null) {
            clickListener.cancelQueue();
          }
          // Stored on the message itself, so binding the same message again keeps showing plain
          // text.
          message.setLeaveQueue(true);
          showQueueStatus(onlineMessage, false);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
          // Sets the link color before the superclass applies it along with the underline.
          ds.linkColor = ContextCompat.getColor(itemView.getContext(), R.color.ti_line_up_text_color);
          super.updateDrawState(ds);
        }
      }, text.length() - 4, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      notificationView.setText(spannableString);
      // Without a link-aware movement method the ClickableSpan gets no taps.
      notificationView.setMovementMethod(LinkMovementHelper.getInstance());
    }
  }
}
