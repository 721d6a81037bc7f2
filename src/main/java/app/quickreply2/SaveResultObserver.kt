package app.quickreply2

import androidx.lifecycle.Observer
import app.chat.EventBus
import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.quickReply.add.QuickReplyAddActivity
import com.calriria.doctor.ui.quickReply.add.QuickReplyAddViewModel

/**
 * The reply was saved: the quick-reply lists reload (QUICK_REPLY_ADD) and the editor closes.
 */
class SaveResultObserver(
    private val viewModel: QuickReplyAddViewModel,
    private val activity: QuickReplyAddActivity
) : Observer<Empty?> {
    override fun onChanged(value: Empty?) {
        viewModel.showToast("保存成功")
        EventBus.get<Boolean>("QUICK_REPLY_ADD").post(true)
        activity.finish()
    }
}
