/*
 * Shows a rating form with three yes/no questions (visit, satisfied, solved) and a comment button,
 * along with the feedback code and commit time taken from status. Each question is a pair of
 * buttons. A set*State call marks the chosen button by disabling it and giving it white text, then
 * updateCommentButton checks whether every pair has an answer. status must be assigned before
 * initData runs, because initData reads status.f_code and status.create_time.
 */
package com.calriria.doctor.ui.feedback

import android.os.Bundle
import android.widget.Button
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import app.feedback.ClickDispatcher
import app.login.RouteClickListener
import app.util.ActionClickListener
import app.util4.CommonUtils
import com.elrivia.code.annotation.BindViewModel
import com.luck.picture.lib.adapter.SecondaryClickListener
import com.luck.picture.lib.adapter.ConfirmClickListener
import com.calriria.doctor.R
import com.calriria.doctor.base.PageFragment
import com.calriria.doctor.data.Feedback
import kotlinx.android.synthetic.main.fm_reward_rating.*
import register.ActivityClickListener
import register.PopupClickListener

class FeedbackCommentFragment : PageFragment() {

    @BindViewModel(model = FeedbackViewModel::class)
    @Keep
    lateinit var mViewModel: FeedbackViewModel

    /**
     * Reading this in initData before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var status: Feedback.Status

    override fun getLayoutId(): Int {
        return R.layout.fm_reward_rating
    }

    override fun isStateLayoutEnabled(): Boolean {
        return false
    }

    override fun initData(saveInstanceState: Bundle?) {
        btnVisitYes.setOnClickListener(RouteClickListener(this, 2))
        btnVisitNo.setOnClickListener(ClickDispatcher(this, 0))
        btnSatisfiedYes.setOnClickListener(ActivityClickListener(this, 2))
        btnSatisfiedNo.setOnClickListener(PopupClickListener(this, 2))
        btnSolveYes.setOnClickListener(ConfirmClickListener(this, 4))
        btnSolveNo.setOnClickListener(SecondaryClickListener(this, 3))
        btnComment.setOnClickListener(ActionClickListener(this, 4))

        tvFeedbackCode.apply { text = getString(R.string.brr_code, status.f_code) }

        tvFeedbackCommitTime.apply {
            text = getString(R.string.brr_commitTime, CommonUtils.formatMinute(status.create_time))
        }
    }

    /**
     * The set*State methods pass true for the button that has just been chosen and disabled. So
     * the selected answer shows white text and the other button shows textDark.
     */
    fun setButtonTextColor(button: Button, enabled: Boolean) {
        val textColor = if (enabled) {
            ContextCompat.getColor(requireContext(), R.color.white)
        } else {
            ContextCompat.getColor(requireContext(), R.color.textDark)
        }
        button.setTextColor(textColor)
    }

    /**
     * With yes = true, the yes button becomes disabled and white while the no button becomes
     * enabled and textDark. With yes = false it is the other way round. After any call exactly one
     * button of the pair is disabled, so calling again with the other value swaps the choice.
     */
    fun setVisitState(yes: Boolean) {
        btnVisitYes.isEnabled = !yes
        btnVisitNo.isEnabled = yes
        setButtonTextColor(btnVisitYes, yes)
        setButtonTextColor(btnVisitNo, !yes)
        updateCommentButton()
    }

    fun setSatisfiedState(yes: Boolean) {
        btnSatisfiedYes.isEnabled = !yes
        btnSatisfiedNo.isEnabled = yes
        setButtonTextColor(btnSatisfiedYes, yes)
        setButtonTextColor(btnSatisfiedNo, !yes)
        updateCommentButton()
    }

    fun setSolveState(yes: Boolean) {
        btnSolveYes.isEnabled = !yes
        btnSolveNo.isEnabled = yes
        setButtonTextColor(btnSolveYes, yes)
        setButtonTextColor(btnSolveNo, !yes)
        updateCommentButton()
    }

    // The comment button is enabled once every question has one answer selected (disabled).
    fun updateCommentButton() {
        // A pair counts as answered when at least one of its two buttons is disabled. For example,
        // after setVisitState(true), setSatisfiedState(false) and setSolveState(true), each pair
        // has one disabled button, so the comment button is enabled.
        btnComment.apply {
            isEnabled = (!btnVisitYes.isEnabled || !btnVisitNo.isEnabled) &&
                (!btnSatisfiedYes.isEnabled || !btnSatisfiedNo.isEnabled) &&
                (!btnSolveYes.isEnabled || !btnSolveNo.isEnabled)
        }
    }
}
