/*
 * Shows a prescribing-rationale text passed in the launching intent, either read-only or as an
 * editable field with a save action. The extra type picks both the layout in initView and the
 * title bar in createTitleLayout. Saving posts the trimmed text on the "MODIFY_REASON_DRUG" bus
 * channel and closes the screen.
 */
package com.calriria.doctor.ui.prescription.reason

import android.annotation.SuppressLint
import android.os.Bundle
import com.elrivia.code.extend.setVisible
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.base.BaseBindingActivity
import com.calriria.doctor.databinding.ActivityDrugReasonBinding
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import com.calriria.doctor.ui.common.title.CommonTitleWithActionLayout
import drugreason.ReasonTextWatcher
import app.chat.EventBus as MessageBus

class DrugReasonActivity : BaseBindingActivity<ActivityDrugReasonBinding>() {

    /**
     * Empty when the intent lacks EXT_DATA, and then initView leaves the field, counter and title
     * unfilled.
     */
    private val data: String by lazy {
        intent.getStringExtra("EXT_DATA").orEmpty()
    }

    /**
     * Defaults to 0, so any value other than 1, including a missing extra, gives the editable
     * layout and the save action.
     */
    private val extraType: Int by lazy {
        intent.getIntExtra("EXT_TYPE", 0)
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        with(binding) {
            // 类型为 1 时只读展示
            if (extraType == 1) {
                layoutNotEdit.setVisible(true)
            } else {
                layoutEdit.setVisible(true)
            }
            if (data.isNotEmpty()) {
                contentView.setText(data)
                // The counter shows the text's length after it is set, e.g. 12 characters give
                // "12/500".
                subtitleText.text =
                    "${contentView.text.toString().length}/500"
                titleText.text = data
            }
            contentView.addTextChangedListener(ReasonTextWatcher(binding))
        }
    }

    override fun createTitleLayout(): TitleLayout {
        return if (extraType == 1) {
            CommonTitleLayout(this, "开方思路")
        } else {
            CommonTitleWithActionLayout(this, "开方思路", "保存") {
                // Leading and trailing whitespace is trimmed before posting, and finish runs only
                // after the post.
                MessageBus.get("MODIFY_REASON_DRUG")
                    .post(
                        binding.contentView.text
                            .trim()
                            .toString(),
                    )
                finish()
            }
        }
    }
}
