/*
 * Rebinds one GiveMsg on the chat activity on every tick and once more when the countdown ends.
 */
package advisory.chat.async;

import android.os.CountDownTimer;

import com.calriria.doctor.data.GiveMsg;
import com.calriria.doctor.ui.advisory.chat.ChatActivity;

public final class GiveMsgCountdownTimer extends CountDownTimer {
    public final ChatActivity activity;
    public final GiveMsg giveMsg;

    public GiveMsgCountdownTimer(ChatActivity chatActivity, GiveMsg giveMsg2, long j) {
        // j is the total span in milliseconds and ticks come every 10 seconds. A 30,000 ms timer
        // refreshes the message about three times, plus once on finish. The remaining time passed
        // to onTick is ignored.
        super(j, 10000L);
        this.activity = chatActivity;
        this.giveMsg = giveMsg2;
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long j) {
        ChatActivity chatActivity = this.activity;
        GiveMsg giveMsg2 = this.giveMsg;


        chatActivity.bindGiveMsg(giveMsg2);
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        ChatActivity chatActivity = this.activity;
        GiveMsg giveMsg2 = this.giveMsg;


        chatActivity.bindGiveMsg(giveMsg2);
    }
}
