/*
 * Lets the user edit the introduction text passed in as the "EXTRA_INTRODUCTION" extra, showing
 * how many of 500 characters remain while typing. The title bar's action button checks the text
 * and saves it through the view model's repository. Any save result reaches saveSuccess, whose
 * observer stores it in changed and leaves the page. Leaving posts changed on
 * "KEY_REFRESH_INFO_EVENT", which PersonalInfoActivity uses to decide whether to reload on resume.
 */
package com.calriria.doctor.ui.my.info

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.annotation.Keep
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.KeyboardUtils
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.ui.common.title.CommonTitleWithActionLayout
import app.chat.EventBus
import kotlinx.android.synthetic.main.activity_introduction_edit.*
import app.util4.ToastUtils2

class IntroductionEditActivity : PageActivity() {

    @BindViewModel(model = PersonalInfoViewModel::class)
    @Keep
    internal lateinit var viewModel: PersonalInfoViewModel

    /**
     * Stays false until a save result arrives, so leaving with plain back posts false.
     */
    private var changed = false

     override fun onBackPressed() {
        EventBus.get<Boolean>("KEY_REFRESH_INFO_EVENT").post(changed)
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        introductionEditView.removeTextChangedListener(textWatcher)
    }

    override fun onInitData(bundle: Bundle?) {
        val doctorInfo = intent.getStringExtra("EXTRA_INTRODUCTION")

        introductionEditView.run {
            // Registered before setText so the counter is also filled in for the initial text.
            addTextChangedListener(textWatcher)
            setText(doctorInfo)
        }

        // Both outcomes close the page, because the failure callback posts false rather than
        // nothing.
        viewModel.saveSuccess.observe(this, Observer<Boolean> {
            changed = it
            onBackPressed()
        })
    }

    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
        }

        override fun beforeTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Characters left of the 500 allowed
            val length = 500 - s.length
            // Past 500 characters the counter keeps its last shown value instead of going
            // negative; for example, 480 characters shows 20.
            if (length < 0) {
                return
            } else {
                introductionNumView.text = getString(R.string.introduction_with_num_text, "${length}")
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_introduction_edit

    override fun createTitleLayout(): TitleLayout {
        return CommonTitleWithActionLayout(this, "个人简介", "保存") {
            KeyboardUtils.hideSoftInput(introductionEditView)
            val introduction = introductionEditView.text.toString()
            // Text that is empty or shorter than 10 characters is rejected with a toast and
            // nothing is sent; for example, 9 characters is refused.
            if (TextUtils.isEmpty(introduction)) {
                ToastUtils2.show("请填写个人简介")
            } else if (introduction.length < 10) {
                ToastUtils2.show("个人简介字数不足")
            } else {
                // Runs without the loading indicator, so the page stays usable until the observer
                // closes it.
                viewModel.run {
                    launchOnlySuccess(
                            { myRepository.saveIntroduction(introduction) },
                            { saveSuccessSource.postValue(true) },
                            { saveSuccessSource.postValue(false) },
                            showLoading = false
                    )
                }
            }
        }
    }

    override fun isPageStateEnabled(): Boolean =
            false
}
