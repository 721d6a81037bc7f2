/*
 * Binds a text message with a bubble background matched to the sender, showing the robot nickname
 * in place of the text for robot bridge messages.
 */
package holder;

import android.view.View;

import androidx.annotation.NonNull;

import app.chat.ChatViewUtils;

import com.sytenix.oskit.listener.SessionClickListener;
import com.sytenix.oslib.model.message.OnlineMessage;
import com.sytenix.oslib.model.message.content.OnlineServiceMessage;
import com.sytenix.oslib.model.message.content.RobotBridgeMessage;

public class RobotMessageHolder extends BaseTextMessageHolder {

  public RobotMessageHolder(@NonNull View itemView, SessionClickListener listener) {
    super(itemView, listener);
  }

  @Override
  public final void bind(OnlineMessage message) {
    super.bind(message);
    OnlineServiceMessage baseContent = message.getOnlineContent();
    ChatViewUtils.applyBubbleBackground(itemView.getContext(), baseContent.getSenderType(), contentText);

    if (baseContent instanceof RobotBridgeMessage) {
      RobotBridgeMessage content = (RobotBridgeMessage) baseContent;
      // Replaces the text the superclass set; other content types keep it.
      contentText.setText(content.getRobotNickname());
    }
  }
}
