/*
 * Shows a bottom sheet with three question types. Each option dismisses the sheet first and then
 * reports a code to `SelectListener`: 1 for the single option, 2 for the check option, 3 for the
 * answer option.
 */
package com.calriria.doctor.ui.popup

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.calriria.doctor.R
import kotlinx.android.synthetic.main.popup_question_type_view.view.*

class QuestionTypeSelectPopup(mContext: Context,mListener:SelectListener?) : BottomPopupView(mContext) {
    val listener =mListener
    override fun onCreate() {
        tvQuestionTypeSingle.setOnClickListener {
            dismiss()
            listener?.onTypeSelected(1)
        }
        tvQuestionTypeCheck.setOnClickListener {
            dismiss()
            listener?.onTypeSelected(2)

        }
        tvQuestionTypeAnswer.setOnClickListener {
            dismiss()
            listener?.onTypeSelected(3)

        }
    }
    override fun getImplLayoutId() = R.layout.popup_question_type_view
    interface  SelectListener{
        fun onTypeSelected(type:Int)
    }
}
