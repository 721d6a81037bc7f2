package com.luck.picture.lib

import android.view.View
import app.util4.DoctorRouter
import com.calriria.doctor.data.LibraryBean

/**
 * Click listener shared by several lists; [c] selects the action, [a] is the clicked view and [b]
 * the row's data.
 */
class f_2(val a: Any, val b: Any?, val c: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val context = (a as View).context
        when (c) {
            // 聊天记录里的患者卡片：打开该问诊的病情详情
            1 -> DoctorRouter.navigate(
                context,
                "illnessDetail",
                arrayOf("EXTRA_CONSULT_ID" to (b ?: ""), "EXTRA_IS_WAIT_CONFIRM" to false)
            )
            // 文库文章：打开可发送、分享的文库详情
            else -> DoctorRouter.navigate(
                context,
                "reviewOriginalArticle",
                arrayOf("EXTRA_LIBRARY_ARTICLE_TYPE" to 3, "EXTRA_ARTICLE_ID" to (b as LibraryBean).art_id)
            )
        }
    }
}
