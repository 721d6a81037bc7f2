/*
 * Shows a free-text feedback form with a live character counter. The commit button's clicks are
 * handled by FeedbackClickListener.
 */
package com.calriria.doctor.ui.feedback

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.annotation.Keep
import com.elrivia.code.annotation.BindViewModel
import com.calriria.doctor.R
import com.calriria.doctor.base.PageFragment
import kotlinx.android.synthetic.main.fm_reward_commit.*
import register.FeedbackClickListener

class FeedbackCommitFragment : PageFragment() {

    @BindViewModel(model = FeedbackViewModel::class)
    @Keep
    lateinit var mViewModel: FeedbackViewModel

    override fun getLayoutId(): Int {
        return R.layout.fm_reward_commit
    }

    override fun isStateLayoutEnabled(): Boolean {
        return false
    }

    override fun initData(saveInstanceState: Bundle?) {
        btnCommit.setOnClickListener(FeedbackClickListener(this, 3))

        etFeedback.addTextChangedListener(object : TextWatcher {
            // Runs after every edit and shows the current length over a fixed 100, for example
            // "37/100". The counter text is not set until the first edit.
            override fun afterTextChanged(s: Editable?) {
                tvFeedbackLength.apply {
                    text = String.format("%s/100", etFeedback.length())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }
}
