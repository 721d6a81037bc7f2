/*
 * Reacts to an emitted ChatGroup by posting 1 on the CHANGE_ADVISORY_PAGE bus channel, then
 * routing from the chat activity to the "inquiryChat" destination with that group's consult id as
 * the only extra.
 */
package advisory.chat.async;

import androidx.lifecycle.Observer;

import app.chat.EventBus;
import app.util4.DoctorRouter;

import com.calriria.doctor.data.ChatGroup;
import com.calriria.doctor.ui.advisory.chat.ChatActivity;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class ChatGroupOpenObserver implements Observer {
    public final ChatActivity activity;

    public ChatGroupOpenObserver(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ChatGroup chatGroup = (ChatGroup) obj;
        EventBus.get("CHANGE_ADVISORY_PAGE").post(1);
        DoctorRouter.route(this.activity, "inquiryChat", new Pair[]{TuplesKt.to("EXTRA_CHAT_CONSULT_ID", chatGroup.getConsult_id())});
    }
}
