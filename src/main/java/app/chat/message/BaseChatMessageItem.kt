/*
 * Binds one chat message row: the final onBindViewHolder sets the shared time label and avatar,
 * then hands over to bindContent, which each message-type subclass implements. Voice rows also use
 * the helpers here. bindVoiceMessage sizes the bubble by duration, restores the play animation and
 * wires the click listeners. playVoice routes and loads the clip on the shared AudioRouteManager.
 * The player's dataSource, a message id, is what ties a row to the clip in play, and the two
 * animation helpers switch the icon between animated and static drawables.
 */
package app.chat.message

import android.annotation.SuppressLint
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import android.media.AudioManager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.audio.player.AudioRouteManager
import app.audio.player.AudioCompletionListener
import app.config.AppSession
import app.image.ImageLoader
import app.util4.CommonUtils
import app.util4.ToastUtils2
import app.widget.adapter.LayoutInflatingAdapter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.elrivia.code.extend.setVisible
import java.util.Objects
import com.hyphenate.util.DateUtils
import com.calriria.doctor.R
import com.calriria.doctor.data.HistoryMessage
import com.calriria.doctor.ui.widget.adapter.Holder
import java.io.IOException
import java.util.Date
import log.Logger2

/**
 * showAvatar decides whether the avatar view is shown; every subclass in this document passes
 * false, so for them the avatar is only hidden.
 */
abstract class BaseChatMessageItem(private val showAvatar: Boolean) : LayoutInflatingAdapter<Any>() {

    /**
     * Final, so every row gets the time and avatar handling before bindContent runs; a layout
     * without messageTimeView or messageHeaderView just skips that part.
     */
    final override fun onBindViewHolder(holder: Holder, data: Any) {
        holder as Holder
        data as HistoryMessage.Message

        holder.adapterPosition
        val position = holder.adapterPosition
        val v = holder.containerView
        val timestampView = v.findViewById<TextView>(R.id.messageTimeView)
        if (null != timestampView) {
            // The first row always shows its time, and each later row is compared with the item
            // above it. Visibility is set in each branch because a recycled row can still carry
            // the previous message's state.
            if (position == 0) {
                timestampView.text =
                    DateUtils.getTimestampString(Date(data.timestamp))
                timestampView.setVisible(true)
            } else {
                // The time is hidden when the previous message was sent close to this one
                val preMessage = adapter.items[position - 1] as HistoryMessage.Message?
                if (null != preMessage
                    && CommonUtils.isWithinThirtySeconds(
                        data.timestamp,
                        preMessage.timestamp
                    )
                ) {
                    timestampView.setVisible(false)
                } else {
                    timestampView.text =
                        DateUtils.getTimestampString(Date(data.timestamp))
                    timestampView.setVisible(true)
                }
            }
        }
        val headerView = v.findViewById<ImageView>(R.id.messageHeaderView)
        if (null != headerView) {
            headerView.setVisible(showAvatar)
            if (showAvatar) {
                // Received messages get a fixed placeholder and sent ones load the doctor's
                // head_img. With no doctor in the session the block returns without loading, so
                // the view keeps the recycled row's image.
                if (!data.isSentByMe()) {
                    headerView.setImageResource(R.drawable.villageholder)
                } else {
                    AppSession.runWithDoctor {
                        it ?: return@runWithDoctor
                        ImageLoader.load(
                            holder.getContext(),
                            headerView,
                            it.head_img,
                            R.drawable.headpicturebg1,
                            R.drawable.headpicturebg1,
                            DiskCacheStrategy.AUTOMATIC,
                        )
                    }
                }
            }
        }
        bindContent(holder, data)
    }

    abstract fun bindContent(holder: Holder, data: HistoryMessage.Message)

    /**
     * The player's dataSource is set to the message id, which is how bind and click code recognise
     * the message in play. The audio itself comes from ext.record_url, held here in duration. If
     * that URL is missing or empty, the method stops after starting the animation.
     */
    fun playVoice(
        data: HistoryMessage.Message,
        voiceImageView: ImageView,
        audioPlayer: AudioRouteManager,
        leftOrRight: Boolean,
    ) {
        startPlayAnimation(voiceImageView, leftOrRight)
        val dataSource = data.msg_id
        val duration = data.ext?.record_url.orEmpty()
        val onCompletionListener =
            VoiceCompletionListener(
                this,
                voiceImageView,
                data,
            )
        if (duration.isNotEmpty()) {
            if (audioPlayer.mediaPlayer.isPlaying) {
                audioPlayer.stopPlayback()
            }
            // A player still preparing an earlier tap is not playing; reset returns it to idle.
            audioPlayer.mediaPlayer.reset()
            audioPlayer.dataSource = dataSource
            audioPlayer.completionListener = onCompletionListener

            try {
                // Unless headset mode is on, the stored play mode is reloaded and applied; a play
                // mode of 3 also shows the not_find_earphones toast, but the route is applied
                // either way. In headset mode output goes to the earpiece.
                if (!audioPlayer.isHeadsetModeOn) {
                    audioPlayer.loadPlayMode()
                    if (audioPlayer.playMode == 3) {
                        app.util4.ToastUtils2.showToastRes(R.string.not_find_earphones)
                    }
                    audioPlayer.applyAudioRoute()
                } else {
                    audioPlayer.routeToEarpiece()
                }
                // Focus is requested without a listener, so this player gets no callback when
                // focus is later lost.
                audioPlayer.audioManager
                    .requestAudioFocus(
                        null,
                        AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN,
                    )
                // MediaPlayer needs setDataSource and prepare before start. prepareAsync is the
                // non-blocking variant, and playback starts once the player is prepared.
                audioPlayer.mediaPlayer.setDataSource(duration)
                audioPlayer.mediaPlayer.setOnCompletionListener(
                    AudioCompletionListener(audioPlayer),
                )
                audioPlayer.mediaPlayer.setOnPreparedListener { it.start() }
                audioPlayer.mediaPlayer.prepareAsync()
            } catch (e: IOException) {
                Logger2.debug("播放异常 => ${e.message}",e)
                audioPlayer.completionListener?.onCompletion(audioPlayer.mediaPlayer)
            }
        }
    }

    /**
     * Both drawables must be animation lists, because the drawable is cast to AnimationDrawable
     * and started; true picks play_anim2 and false picks play_anim3, and a null view is ignored.
     */
    fun startPlayAnimation(
        voiceImageView: ImageView?,
        leftOrRight: Boolean,
    ) {
        voiceImageView ?: return
        if (leftOrRight) {
            voiceImageView.setImageResource(R.drawable.play_anim2)
        } else {
            voiceImageView.setImageResource(R.drawable.play_anim3)
        }
        val drawble = voiceImageView.drawable as AnimationDrawable
        drawble.start()
    }

    /**
     * Acts only while the icon holds an AnimationDrawable, so a static icon is left alone. After
     * stopping, true restores left_voice_play_icon and false restores right_voice_play_icon.
     */
    fun stopPlayAnimation(voiceImageView: ImageView?, leftOrRight: Boolean) {
        voiceImageView ?: return
        if (voiceImageView.drawable is AnimationDrawable) {
            val drawble = voiceImageView.drawable as AnimationDrawable
            if (drawble.isRunning) {
                drawble.stop()
            }
            if (leftOrRight) {
                voiceImageView.setImageResource(R.drawable.left_voice_play_icon)
            } else {
                voiceImageView.setImageResource(R.drawable.right_voice_play_icon)
            }
        }
    }


    fun setFormattedText(textView: TextView, data: HistoryMessage.Message) {
        if (Objects.nonNull(data)) {
            textView.text = data.bodies.msg
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindVoiceMessage(
        holder: Holder,
        data: HistoryMessage.Message,
        leftOrRight: Boolean,
    ) {
        val voiceImageView =
            holder.containerView.findViewById<ImageView>(R.id.iv_chat_voice_send_icon)
        val tvDuration =
            holder.containerView.findViewById<TextView>(R.id.tv_chat_voice_send_duration)
        val clContainer =
            holder.containerView.findViewById<ConstraintLayout>(R.id.cl_chat_voice_container)
        val recordType: Boolean = data.type == "audio"

        val duration = data.bodies.length
        // A duration of 0 or less hides the label and leaves the container width as an earlier
        // bind set it.
        if (duration > 0) {
            tvDuration.text = "$duration\""
            tvDuration.visibility = (View.VISIBLE)
            // The bubble grows with the duration and reaches 3/5 of the screen width at 60 seconds
            val minImg = ActivityUtils.getTopActivity().resources
                .getDrawable(R.drawable.left_voice_play_icon) as BitmapDrawable
            val minVoiceImgWidth = ActivityUtils.getTopActivity().resources
                .getDimensionPixelSize(R.dimen.dp_18) + minImg.bitmap.width
            val maxVoiceImgWidth = (ScreenUtils.getScreenWidth() * 3.0 / 5).toInt()
            val clParams: ViewGroup.LayoutParams = clContainer.layoutParams
            // Width grows linearly from min over 60 seconds. With a 1080 px screen max is 648; if
            // min were 100, a 30 s clip gives (648 - 100) / 60 * 30 + 100 = 374 px, and a 90 s
            // clip gives 922 px, since nothing caps it.
            clParams.width =
                ((maxVoiceImgWidth - minVoiceImgWidth) * 1.0 / 60 * duration + minVoiceImgWidth).toInt()
            clContainer.layoutParams = clParams
        } else {
            tvDuration.visibility = (View.GONE)
        }

        val audioPlayer = AudioRouteManager.getInstance(ActivityUtils.getTopActivity())
        // Rows are recycled, so only the row whose msg_id is the player's current dataSource,
        // while it plays, gets the running animation.
        if (audioPlayer.dataSource == data.msg_id
            && audioPlayer.isPlaying
        ) {
            startPlayAnimation(voiceImageView, leftOrRight)
        } else {
            stopPlayAnimation(
                voiceImageView,
                data.isSentByMe(),
            )
        }
        // Listeners are rebuilt on each bind so they hold this row's message and icon view, not
        // those of a previous occupant.
        clContainer.setOnClickListener(
            VoicePlayClickListener(
                audioPlayer,
                this,
                data,
                voiceImageView,
                leftOrRight,
            ),
        )
        clContainer.setOnLongClickListener(
            VoiceSendLongClickListener(holder),
        )
    }


}
