package com.luck.picture.lib

import android.view.View
import androidx.compose.ui.graphics.ImageInfoFactory
import cc.shinichi.library.ImagePreview
import com.calriria.doctor.R
import com.calriria.doctor.data.HistoryMessage

/**
 * Click listener of the history chat's image messages; [mode] selects the action, [binder] is the
 * item binder and [message] the message.
 */
class HistoryImageClickListener(val binder: Any, val message: Any, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // 查看大图：与聊天页的图片消息一样，用消息图片地址打开全屏预览
        val historyMessage = message as HistoryMessage.Message
        val url = historyMessage.bodies.url
        val preview = ImagePreview.getInstance()
        preview.setContext(com.blankj.utilcode.util.ActivityUtils.getTopActivity())
        preview.setShowCloseButton(true)
        preview.setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
        preview.setCloseIconResId(R.drawable.ic_default_image)
        preview.setImageInfoList(ArrayList())
        preview.imageInfoList.add(ImageInfoFactory.create(url, url))
        preview.setShowDownButton(true)
        preview.setDownIconResId(2131231959)
        preview.start()
    }
}
