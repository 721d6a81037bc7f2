/*
 * When the popup closes while an upload is still pending, the page's file callback gets null once
 * and is dropped.
 */
package webimage

import com.calriria.doctor.ui.web.CommonWebActivity
import com.lxj.xpopup.interfaces.SimpleCallback

/**
 * 上传图片弹窗关闭时：没有选择拍照或相册，就给网页的文件选择回调 null，网页不会一直等待
 */
class UploadPopupCallback(private val activity: CommonWebActivity) : SimpleCallback() {
    override fun onDismiss() {
        if (activity.pendingUpload) {
            activity.uploadCallback?.onReceiveValue(null)
            activity.uploadCallback = null
        }
    }
}
