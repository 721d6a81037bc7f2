package app.ui;

import com.sytenix.oslib.OnlineServiceClient;
import com.sytenix.oslib.model.bean.OnlineClientInfo;

import viewholder.MessageViewHolder;

/** Applies the looked-up name and avatar of a message's sender to its row. */
public final class SenderInfoCallback implements OnlineServiceClient.ClientInfoCallback {
    public final MessageViewHolder holder;
    public final int senderType;

    public SenderInfoCallback(MessageViewHolder holder, int senderType) {
        this.holder = holder;
        this.senderType = senderType;
    }

    @Override
    public void onClientInfo(OnlineClientInfo info) {
        MessageViewHolder.bindSenderInfo(holder, senderType, info);
    }
}
