/*
 * Handles the send result of a call-invite message: the message is removed from its conversation
 * on success and on failure, and a failure is also reported to the call kit's listener when one is
 * set.
 */
package app.call;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easecallkit.EaseCallKit;
import com.hyphenate.easecallkit.base.EaseCallKitListener;
import com.hyphenate.util.EMLog;

public final class InviteCallback implements EMCallBack {
  public final EMMessage message;
  public final EMConversation conversation;
  public final CallManager callManager;

  public InviteCallback(
      CallManager callManager, EMConversation conversation, EMMessage message) {
    this.callManager = callManager;
    this.conversation = conversation;
    this.message = message;
  }

  @Override
  public void onSuccess() {
    EMLog.d("c", "Invite call success");
    conversation.removeMessage(message.getMsgId());
  }

  @Override
  public void onError(int code, String error) {
    EMLog.e("c", "Invite call error " + code + ", " + error);
    conversation.removeMessage(message.getMsgId());
    // Read at failure time and may be null; the error goes out as an IM error with the SDK's code
    // and text.
    EaseCallKitListener listener = callManager.callKitListener;
    if (listener != null) {
      listener.onCallError(EaseCallKit.EaseCallError.IM_ERROR, code, error);
    }
  }

  @Override
  public void onProgress(int progress, String status) {}
}
