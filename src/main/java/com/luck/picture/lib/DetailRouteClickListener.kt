package com.luck.picture.lib

import android.view.View
import app.util4.DoctorRouter
import com.calriria.doctor.data.LibraryBean

/**
 * Click listener shared by several lists; [mode] selects the action, [itemView] is the clicked view
 * and [payload] the row's data.
 */
class DetailRouteClickListener(val itemView: Any, val payload: Any?, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val context = (itemView as View).context
        when (mode) {
            // 聊天记录里的患者卡片：打开该问诊的病情详情
            1 -> DoctorRouter.navigate(
                context,
                "illnessDetail",
                arrayOf("EXTRA_CONSULT_ID" to (payload ?: ""), "EXTRA_IS_WAIT_CONFIRM" to false)
            )
            // 文库文章：打开可发送、分享的文库详情
            else -> DoctorRouter.navigate(
                context,
                "reviewOriginalArticle",
                arrayOf("EXTRA_LIBRARY_ARTICLE_TYPE" to 3, "EXTRA_ARTICLE_ID" to (payload as LibraryBean).art_id)
            )
        }
    }
}
