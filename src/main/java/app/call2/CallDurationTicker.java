/*
 * Runs once per tick of a call in progress. It measures the time since the activity's
 * callStartTime and re-posts message 7 to timerHandler one second later, so the count keeps going.
 * Once tipThresholdSeconds is reached it shows a countdown in tipText. At hangUpThresholdSeconds
 * it cancels pending message 7 and hangs up.
 */
package app.call2;

import android.os.SystemClock;
import android.view.View;

import com.calriria.doctor.ui.advisory.call.CallActivity;

public final class CallDurationTicker implements Runnable {
    public final CallActivity activity;

    @Override
    public final void run() {
        long elapsedRealtime = SystemClock.elapsedRealtime() - activity.callStartTime;
        // Example: 125,000 ms elapsed gives 125 total seconds, seconds 5 and minutes 2. In the
        // warning stage the tip then shows 60 - 5 = 55.
        long seconds = (elapsedRealtime / 1000) % 60;
        long minutes = (elapsedRealtime / 1000) / 60;
        // Past the warning threshold the remaining time is shown; past the limit the call is hung up
        if (elapsedRealtime / 1000 >= activity.tipThresholdSeconds) {
            activity.tipText.setVisibility(View.VISIBLE);
            this.activity.tipText.setText(String.format("本次视频时间剩余%d，之后将自动挂断", Long.valueOf(60 - seconds)));
            CallActivity activity = this.activity;
            long totalSeconds = elapsedRealtime / 1000;
            if (totalSeconds >= activity.hangUpThresholdSeconds) {
                activity.timerHandler.removeMessages(7);
                this.activity.hangUp();
                return;
            }
            activity.timerHandler.sendEmptyMessageDelayed(7, 1000);
            return;
        }
        activity.timerHandler.sendEmptyMessageDelayed(7, 1000);
        this.activity.tipText.setVisibility(View.GONE);
    }

    public CallDurationTicker(CallActivity activity) {
        this.activity = activity;
    }
}
