/*
 * Bottom popup that turns held-down speech into text and sends it through sendListener. n()
 * registers the speech utility, builds the recognizer through createRecognizer and wires the
 * views. Holding rippleView starts listening with recognizerListener, and releasing it stops
 * listening. The StringBuffer content holds the text to send and is shared by the send and clear
 * buttons, o() and the CACHE_VOICE_CONTENT observer, which also switches between the speak views
 * and the edit views. o() destroys the recognizer and flags it released, and p() rebuilds it from
 * that flag.
 */
package com.calriria.doctor.ui.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import androidx.lifecycle.Observer
import app.chat.liveEvent
import app.util.setThrottleClick as onClick
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.elrivia.code.extend.setVisible
import com.iflytek.cloud.SpeechRecognizer
import com.iflytek.cloud.SpeechUtility
import com.lxj.xpopup.core.BottomPopupView
import com.calriria.doctor.R
import com.calriria.doctor.app.App
import com.calriria.doctor.databinding.PopupQuickVoiceBinding
import app.fenmeren.SpeechInitListener
import voice.QuickVoiceRecognizerListener

@SuppressLint("ViewConstructor")
class QuickVoicePopup(
    context: Context,
    val sendListener: ((String) -> Unit),
) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_quick_voice
    }

    override fun getMaxHeight(): Int {
        // Height cap is 55% of ScreenUtils.getScreenHeight(), truncated; for example 2000 gives 1100.
        return (ScreenUtils.getScreenHeight() * 0.55f).toInt()
    }

    val textChangeListener: ((String) -> Unit)? = null
    val inputListener: (() -> Unit)? = null
    val clearListener: (() -> Unit)? = null
    val longPressListener: (() -> Unit)? = null
    /**
     * Public flag that chooses the send button's path: false sends the buffered text, true only
     * invokes sendEditListener. The cache observer resets it to false.
     */
    var isEditing = false
    val sendEditListener: (() -> Unit)? = null
    val upPressListener: (() -> Unit)? = null
    /**
     * Assigned only by createRecognizer, which n() calls; p() checks isInitialized, so it does
     * nothing until a recognizer exists.
     */
    lateinit var mIatDialog: SpeechRecognizer

    private val viewBinding by lazy { PopupQuickVoiceBinding.bind(popupImplView) }

    /**
     * Sets Mandarin Chinese recognition on the given recognizer and records the choice in the disk
     * cache under CACHE_KEY_VOICE_LANGUAGE; createRecognizer and p() both call it.
     */
    private fun setType(recognizer: SpeechRecognizer) {
        recognizer.setParameter("language", "zh_cn")
        recognizer.setParameter("accent", "mandarin")
        CacheDiskStaticUtils.put(
            "CACHE_KEY_VOICE_LANGUAGE",
            "0"
        )
    }

    /**
     * Text the send button forwards. It is emptied by the clear button, after a send, by o() and
     * at the start of each cache event.
     */
    var content = StringBuffer()

    @SuppressLint("ClickableViewAccessibility")
    override fun n() {
        viewBinding.etContent.clearFocus()
        // Runs before createRecognizer, so the utility is set up before any recognizer is created.
        SpeechUtility.createUtility(
            App.getAppContext(),
            "appid=YOUR_IFLYTEK_APP_ID"
        )
        createRecognizer()
        viewBinding.run {
            rippleView.setListener {
                longPressListener?.invoke()
                // Each press starts a session that reports to recognizerListener; the release
                // handler below stops it.
                mIatDialog.startListening(recognizerListener)
            }
            rippleView.setUpListener {
                upPressListener?.invoke()
                viewBinding.rippleView.reset()
                etContent.clearFocus()
                mIatDialog.stopListening()
            }
            inputTypeView.onClick {
                etContent.clearFocus()
                d()
                inputListener?.invoke()
            }
            firstTextView.onClick {
                etContent.setText("")
                groupSpeak.setVisible(true)
                groupStopSpeak.setVisible(false)
                etContent.setVisible(false)
                sc.setVisible(false)
                thirdTextView.text = "按住说话"
                rippleView.reset()
                content.setLength(0)
                clearListener?.invoke()
            }
            // While a finger is down on the text field, the parent may not intercept the touch, so
            // the gesture stays with the field; ACTION_UP hands control back.
            etContent.setOnTouchListener { v, event ->
                v.parent.requestDisallowInterceptTouchEvent(true)
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_UP -> {
                        v.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
                // Returning false leaves the event to the EditText's own handling.
                false
            }
            secondTextView.onClick {
                if (!isEditing) {
                    groupSpeak.setVisible(true)
                    groupStopSpeak.setVisible(false)
                    etContent.setVisible(false)
                    sc.setVisible(false)
                    val content = content.toString()
                    sendListener.invoke(content)
                    etContent.setText("")
                    this@QuickVoicePopup.content.setLength(0)
                } else {
                    sendEditListener?.invoke()
                }
                d()
            }
        }
        "CACHE_VOICE_CONTENT".liveEvent<String>().observe(this, Observer {
            // Every value posted to CACHE_VOICE_CONTENT replaces the buffer. Non-empty text opens
            // the edit views with that text, and empty text returns to the hold-to-speak views and
            // also hides inputTypeView.
            KeyboardUtils.hideSoftInput(this@QuickVoicePopup)
            isEditing = false
            content.setLength(0)
            if (it.isNotEmpty()) {
                content.append(it)
                viewBinding.run {
                    groupSpeak.setVisible(false)
                    groupStopSpeak.setVisible(true)
                    etContent.setVisible(true)
                    sc.setVisible(true)
                    etContent.setText(it)
                    // The buffer now equals it, so the cursor lands at the end; for "abc" the
                    // selection is 3.
                    etContent.setSelection(content.length)
                }
            } else {
                viewBinding.run {
                    thirdTextView.text = "按住说话"
                    groupSpeak.setVisible(true)
                    groupStopSpeak.setVisible(false)
                    etContent.setVisible(false)
                    sc.setVisible(false)
                    inputTypeView.setVisible(false)
                }
            }
        })
    }

    /**
     * 监听回调
     */
    private val recognizerListener = QuickVoiceRecognizerListener(this)

    /**
     * Set true by o() after destroy() and false by createRecognizer, so p() knows whether
     * mIatDialog must be rebuilt.
     */
    private var recognizerReleased = false

    /**
     * Builds a cloud-engine recognizer with JSON results, applies the language through setType,
     * then stores it and clears the released flag.
     */
    private fun createRecognizer() {
        val recognizer = SpeechRecognizer.createRecognizer(context, SpeechInitListener.INSTANCE)
        recognizer.setParameter("params", null)
        recognizer.setParameter("engine_type", "cloud")
        recognizer.setParameter("result_type", "json")
        setType(recognizer)
        recognizer.setParameter("accent", "mandarin")
        recognizer.setParameter("vad_bos", "5000")
        recognizer.setParameter("vad_eos", "1500")
        recognizer.setParameter("asr_ptt", "1")
        this.mIatDialog = recognizer
        recognizerReleased = false
    }

    /**
     * Stops any active recognition, releases the recognizer and resets the buffer and views, so
     * the next session starts empty.
     */
    override fun o() {
        mIatDialog.stopListening()
        mIatDialog.destroy()
        recognizerReleased = true
        viewBinding.rippleView.reset()
        content.setLength(0)
        viewBinding.etContent.setText("")
        viewBinding.groupSpeak.setVisible(true)
        viewBinding.groupStopSpeak.setVisible(false)
        viewBinding.etContent.setVisible(false)
        viewBinding.sc.setVisible(false)
        f()
    }

    override fun p() {
        // After o() has destroyed the recognizer, a new one is built first; setType then reapplies
        // the language either way.
        if (this::mIatDialog.isInitialized) {
            if (recognizerReleased) createRecognizer()
            setType(mIatDialog)
        }
    }
}
