/*
 * LiveData observer that copies each emitted consultation ID into the activity, where later server
 * calls read it.
 */
package advisory.chat.async

import androidx.lifecycle.Observer
import com.calriria.doctor.ui.advisory.chat.ChatActivity

/**
 * 问诊单id实时监听
 */
internal class ConsultIdObserver(
    private val activity: ChatActivity,
) : Observer<String> {

    override fun onChanged(id: String) {
        activity.consultId = id
    }
}
