package voice

import android.os.Bundle
import app.chat.EventBus
import app.util4.ToastUtils2
import com.calriria.doctor.ui.popup.QuickVoicePopup
import com.iflytek.cloud.RecognizerListener
import com.iflytek.cloud.RecognizerResult
import com.iflytek.cloud.SpeechError
import log.Logger2
import org.json.JSONObject
import org.json.JSONTokener

/**
 * Recognition for the quick voice popup: each result's words (the first candidate of each) are
 * added to what was said so far, and the whole text goes to the popup through its
 * CACHE_VOICE_CONTENT channel, which shows it for editing and sending.
 */
class QuickVoiceRecognizerListener(private val popup: QuickVoicePopup) : RecognizerListener {

    override fun onBeginOfSpeech() {
        Logger2.d("开始说话...")
    }

    override fun onEndOfSpeech() {
        Logger2.d("识别结束 》》")
    }

    override fun onResult(results: RecognizerResult, isLast: Boolean) {
        val buffer = StringBuilder()
        try {
            val words = JSONObject(JSONTokener(results.resultString)).getJSONArray("ws")
            for (i in 0 until words.length()) {
                buffer.append(words.getJSONObject(i).getJSONArray("cw").getJSONObject(0).getString("w"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (buffer.isNotEmpty()) {
            val text = popup.content.toString() + buffer
            EventBus.get<String>("CACHE_VOICE_CONTENT").post(text)
        }
    }

    override fun onError(error: SpeechError?) {
        error?.let { ToastUtils2.showToast(it.getPlainDescription(true)) }
    }

    override fun onVolumeChanged(volume: Int, data: ByteArray?) {}

    override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {}
}
