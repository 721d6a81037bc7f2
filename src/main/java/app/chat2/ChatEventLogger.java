/*
 * Listens for online chat session events and handles each one by writing a fixed debug line
 * through StringExtendsKt.logD. None of the callbacks reads its argument or keeps any state. The
 * listener therefore only records which event types arrive, in the order the caller delivers them.
 */
package app.chat2;

import com.elrivia.code.extend.StringExtendsKt;
import com.sytenix.oslib.listener.OnlineEventListener;
import com.sytenix.oslib.model.message.OnlineMessage;

/**
 * There are no fields, so a single instance holds nothing between events.
 */
public final class ChatEventLogger implements OnlineEventListener {
    @Override
    public final void chatBridge(OnlineMessage onlineMessage) {
        StringExtendsKt.logD("接通座席!");
    }

    @Override
    public final void chatClose(OnlineMessage onlineMessage) {
        StringExtendsKt.logD("会话结束!");
    }

    @Override
    public final void chatInquiry(OnlineMessage onlineMessage) {
        StringExtendsKt.logD("询前表单消息!");
    }

    @Override
    public final void chatInvestigation(OnlineMessage onlineMessage) {
        StringExtendsKt.logD("满意度!");
    }

    @Override
    public final void chatLeadingWords(OnlineMessage onlineMessage) {
        StringExtendsKt.logD("引导语消息!");
    }

    @Override
    public final void chatLeaveMessage(OnlineMessage onlineMessage) {
        StringExtendsKt.logD("留言!");
    }

    @Override
    public final void chatLocation(OnlineMessage onlineMessage) {
        StringExtendsKt.logD("排队位置播报!");
    }

    @Override
    public final void chatOpen(OnlineMessage onlineMessage) {
        StringExtendsKt.logD("会话开始!");
    }

    @Override
    public final void chatQueue(OnlineMessage onlineMessage) {
        StringExtendsKt.logD("进入排队!");
    }

    @Override
    public final void chatResponse(OnlineMessage onlineMessage) {
        StringExtendsKt.logD("消息发送响应!");
    }

    @Override
    public final void chatSwitch(OnlineMessage onlineMessage) {
        StringExtendsKt.logD("分支节点!");
    }

    @Override
    public final void robotBridge(OnlineMessage onlineMessage) {
        StringExtendsKt.logD("接通机器人!");
    }

    /**
     * Unlike the other callbacks, this one receives a String instead of an OnlineMessage, and that
     * value is not used either.
     */
    @Override
    public final void withdraw(String str) {
        StringExtendsKt.logD("座席撤回消息!");
    }
}
