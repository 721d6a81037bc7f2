/*
 * A hold-to-talk overlay that records the microphone to an AMR-NB file in the cache's voice
 * folder, shows a centred hint and holds a dim-screen wake lock while recording. startRecord
 * prepares a MediaRecorder, stamps the start time in recorder and starts a one-second Timer. When
 * the duration reaches MAX_SECONDS, the timer posts to the UI thread, stops the recording, hides
 * the view and hands the path and seconds to the listener. Hiding the view by any route stops the
 * recording through setVisibility, while cancel also stops the timer and deletes the file. The
 * recorder object is the state that all these steps read and reset.
 */
package com.calriria.doctor.util.voice

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.media.MediaRecorder
import android.os.PowerManager
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.calriria.doctor.R
import java.io.File
import java.util.Timer
import java.util.TimerTask

/**
 * 按住说话的录音层：录音（MediaRecorder，AAC）、计时、上滑取消的提示；录音期间持有唤醒锁
 */
class VoiceRecorderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * 录满时长或录音中出错时的回调
     */
    interface OnRecordListener {
        fun sendVoiceMessage(url: String?, seconds: Int)
    }

    /**
     * 一次录音：文件、开始时间与计时器
     */
    class Recorder {
        var mediaRecorder: MediaRecorder? = null
        var timer: Timer? = null
        /**
         * Both are wall-clock milliseconds: a startTime of 0 means no recording, and a stopTime of
         * 0 means the recording is still running.
         */
        var startTime = 0L
        var stopTime = 0L

        /**
         * 录音秒数
         */
        val duration: Int
            get() {
                // A running recording counts up to now, and seconds are truncated, so a start at
                // 1000 and a stop at 4999 give 3.
                val end = if (stopTime > 0) stopTime else System.currentTimeMillis()
                return if (startTime == 0L) 0 else ((end - startTime) / 1000L).toInt()
            }
    }

    companion object {
        /** 最长录音秒数 */
        const val MAX_SECONDS = 60
    }

    var isCanceled = false
    var isTouching = false

    /**
     * 手指的 y 小于它（移出按钮上方）时为取消区
     */
    var cancelThreshold = 0f

    val hintText: TextView = TextView(context).apply {
        setTextColor(Color.WHITE)
        gravity = Gravity.CENTER
        text = context.getString(R.string.move_up_to_cancel)
    }

    val recorder = Recorder()

    @SuppressLint("InvalidWakeLockTag")
    val wakeLock: PowerManager.WakeLock =
        (context.getSystemService(Context.POWER_SERVICE) as PowerManager)
            .newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "voice")

    var voiceFilePath = ""

    /**
     * False while the FrameLayout constructor runs (it may apply a visibility from XML before the
     * fields above exist).
     */
    private var ready = false

    init {
        addView(hintText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        ready = true
    }

    /**
     * Hiding the recorder ends the recording, so the file is complete when the finger lifts.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // With no MediaRecorder held, stopRecorder does nothing, so repeated hides have no effect.
        if (ready && visibility != VISIBLE) stopRecorder()
    }

    /**
     * 开始录音；录满 MAX_SECONDS 秒时停止并交给 listener 发送
     */
    @Suppress("DEPRECATION")
    fun startRecord(listener: OnRecordListener) {
        // Releases any recorder left from an earlier call before a new one takes its place.
        stopRecorder()
        val dir = File(context.cacheDir, "voice").apply { mkdirs() }
        voiceFilePath = File(dir, "${System.currentTimeMillis()}.amr").absolutePath
        hintText.text = context.getString(R.string.move_up_to_cancel)
        // The lock lapses by itself after 65000 ms (60 s plus 5 s) even if no path releases it.
        wakeLock.acquire(MAX_SECONDS * 1000L + 5000L)
        val mediaRecorder = MediaRecorder()
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB)
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
        mediaRecorder.setOutputFile(voiceFilePath)
        try {
            mediaRecorder.prepare()
            mediaRecorder.start()
        } catch (e: Exception) {
            mediaRecorder.release()
            if (wakeLock.isHeld) wakeLock.release()
            // No recording ran: the release then reports it too short instead of sending the new,
            // empty file with the last recording's duration.
            recorder.startTime = 0L
            // The caller receives the failure, no timer is started, and recorder.mediaRecorder
            // remains null from the stopRecorder call above.
            throw e
        }
        recorder.mediaRecorder = mediaRecorder
        recorder.startTime = System.currentTimeMillis()
        // Clears the previous stop time so that duration counts against the live clock.
        recorder.stopTime = 0L
        val timer = Timer()
        // Runs on the Timer's own thread every second after a one-second delay, so all view work
        // is posted to the UI thread.
        timer.schedule(object : TimerTask() {
            override fun run() {
                if (recorder.duration >= MAX_SECONDS) {
                    timer.cancel()
                    recorder.timer = null
                    post {
                        stopRecorder()
                        visibility = INVISIBLE
                        if (wakeLock.isHeld) wakeLock.release()
                        isCanceled = true
                        listener.sendVoiceMessage(voiceFilePath, recorder.duration)
                    }
                }
            }
        }, 1000L, 1000L)
        recorder.timer = timer
    }

    /**
     * 停止录音，文件保留
     */
    fun stopRecorder() {
        // stopTime is set only when a recorder was running, and from then on duration stays frozen
        // at that moment.
        recorder.mediaRecorder?.let {
            try {
                it.stop()
            } catch (e: RuntimeException) {
                // 录音太短时 stop 会抛出，文件无效
            }
            it.release()
            recorder.stopTime = System.currentTimeMillis()
        }
        recorder.mediaRecorder = null
    }

    /**
     * 取消录音：停止、删除文件、隐藏
     */
    fun cancel() {
        isCanceled = true
        // Stopping the timer here keeps the max-length callback from sending the file deleted
        // below.
        recorder.timer?.cancel()
        recorder.timer = null
        stopRecorder()
        if (voiceFilePath.isNotEmpty()) File(voiceFilePath).delete()
        // With startTime at 0, duration reads 0 from here on.
        recorder.startTime = 0L
        if (wakeLock.isHeld) wakeLock.release()
        visibility = INVISIBLE
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        cancelThreshold = 0f
    }
}
