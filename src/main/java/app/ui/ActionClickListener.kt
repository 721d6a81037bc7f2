/*
 * Dispatches a click by kind: 0 resends a message through the view holder's listener, 1 passes the
 * activity, the dialog and the clicked view to LibraryLambdas.call with a named method of the
 * picture preview activity, and every other value opens the prescription detail route. Each branch
 * casts target and payload, so a mismatched pair throws ClassCastException.
 */
package app.ui

import com.luck.picture.lib.LibraryLambdas
import android.view.View
import viewholder.MessageViewHolder
import com.luck.picture.lib.PictureExternalPreviewActivity
import com.luck.picture.lib.dialog.PictureCustomDialog
import com.sytenix.oslib.model.message.OnlineMessage
import app.util4.DoctorRouter

/**
 * 根据[kind]分发点击事件: 重发消息、图片预览弹窗点击、打开处方详情
 */
class ActionClickListener(val target: Any?, val payload: Any?, val kind: Int ): View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val t = target as MessageViewHolder
                val content = payload as OnlineMessage
                t.listener.resendMessage(content)
            }
            1 -> {
                val target = target as PictureExternalPreviewActivity
                val dialog = payload as PictureCustomDialog
                LibraryLambdas.call(PictureExternalPreviewActivity::class.java, "lambda\$showDownLoadDialog\$1", target, dialog, v)
            }
            else -> {
                // The context comes from target, not from the clicked view v.
                val context = (target as View).context
                val id = payload as String
                DoctorRouter.route(context, "alreadyRecipelDetail",
                    "EXTRA_PRESCRIPTION_ID" to id
                )
            }
        }
    }
}
