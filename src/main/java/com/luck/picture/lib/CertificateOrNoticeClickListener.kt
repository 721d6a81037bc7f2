package com.luck.picture.lib

import android.view.View
import com.calriria.doctor.R
import com.calriria.doctor.data.NoticeList
import com.calriria.doctor.data.Upload
import com.calriria.doctor.ui.auth.detail.AuthDetailActivity
import com.calriria.doctor.ui.home.notice.edit.EditNoticeActivity

/** Click listener shared by several screens; [mode] selects the action performed on [target] with [payload]. */
class CertificateOrNoticeClickListener(val target: Any, val payload: Any, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            1 -> {
                // The front practice image opens entry 0; the back one is bound to
                // ActionClickListener mode 0, which opens entry 1.
                val activity = target as AuthDetailActivity
                val practiceCertificate = payload as List<Upload>
                activity.startImageReview(
                    activity.getString(R.string.practice_label),
                    practiceCertificate[0].path,
                    1
                )
            }
            // 编辑公告
            else -> EditNoticeActivity.LAUNCHER.start((target as View).context, true, payload as NoticeList.Notice)
        }
    }
}
