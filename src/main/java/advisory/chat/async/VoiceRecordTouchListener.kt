/*
 * Drives press-and-hold voice recording: pressing shows the recorder view and starts recording,
 * dragging switches a cancel hint, and releasing either discards or sends the clip. The listener
 * keeps no state of its own; it looks up the VoiceRecorderView on every event and keeps the
 * isCanceled and isTouching flags there. Each event passes through two when blocks in order, first
 * for visibility and permission, then for the recording work.
 */
package advisory.chat.async

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.view.MotionEvent
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.audio.player.AudioRouteManager
import app.callback.ReadCallbacks
import app.util4.ToastUtils2
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.R
import com.calriria.doctor.ui.advisory.chat.ChatActivity
import com.calriria.doctor.util.voice.VoiceRecorderView

class VoiceRecordTouchListener(
    private val activity: ChatActivity
) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {

        val recorderView =
            activity.findViewById<VoiceRecorderView>(R.id.chatVoiceRecorderView)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Without the microphone permission the press is consumed here, so the recording
                // block never runs for this down event.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO)
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    activity.requestPermissionByType(6)
                    // Request code 1000 identifies this request in the activity's permission
                    // result callback.
                    ActivityCompat.requestPermissions(activity, activity.recordAudioPermission, 1000)
                    return true
                }
                recorderView.setVisible(true)
            }

            MotionEvent.ACTION_UP -> recorderView.setVisible(false)
        }
        // A new ReadCallbacks is built for each event, but only the down and up branches use it.
        val callbacks = ReadCallbacks(activity)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Resetting the flags makes each press start uncanceled; the up branch checks
                // isCanceled before finishing.
                recorderView.isCanceled = false
                recorderView.isTouching = true

                try {
                    val audioRouteManager = AudioRouteManager.getInstance(recorderView.context)
                    // Audio that is still playing is stopped so it does not overlap the new
                    // recording.
                    if (audioRouteManager.isPlaying()) {
                        audioRouteManager.stopPlayback()
                    }
                    v.isPressed = true
                    recorderView.startRecord(callbacks)
                } catch (e: Exception) {
                    // If setup or startRecord throws, the button is shown unpressed while the
                    // touch is still consumed.
                    v.isPressed = false
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (!recorderView.isCanceled) {
                    // event.y is in the touched view's coordinates, so a value below
                    // cancelThreshold means the finger has moved up past the cancel line.
                    if (event.y < recorderView.cancelThreshold) {
                        recorderView.hintText.text =
                            recorderView.context.getString(R.string.release_to_cancel)
                    } else {
                        recorderView.hintText.text = recorderView.context.getString(
                            R.string.move_up_to_cancel
                        )
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                v.isPressed = false
                recorderView.isTouching = false
                if (!recorderView.isCanceled) {
                    val recorder = recorderView.recorder
                    val timer = recorder.timer
                    // The timer is cancelled and cleared before the outcome is decided, so it
                    // cannot fire after release.
                    if (timer != null) {
                        timer.cancel()
                        recorder.timer = null
                    }
                    // This is the same threshold test as in the move branch: release above the
                    // line cancels, anywhere else finalizes the clip.
                    if (event.y < recorderView.cancelThreshold) {
                        // cancel recording
                        recorderView.cancel()
                    } else {
                        // stop recording
                        try {
                            recorderView.visibility = View.INVISIBLE
                            // Releasing a reference-counted wake lock that is not held throws, so
                            // it is released only when held.
                            if (recorderView.wakeLock.isHeld) recorderView.wakeLock.release()
                            val duration = recorderView.recorder.duration
                            // A duration of zero or less counts as too short and shows a toast
                            // instead of sending.
                            if (duration > 0) {
                                callbacks.sendVoiceMessage(
                                    recorderView.voiceFilePath, duration
                                )
                            } else {
                                ToastUtils2.showToastRes(R.string.recording_with_short_time)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // Any failure while finalizing is reported with the same too-short
                            // toast.
                            ToastUtils2.showToastRes(R.string.recording_with_short_time)
                        }
                    }
                }
            }
            else -> {
                // Other actions, such as ACTION_CANCEL, cancel the recording and return false, so
                // the event is not consumed.
                recorderView.cancel()
                return false
            }
        }
        // Down, move and up report true, because a view that does not consume the down event gets
        // no later events of that gesture.
        return true
    }
}
