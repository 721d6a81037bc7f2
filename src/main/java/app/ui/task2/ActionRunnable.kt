/*
 * Runs one of three unrelated actions on a target object chosen by kind. With 0 it fires a
 * SelectAdviceTask's callback unless the task is cancelled. With 1 it passes a
 * PicturePlayAudioActivity and an initWidgets lambda name to LibraryLambdas.call. Any other value
 * enables the speaker on a VideoCallNewActivity and, for outgoing calls, sends the voice or video
 * signal and starts the one-second call timer. Target is cast to the type that kind expects, so a
 * mismatch throws ClassCastException.
 */
package app.ui.task2

import com.luck.picture.lib.LibraryLambdas
import android.os.SystemClock
import app.call.CallManager
import com.hyphenate.easecallkit.base.EaseCallType
import com.hyphenate.easecallkit.utils.EaseMsgUtils
import com.luck.picture.lib.PicturePlayAudioActivity
import com.calriria.doctor.R
import com.calriria.doctor.ui.advisory.call.VideoCallNewActivity

// kind selects which of the shared actions runs on target
class ActionRunnable(
    private val target: Any,
    private val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val task = target as SelectAdviceTask
                // The cancel flag is read when the runnable runs, so cancelling after posting but
                // before execution suppresses the callback.
                if (!task.isCancelled) {
                    task.callback.invoke(task)
                }
            }

            1 -> {
                LibraryLambdas.call(PicturePlayAudioActivity::class.java, "lambda\$initWidgets\$0", target as PicturePlayAudioActivity)
            }

            else -> {
                val activity = target as VideoCallNewActivity
                activity.speakerEnabled = true
                VideoCallNewActivity.setupSpeakerMode(activity)
                if (CallManager.getInstance().callType == EaseCallType.SINGLE_VOICE_CALL) {
                    activity.binding.switchCameraIcon.setImageResource(R.drawable.mj)
                }
                if (!activity.isComingCall) {
                    if (CallManager.getInstance().callType == EaseCallType.SINGLE_VIDEO_CALL) {
                        activity.callHandler.sendEmptyMessage(EaseMsgUtils.MSG_MAKE_SIGNAL_VIDEO)
                    } else {
                        activity.callHandler.sendEmptyMessage(EaseMsgUtils.MSG_MAKE_SIGNAL_VOICE)
                    }
                    activity.timeHandler.elapsedSeconds = 0
                    activity.timeHandler.startTime = SystemClock.elapsedRealtime()
                    activity.timeHandler.sendEmptyMessageDelayed(0, 1000)
                }
            }
        }
    }
}
