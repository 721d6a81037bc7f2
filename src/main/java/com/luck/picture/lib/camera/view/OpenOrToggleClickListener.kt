package com.luck.picture.lib.camera.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cn.bingoogolapple.qrcode.zxing.ZXingView
import com.calriria.doctor.R
import com.elrivia.code.extend.setVisible
import app.auth.observers.RankPopupLambda
import app.chapter.ChapterSelectState
import config.AuthConfig
import app.pagestyle.ChapterListAdapter
import com.elrivia.code.utils.newIntentWithArg
import com.calriria.doctor.ui.auth.auth.AuthFirstFragment
import com.calriria.doctor.ui.inquiry.add.InquiryAddActivity
import com.calriria.doctor.ui.inquiry.detail.InquiryDetailActivity
import com.calriria.doctor.ui.my.setting.scan.ScanActivity
import com.calriria.doctor.ui.prescription.template.EditTemplateActivity
import app.util4.DoctorRouter

/** Click listener shared by several screens; [type] selects the action performed on [target]. */
class OpenOrToggleClickListener(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Any value other than 2, 3, 4, 6 and 12 needs target to be a ScanActivity.
        when (type) {
            // The rank list comes from the app config, loaded first if needed.
            2 -> AuthConfig.getConfig(RankPopupLambda(target as AuthFirstFragment))
            3 -> (target as ChapterSelectState).run {
                // 切换章节正序/倒序；倒序时点击位置由 ChapterItemClickListener 换算回原序号
                descending = if (descending == 0) 1 else 0
                adapter = ChapterListAdapter(activity, if (descending != 0) reverseChapters else chapters, book)
                activity.getListView().adapter = adapter
            }
            4 -> (target as InquiryDetailActivity).run {
                // 编辑问诊单：与列表的编辑一样打开新增页并带上问诊单 id
                val inquiry = mInquiry
                startActivity(
                    newIntentWithArg("EXTRA_INQUIRY_ID" to inquiry.inquiry_sheet_id)
                        .setClass(this, InquiryAddActivity::class.java)
                )
            }
            // Declining the clinic's invitation hides it and scans again.
            6 -> (target as ScanActivity).run {
                findViewById<ConstraintLayout>(R.id.clDoctorInvite).setVisible(false)
                findViewById<ZXingView>(R.id.scanView).setVisible(true)
                restartScan()
            }
            // The template editor's herbs open the herb editor with them; it posts them back on SAVE_DRUG.
            12 -> (target as EditTemplateActivity).run { DoctorRouter.navigate(this, "editDrug", arrayOf<Pair<String, Any?>>("EXTRA_SELECT_DRUG" to drugs), false) }
            else -> (target as ScanActivity).finish()
        }
    }
}
