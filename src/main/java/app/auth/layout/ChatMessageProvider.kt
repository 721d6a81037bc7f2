/*
 * Binds the parts common to chat rows (timestamp, send-status icon, sender name and role, avatar),
 * then hands the message-specific layout to a subclass through bindContent, and offers voice
 * playback to rows that call bindVoice. convert runs these steps in a fixed order for each bound
 * row and calls bindContent last, so subclasses find the common views already set. Voice playback
 * goes through the AudioRouteManager returned by getInstance. Its dataSource holds the msgId of
 * the message last started. bindVoice compares it on each bind to decide whether a row's icon
 * animates, and the tap handler compares it to decide between stopping and switching.
 */
package app.auth.layout

import com.calriria.doctor.R
import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import android.media.AudioManager
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.audio.player.AudioCompletionListener
import app.audio.player.AudioRouteManager
import app.config.AppSession
import app.context.ContextHelper
import app.startup.AppExecutors
import app.theme.getDrawableById
import app.util.setThrottleClick
import app.util4.CommonUtils
import app.util4.ToastUtils2
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.chat.EMVoiceMessageBody
import com.hyphenate.util.DateUtils
import com.calriria.doctor.ui.advisory.chat.adapter.ChatAdapter
import log.Logger2
import java.io.IOException
import java.util.Date

/**
 * Shared base for chat rows. statusIcon and contentView always refer to the views of the most
 * recently bound row; a message's send-status callback, set in convert, toggles the views of the
 * row that bound it.
 */
abstract class ChatMessageProvider : BaseItemProvider<EMMessage>(), EMCallBack {
  var contentView: View? = null
  var statusIcon: ImageView? = null
  /**
   * Called last in convert, after the timestamp, status, name and avatar views are bound;
   * subclasses fill only their own layout here.
   */
  abstract fun bindContent(holder: BaseViewHolder, message: EMMessage)

  override fun convert(holder: BaseViewHolder, item: EMMessage) {
    val message = item
    // layoutPosition doubles as an index into the adapter data to find the previous message;
    // position 0 has no predecessor and always shows its time.
    val position = holder.layoutPosition

    // 时间戳
    holder.itemView.findViewById<TextView>(R.id.tv_msg_time)?.apply {
      if (position == 0) {
        text = DateUtils.getTimestampString(Date(message.msgTime))
        visibility = View.VISIBLE
      } else {
        val lastData = getAdapter()?.data?.get(position - 1)
        // The time is hidden only when CommonUtils.isWithinThirtySeconds returns true for this and
        // the previous message's times; with no previous item it is shown. Each branch sets
        // visibility, so a recycled view never keeps another row's state.
        if (lastData != null && CommonUtils.isWithinThirtySeconds(
            message.msgTime,
            lastData.msgTime
          )
        ) {
          visibility = View.GONE
        } else {
          text = DateUtils.getTimestampString(Date(message.msgTime))
          visibility = View.VISIBLE
        }
      }
    }

    // 消息状态
    holder.itemView.findViewById<ImageView>(R.id.subscription)?.apply {
      // Stored in the field for the provider-level callbacks at the end; the per-row callback
      // below uses a local lookup instead.
      statusIcon = this
      if (message.status() == EMMessage.Status.CREATE) {
        AppExecutors.runOnMain(ShowViewHideImage(this@ChatMessageProvider))
      }
      // Reflects the status at bind time only: the icon shows for FAIL and is gone for CREATE,
      // INPROGRESS and SUCCESS, and later changes come through the status callback.
      visibility = if (message.status() == EMMessage.Status.FAIL) View.VISIBLE else View.GONE
      message.setMessageStatusCallback(this@ChatMessageProvider)
      setOnClickListener(
        ActionClickListener(
          message,
          this@ChatMessageProvider,
          holder,
          0
        )
      )
    }

    // 用户信息
    val userNameView = holder.itemView.findViewById<TextView>(R.id.item_chat_name_tv)
    val posView = holder.itemView.findViewById<TextView>(R.id.item_chat_pos_tv)
    if (userNameView != null && posView != null) {
      // With no doctor name in the adapter's userInfo, both the name and the role labels are
      // hidden for this row.
      val userName = getUserName()
      if (!userName.isNullOrEmpty()) {
        userNameView.isVisible = true
        posView.isVisible = true
        // A sender equal to the doctor's docConUsername gets the doctor's name and the doctor
        // role; any other sender gets the patient's realName and the patient role.
        if (message.from == (getAdapter() as ChatAdapter).userInfo?.docConUsername!!) {
          userNameView.text = getUserName()
          posView.text = "（医生）"
        } else {
          userNameView.text = (getAdapter() as ChatAdapter).userInfo?.realName
          posView.text = "（患者）"
        }
      } else {
        userNameView.isVisible = false
        posView.isVisible = false
      }
    }

    // 头像
    val doingImage = holder.itemView.findViewById<ImageView>(R.id.doing_hand)
    if (doingImage != null) {
      val adapter = getAdapter() as ChatAdapter
      // The avatar appears only when pendingCount is exactly 1; any other count, including 0,
      // hides it.
      if (adapter.pendingCount == 1) {
        doingImage.isVisible = true
        // 根据消息方向设置不同的头像
        if (message.direct() == EMMessage.Direct.RECEIVE) {
          doingImage.setImageResource(R.drawable.icon_mine_kefu)
        } else {
          // Sent messages take their avatar through AppSession.runWithDoctor instead of a fixed
          // drawable.
          AppSession.runWithDoctor(DoctorAvatarLoader(doingImage))
        }
      } else {
        doingImage.isVisible = false
      }
    }

    // 内容绑定
    this.contentView = holder.itemView.findViewById(R.id.container)
    // 处理发送状态回调: the callback keeps this row's views, as the fields move on to each row bound
    // later
    val rowIcon = holder.itemView.findViewById<ImageView>(R.id.subscription)
    val rowContent = contentView
    // Every status change is posted to the main thread: an error shows the icon and hides the
    // container, progress does the reverse, and success hides both.
    message.setMessageStatusCallback(object : EMCallBack {
      override fun onError(code: Int, error: String?) =
        AppExecutors.runOnMain { rowIcon?.isVisible = true; rowContent?.isVisible = false }

      override fun onProgress(progress: Int, status: String?) =
        AppExecutors.runOnMain { rowIcon?.isVisible = false; rowContent?.isVisible = true }

      override fun onSuccess() =
        AppExecutors.runOnMain { rowIcon?.isVisible = false; rowContent?.isVisible = false }
    })
    bindContent(holder, message)
  }

  /**
   * The cast requires this provider to be registered on a ChatAdapter; the result is null when
   * userInfo is unset.
   */
  fun getUserName(): String? {
    return (getAdapter() as ChatAdapter).userInfo?.doc_con_name
  }

  fun setTextMessage(textView: TextView, message: EMMessage) {
    // A non-text body leaves the TextView untouched, so a recycled view keeps its earlier text.
    if (message.body is EMTextMessageBody) {
      val txtBody = message.body as EMTextMessageBody
      textView.text = txtBody.message
    }
  }

  @SuppressLint("SetTextI18n")
  fun bindVoice(
    helper: BaseViewHolder,
    isPhoneHistory: Boolean,
    isSend: Boolean,
    voiceImageView: ImageView?,
    durationTextView: TextView?,
    voiceContainer: ConstraintLayout?,
    message: EMMessage
  ) {
    // The top Activity is used only to obtain the AudioRouteManager.
    val app: Activity = ActivityUtils.getTopActivity()
    val voicePlayer = AudioRouteManager.getInstance(app)
    // Phone-history rows read the duration attribute, with null mapped to empty. Other rows need a
    // voice body and return before any view is touched when the body is not one.
    val timeStr = if (isPhoneHistory) {
      message.getStringAttribute("duration") ?: ""
    } else {
      if (message.body !is EMVoiceMessageBody) return
      val voiceBody = message.body as EMVoiceMessageBody
      voiceBody.length.toString()
    }

    // Only voice-body rows are sized by length; phone-history rows keep their layout width.
    if (isPhoneHistory.not()) {
      val voiceDrawable =
        getDrawableById(
          ContextHelper.getCurrentApplication(),
          R.drawable.voice_to_3
        ) as BitmapDrawable
      val sizeMin =
        ContextHelper.getCurrentApplication().resources.getDimensionPixelSize(R.dimen.x27)
      val sizeMax = ((ScreenUtils.getScreenWidth() * 3.0) / 5).toInt()
      val voiceBody = message.body as EMVoiceMessageBody
      // The width grows linearly from a minimum (the voice_to_3 bitmap width plus the x27
      // dimension) to sizeMax, three fifths of the screen width, over lengths 0 to 60. Example: a
      // 1080 px screen gives 648, a 40 px bitmap with x27 = 50 gives 90, and length 30 gives (648
      // - 90) / 60 * 30 + 90 = 369.
      val voiceWidth =
        ((sizeMax - (voiceDrawable.bitmap.width + sizeMin)) * 1.0 / 60 * voiceBody.length + (voiceDrawable.bitmap.width + sizeMin)).toInt()
      val layoutParams = voiceContainer?.layoutParams
      layoutParams?.width = voiceWidth
      voiceContainer?.layoutParams = layoutParams
    }

    // The label shows the value followed by a double-quote mark; an empty value hides it.
    if (timeStr.isNotEmpty()) {
      durationTextView?.isVisible = true
      durationTextView?.text = "${timeStr}\""
    } else {
      durationTextView?.isVisible = false
    }

    // Update voice animation
    if (voicePlayer.dataSource == message.msgId && voicePlayer.isPlaying) {
      updateVoiceAnimation(helper, voiceImageView, isSend)
    } else {
      stopVoiceAnimation(voiceImageView, isSend)
    }

    // Play voice click listener
    voiceContainer?.setThrottleClick {
      if (!voicePlayer.isPlaying) {
        playVoice(
          this,
          helper,
          message,
          voiceImageView,
          voicePlayer,
          isSend,
          isPhoneHistory
        )
      } else {
        voicePlayer.stopPlayback()
        stopVoiceAnimation(voiceImageView, isSend)
        if (voicePlayer.dataSource != message.msgId) {
          playVoice(
            this,
            helper,
            message,
            voiceImageView,
            voicePlayer,
            isSend,
            isPhoneHistory
          )
        }
      }
    }
  }

  companion object {
    /**
     * The steps run in this order: stop and reset the player, replace dataSource and listener, set
     * routing and focus, set the source, prepare, then start.
     */
    private fun playVoice(
      provider: ChatMessageProvider,
      helper: BaseViewHolder,
      message: EMMessage,
      voiceImageView: ImageView?,
      voicePlayer: AudioRouteManager,
      isSend: Boolean,
      isPhoneHistory: Boolean
    ) {
      provider.updateVoiceAnimation(helper, voiceImageView, isSend)
      val completionListener = PlaybackCompletionListener(
        provider,
        voiceImageView,
        isSend
      )

      if (isPhoneHistory || message.body is EMVoiceMessageBody) {
        if (voicePlayer.mediaPlayer.isPlaying) {
          voicePlayer.stopPlayback()
        }
        // A player still preparing an earlier tap is not playing; reset returns it to idle.
        voicePlayer.mediaPlayer.reset()

        // The msgId is the marker that bindVoice and the tap handler compare against.
        voicePlayer.dataSource = message.msgId
        voicePlayer.completionListener = completionListener

        try {
          // Without headset mode the route follows the loaded play mode, and mode 3 also shows the
          // turn_off_silent_mode toast; in headset mode playback goes through routeToEarpiece.
          if (!voicePlayer.isHeadsetModeOn()) {
            voicePlayer.loadPlayMode()
            if (voicePlayer.playMode == 3) {
              ToastUtils2.show(R.string.turn_off_silent_mode)
            }
            voicePlayer.applyAudioRoute()
          } else {
            voicePlayer.routeToEarpiece()
          }
          // Focus is requested with a null listener, so later focus changes are not reported back.
          voicePlayer.audioManager.requestAudioFocus(
            null,
            AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN
          )

          // Phone-history rows stream from the record_url attribute (empty by default); voice
          // messages play the local file at localUrl.
          if (isPhoneHistory) {
            val url = message.getStringAttribute("record_url", "")
            voicePlayer.mediaPlayer.setDataSource(voicePlayer.context, Uri.parse(url))
          } else {
            val messageBody = message.body as EMVoiceMessageBody
            voicePlayer.mediaPlayer.setDataSource(messageBody.localUrl)
          }
          voicePlayer.mediaPlayer.setOnCompletionListener(AudioCompletionListener(voicePlayer))
          // A remote stream is prepared without blocking and starts once prepared.
          if (isPhoneHistory) {
            voicePlayer.mediaPlayer.setOnPreparedListener { it.start() }
            voicePlayer.mediaPlayer.prepareAsync()
          } else {
            voicePlayer.mediaPlayer.prepare()
            voicePlayer.mediaPlayer.start()
          }
        } catch (e: IOException) {
          Logger2.d("播放异常 => ${e.message}", e)
          voicePlayer.completionListener?.onCompletion(voicePlayer.mediaPlayer)
        }
      }
    }
  }


  fun updateVoiceAnimation(
    helper: BaseViewHolder,
    voiceImageView: ImageView?,
    isSend: Boolean
  ) {
    // Only received rows look up iv_reflush and hide it as the animation starts; sent rows pass
    // null.
    if (isSend) {
      startVoiceAnimation(voiceImageView, null, true)
    } else {
      val reflushImageView = helper.itemView.findViewById<ImageView>(R.id.iv_reflush)
      startVoiceAnimation(voiceImageView, reflushImageView, false)
    }
  }

  fun startVoiceAnimation(
    voiceImageView: ImageView?,
    reflushImageView: ImageView?,
    isSend: Boolean
  ) {
    if (voiceImageView == null) return
    if (isSend) {
      voiceImageView.setImageResource(R.drawable.voice_to_icon)
    } else {
      voiceImageView.setImageResource(R.drawable.voice_from_icon)
    }
    (voiceImageView.drawable as AnimationDrawable).start()
    if (!isSend) {
      reflushImageView?.isVisible = false
    }
  }

  fun stopVoiceAnimation(voiceImageView: ImageView?, isSend: Boolean) {
    // A row already showing a static image is left alone; an animation drawable is stopped if
    // running and swapped for voice_to_3 or voice_from_3 by direction.
    if (voiceImageView?.drawable is AnimationDrawable) {
      val animationDrawable = voiceImageView.drawable as AnimationDrawable
      if (animationDrawable.isRunning) {
        animationDrawable.stop()
      }
      if (isSend) {
        voiceImageView.setImageResource(R.drawable.voice_to_3)
      } else {
        voiceImageView.setImageResource(R.drawable.voice_from_3)
      }
    }
  }

  /**
   * These callbacks only post a runnable built from this provider to the main thread; unlike the
   * per-row callback in convert, they capture no row view here.
   */
  override fun onError(code: Int, error: String?) {
    AppExecutors.runOnMain(ShowImageHideView(this))
  }

  override fun onProgress(progress: Int, status: String?) {
    AppExecutors.runOnMain(ShowViewHideImageAlt(this))
  }

  override fun onSuccess() {
    AppExecutors.runOnMain(HideBothViews(this))
  }
}
