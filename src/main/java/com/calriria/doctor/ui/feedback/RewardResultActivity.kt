/*
 * Shows when a reward consultation was submitted. The time comes from the EXTRA_COMMIT_TIME extra
 * in milliseconds and is shown after a label in yyyy-MM-dd HH:mm format.
 */
package com.calriria.doctor.ui.feedback

import android.annotation.SuppressLint
import android.os.Bundle
import app.text.TextBuilder
import app.util4.CommonUtils
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import kotlinx.android.synthetic.main.ui_reward_result.*
import java.util.Date

class RewardResultActivity : PageActivity() {

    @SuppressLint("SetTextI18n")
    override fun onInitData(saveInstanceState: Bundle?) {
        // A missing extra reads as 0, and Date(0) is the Unix epoch, so the page shows that
        // instant instead of failing.
        val commitTime = intent.getLongExtra("EXTRA_COMMIT_TIME", 0)

        tvCommitTime.apply {
            text = TextBuilder.create("提交时间：")
                .append(
                    CommonUtils.formatDate(
                        "yyyy-MM-dd HH:mm",
                        Date(commitTime)
                    )
                )
                .toString()
        }

    }

    override fun getLayoutId(): Int = R.layout.ui_reward_result

    override fun createTitleLayout(): TitleLayout =
        CommonTitleLayout(this, "平台奖励咨询")

}
