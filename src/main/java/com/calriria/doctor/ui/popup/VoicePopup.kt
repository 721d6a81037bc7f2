/*
 * Bottom-sheet popup that turns speech into text with the iFlytek recognizer while the ripple view
 * is pressed, and hands the text to caller-supplied callbacks. n() creates and configures the
 * recognizer and wires the clicks: pressing the ripple view starts listening, releasing stops it,
 * and recognizerListener appends each parsed result to mContentBuffer and mirrors it into
 * etContent. mContentBuffer and editMode are the shared state: the buffer is what gets sent and is
 * cleared by the clear and send actions, by o(), and by the CACHE_VOICE_CONTENT event, while
 * editMode routes results to textChangeListener instead of the field. n() must run before o() or
 * any recognizer callback, since they use the lateinit recognizer.
 */
package com.calriria.doctor.ui.popup

import android.content.Context
import android.os.Bundle
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import androidx.core.view.isVisible
import com.elrivia.code.utils.newIntentWithArg
import com.iflytek.cloud.RecognizerListener
import com.iflytek.cloud.RecognizerResult
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechRecognizer
import com.iflytek.cloud.SpeechUtility
import com.lxj.xpopup.core.BottomPopupView
import com.calriria.doctor.R
import com.calriria.doctor.app.App
import com.calriria.doctor.data.CommonString
import com.calriria.doctor.databinding.PopupVoiceBinding
import com.calriria.doctor.ui.advisory.chat.voice.EditVoiceActivity
import com.calriria.doctor.view.popup.CommonBottomListPopup
import app.chat.EventBus
import app.util.setThrottleClick as click
import app.fenmeren.SpeechInitListener
import app.util4.ToastUtils2
import log.Logger2
import org.json.JSONObject
import org.json.JSONTokener

/**
 * Only sendListener is required; each optional callback is invoked with ?. so passing null just
 * skips that notification.
 */
class VoicePopup(context: Context,
                 val sendListener: (String) -> Unit,
                 val textChangeListener: ((String) -> Unit)?,
                 val inputListener: (() -> Unit)?,
                 val clearListener: (() -> Unit)?,
                 val longPressListener: (() -> Unit)?,
                 val upPressListener: (() -> Unit)?,
                 val sendEditListener: (() -> Unit)?
) :
        BottomPopupView(context) {
    /**
     * Accumulates recognized text across results and across listening sessions; onError leaves it
     * intact, so the next session keeps appending to it.
     */
    private val mContentBuffer = StringBuffer()
    private lateinit var mIatDialog: SpeechRecognizer
    /**
     * Used directly as an index into imageSelectList, so it must stay within the list's bounds;
     * the picker only assigns ids other than -1, which in this list means 0.
     */
    private var selectedIndex = 0
    private val imageSelectList by lazy {
        listOf(
                CommonString(0, "普通话"),
                CommonString(-1, "取消"),
        )
    }
    /**
     * Recognizer callbacks that switch between the idle layout (groupSpeak shown) and the speaking
     * layout (groupStopSpeak shown).
     */
    private val recognizerListener = object : RecognizerListener {
            override fun onBeginOfSpeech() {
                Logger2.d("开始说话...")
                viewBinding.apply {
                    groupSpeak.isVisible = false
                    groupStopSpeak.isVisible = true
                    etContent.isVisible = !editMode
                    sc.isVisible = !editMode
                    // Reloads the buffer so text from earlier sessions stays visible; focus and
                    // caret move to the end only when there is something to continue.
                    etContent.setText(mContentBuffer)
                    etContent.apply {
                        isFocusable = true
                        isFocusableInTouchMode = true
                    }
                    if (mContentBuffer.isNotEmpty()) {
                        etContent.requestFocus()
                        etContent.setSelection(etContent.length())
                    }
                    findViewById<TextView>(R.id.tvTips).text = ""
                }
            }

            override fun onEndOfSpeech() {
                Logger2.d("识别结束 》》")
                // Restarts listening as soon as an utterance ends, so recognition keeps running
                // until upListener or o() calls stopListening.
                mIatDialog.startListening(this)
            }

            override fun onError(error: SpeechError?) {
                 // Shows the error, then returns to the idle layout; the buffer and field text are
                 // kept.
                 ToastUtils2.showToast(error.toString())
                viewBinding.apply {
                    rippleView.resetRipple()
                    groupSpeak.isVisible = true
                    groupStopSpeak.isVisible = false
                    etContent.isVisible = false
                    sc.isVisible = false
                }
            }

            override fun onResult(results: RecognizerResult, isLast: Boolean) {
                Logger2.d("识别回调 》》 result = ${results.resultString}, isLast = $isLast")
                val resultString = results.resultString
                Logger2.json(resultString)
                // 拼接 ws 中每个词的首选结果
                val buffer = StringBuffer()
                // Joins the first candidate word of each ws entry, e.g. entries whose cw[0].w are
                // "ab" and "c" give "abc". A parse failure is only printed, and whatever was
                // appended before it is still used.
                try {
                    val jsonArray = JSONObject(JSONTokener(resultString)).getJSONArray("ws")
                    val length = jsonArray.length()
                    for (i in 0 until length) {
                        buffer.append(jsonArray.getJSONObject(i).getJSONArray("cw").getJSONObject(0).getString("w"))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val resultText = buffer.toString()
                if (resultText.isNotEmpty()) {
                    mContentBuffer.append(resultText)
                    viewBinding.etContent.setText(mContentBuffer)
                    // In edit mode only the new fragment, not the whole buffer, goes to
                    // textChangeListener, and the field stays hidden.
                    if (editMode) {
                        textChangeListener?.invoke(resultText)
                        viewBinding.etContent.isVisible = false
                        viewBinding.sc.isVisible = false
                    } else {
                        viewBinding.etContent.apply {
                            isVisible = true
                            viewBinding.sc.isVisible = true
                            setSelection(length())
                        }
                    }

                }
                // With no new text and an empty field, the popup falls back to the idle layout and
                // the hold-to-speak prompt.
                if (resultText.isEmpty() && viewBinding.etContent.text.isEmpty()) {
                    findViewById<Group>(R.id.groupSpeak).isVisible = true
                    findViewById<Group>(R.id.groupStopSpeak).isVisible = false
                    findViewById<EditText>(R.id.etContent).isVisible = false
                    findViewById<TextView>(R.id.tvTips).text = "按住说话"
                    findViewById<ScrollView>(R.id.sc).isVisible = false
                }
            }

            override fun onVolumeChanged(volume: Int, data: ByteArray?) {
                Logger2.d("音量回调 》》 volume = $volume")
                // Clamps the stroke width to at least 5: volume 3 gives 5, volume 12 gives 12. A
                // redraw is requested only while the ripple is animating.
                if (volume >= 5){
                    viewBinding.rippleView.apply {
                        baseStrokeWidth  = volume
                        if (rippling) {
                            postInvalidate()
                        }
                    }
                }else{
                    viewBinding.rippleView.apply {
                        baseStrokeWidth  = 5
                        if (rippling) {
                            postInvalidate()
                        }
                    }
                }
            }

            override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {
            }
    }
    private val viewBinding: PopupVoiceBinding by lazy {
        PopupVoiceBinding.bind(popupImplView)
    }
    /**
     * Set by switchToTextInput and cleared by the CACHE_VOICE_CONTENT event; it changes how
     * results are shown and what the send action does.
     */
    private var editMode = false
    override fun getImplLayoutId() = R.layout.popup_voice
    /**
     * The height is 0.55 of ScreenUtils.getScreenHeight(), truncated to an Int.
     */
    override fun getMaxHeight() = (ScreenUtils.getScreenHeight() * 0.55f).toInt()

    /**
     * Creates the recognizer, applies its cloud, JSON and default-language parameters, then
     * registers every click handler and the content event; mIatDialog is assigned here, which is
     * why o() relies on this having run.
     */
    override fun n() {
        viewBinding.etContent.clearFocus()
        SpeechUtility.createUtility(App.instance(), "appid=YOUR_APP_ID")
        mIatDialog = SpeechRecognizer.createRecognizer(context, SpeechInitListener.INSTANCE)
        val recognizer = mIatDialog
        recognizer.setParameter("params", null)
        recognizer.setParameter("engine_type", "cloud")
        recognizer.setParameter("result_type", "json")
        // Resets language to zh_cn with the mandarin accent and stores "0" under
        // CACHE_KEY_VOICE_LANGUAGE.
        setType(recognizer)
        recognizer.setParameter("accent", "mandarin") //默认为普通话
        // 设置语音前端点:静音超时时间
        recognizer.setParameter("vad_bos", "5000")
        // 设置语音后端点:后端点静音检测时间
        recognizer.setParameter("vad_eos", "1500")
        // 设置标点符号
        recognizer.setParameter("asr_ptt", "1")
        viewBinding.imageView.click {
            d()
        }
        // Pressing the ripple view notifies longPressListener and starts a session that feeds
        // recognizerListener.
        viewBinding.rippleView.listener = {
            longPressListener?.invoke()
            recognizer.startListening(recognizerListener)
        }
        // Releasing stops the session and makes etContent non-focusable until onBeginOfSpeech
        // makes it focusable again.
        viewBinding.rippleView.upListener = {
            upPressListener?.invoke()
            viewBinding.rippleView.resetRipple()
            viewBinding.etContent.clearFocus()
            viewBinding.etContent.apply {
                isFocusable = false
                isFocusableInTouchMode = false
            }
            recognizer.stopListening()
        }
        // Starts the language label at the first entry of imageSelectList.
        viewBinding.setTypeText()
        viewBinding.fourthText.click {
            CommonBottomListPopup.newInstance(
                    context, "请选择语言",
                    if (selectedIndex == -1) null else imageSelectList[selectedIndex], imageSelectList, confirmMode = true
            ) {
                // Choosing the cancel entry (id -1) changes neither selection nor label and
                // matches no branch below, so the recognizer parameters stay as they were.
                if (it.id != -1) {
                    selectedIndex = it.id
                    viewBinding.fourthText.text = it.content
                }
                // Each branch sets the recognizer parameters and persists the chosen id as a
                // string under CACHE_KEY_VOICE_LANGUAGE.
                when (it.id) {
                    0 -> {
                        recognizer.setParameter("language", "zh_cn")
                        recognizer.setParameter("accent", "mandarin") //默认为普通话
                        CacheDiskStaticUtils.put("CACHE_KEY_VOICE_LANGUAGE", "0")
                    }
                    1 -> {
                        recognizer.setParameter("language", "en_us")
                        recognizer.setParameter("accent", null)
                        CacheDiskStaticUtils.put("CACHE_KEY_VOICE_LANGUAGE", "1")
                    }
                    2 -> {
                        recognizer.setParameter("accent", "lmz")
                        CacheDiskStaticUtils.put("CACHE_KEY_VOICE_LANGUAGE", "2")
                    }
                    3 -> {
                        recognizer.setParameter("accent", "cantonese") //粤语
                        CacheDiskStaticUtils.put("CACHE_KEY_VOICE_LANGUAGE", "3")
                    }
                }

            }.s()
        }
        viewBinding.inputTypeView.click {
            viewBinding.etContent.clearFocus()
            d()
            inputListener?.invoke()
        }
        // Discards everything the session produced, resets the prompt, the ripple and the buffer,
        // then notifies clearListener.
        viewBinding.firstText.click {
            viewBinding.etContent.setText("")
            viewBinding.groupSpeak.isVisible = true
            viewBinding.groupStopSpeak.isVisible = false
            viewBinding.etContent.isVisible = false
            viewBinding.sc.isVisible = false
            viewBinding.thirdText.text = "按住说话"
            viewBinding.rippleView.resetRipple()
            mContentBuffer.setLength(0)
            clearListener?.invoke()
        }
        // Opens EditVoiceActivity with the current field text under the EXTRAL key, hiding the
        // keyboard first.
        viewBinding.etContent.click {
            viewBinding.etContent.clearFocus()
            KeyboardUtils.hideSoftInput(this@VoicePopup)
            val intent = newIntentWithArg("EXTRAL" to viewBinding.etContent.text.toString())
            intent.setClass(context, EditVoiceActivity::class.java)
            context.startActivity(intent)
        }
        // Outside edit mode this sends the buffer contents, not the field text, and then clears
        // both; in edit mode sending is left entirely to sendEditListener.
        viewBinding.secondText.click {
            if (!editMode) {
                viewBinding.groupSpeak.isVisible = true
                viewBinding.groupStopSpeak.isVisible = false
                viewBinding.etContent.isVisible = false
                viewBinding.sc.isVisible = false
                val content = mContentBuffer.toString()
                sendListener.invoke(content)
                viewBinding.etContent.setText("")
                mContentBuffer.setLength(0)
            } else {
                sendEditListener?.invoke()
            }
        }
        // Replaces the buffer with the posted text and leaves edit mode; non-empty text is shown
        // in the speaking layout, while empty text returns to idle and also hides inputTypeView.
        // The observer is bound to this popup as its lifecycle owner.
        EventBus.get<String>("CACHE_VOICE_CONTENT")
                .observe(this@VoicePopup, Observer { t ->
                    editMode = false
                    viewBinding.etContent.clearFocus()
                    viewBinding.setTypeText()
                    mContentBuffer.setLength(0)
                    if (t.isNotEmpty()) {
                        mContentBuffer.append(t)
                        viewBinding.groupSpeak.isVisible = false
                        viewBinding.groupStopSpeak.isVisible = true
                        viewBinding.etContent.isVisible = true
                        viewBinding.sc.isVisible = true
                        viewBinding.etContent.setText(t)
                    } else {
                        viewBinding.thirdText.text = "按住说话"
                        viewBinding.groupSpeak.isVisible = true
                        viewBinding.groupStopSpeak.isVisible = false
                        viewBinding.etContent.isVisible = false
                        viewBinding.sc.isVisible = false
                        viewBinding.inputTypeView.isVisible = false
                    }
                })
    }

    /**
     * Stops any running session and discards buffer and field text, returning to the idle layout;
     * it relies on n() having assigned mIatDialog.
     */
    override fun o() {
        mIatDialog.stopListening()
        viewBinding.rippleView.resetRipple()
        mContentBuffer.setLength(0)
        viewBinding.etContent.setText("")
        findViewById<Group>(R.id.groupSpeak).isVisible = true
        findViewById<Group>(R.id.groupStopSpeak).isVisible = false
        findViewById<EditText>(R.id.etContent).isVisible = false
        findViewById<ScrollView>(R.id.sc).isVisible = false
    }

    /**
     * Re-applies the default zh_cn mandarin setting, guarded so it does nothing before n() has
     * created the recognizer.
     */
    override fun p() {
        if (::mIatDialog.isInitialized) {
            setType(mIatDialog)
        }
    }

    /**
     * Resets both selectedIndex and the visible label, but not the recognizer parameters.
     */
    private fun PopupVoiceBinding.setTypeText() {
        selectedIndex = 0
        fourthText.text = imageSelectList[selectedIndex].content
    }

    /**
     * Shared by n() and p(); the parameter shadows the field, so it acts on whichever recognizer
     * is passed.
     */
    private fun setType(mIatDialog: SpeechRecognizer) {
        mIatDialog.setParameter("language", "zh_cn")
        mIatDialog.setParameter("accent", "mandarin") //默认为普通话
        CacheDiskStaticUtils.put("CACHE_KEY_VOICE_LANGUAGE", "0")
    }

    /**
     * Enters edit mode: the speaking controls, inputTypeView and vLine show while the field and sc
     * stay hidden, since results now go to textChangeListener.
     */
    fun switchToTextInput() {
        editMode = true
        viewBinding.groupSpeak.isVisible = false
        viewBinding.groupStopSpeak.isVisible = true
        viewBinding.inputTypeView.isVisible = true
        viewBinding.etContent.isVisible = false
        viewBinding.sc.isVisible = false
        viewBinding.vLine.isVisible = true
    }
}
