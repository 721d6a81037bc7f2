/*
 * Counts down sixty seconds in one-second ticks. While it runs, the given TextView is not
 * clickable and shows the rounded seconds left. When it ends, the resend label and clicks come
 * back. The inherited start() begins it.
 */
package app.util4

import android.annotation.SuppressLint
import android.widget.TextView
import android.os.CountDownTimer
import kotlin.math.roundToInt

class ResendCodeTimer(val textView: TextView) : CountDownTimer(60000, 1000) {

    override fun onFinish() {
        textView.text = "重新发送"
        textView.isClickable = true
    }

    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
        textView.isClickable = false
        textView.text = "${(millisUntilFinished.toDouble() / 1000).roundToInt()}s"
    }
}
