/*
 * Lets the user write or edit one inquiry question, then posts the result on the "SAVE_QUESTION"
 * channel and closes. The title layout is built first and reads the question type from the intent.
 * onInitData then reads any passed QuestionBean, which turns on edit mode, and fills the fields.
 * Type 3 uses one free-text field that is stored in desc. Every other type uses a growing list of
 * answer fields joined with "^" into content, and those fields add and remove themselves through
 * their edit listener.
 */
package com.calriria.doctor.ui.inquiry.question

import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.widget.EditText
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.view.get

import app.chat.EventBus as MessageBus
import app.util4.CommonUtils

import com.blankj.utilcode.util.KeyboardUtils
import com.elrivia.code.extend.setVisible
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.data.QuestionBean
import com.calriria.doctor.ui.common.title.CommonTitleWithActionLayout
import com.calriria.doctor.view.edittext.QuestionEditText

import listener.EditTextChangeListener

import text.limit.MaxLengthFilter

import kotlinx.android.synthetic.main.activity_inquiry_question_add.*

class InquiryQuestionAddActivity : PageActivity() {

    // Falls back to 1 when the intent has no type; onInitData reads this value, so
    // createTitleLayout must set it before onInitData runs.
    private var questionType: Int = 1
    private var questionBean: QuestionBean? = null
    // Set only when a QuestionBean came in the intent; saving then changes that same object
    // instead of building a new one.
    private var isEditMode: Boolean = false

    override fun createTitleLayout(): TitleLayout {
        questionType = intent.extras?.getInt("EXTRA_QUESTION_TYPE") ?: 1

        return CommonTitleWithActionLayout(
            this,
            CommonUtils.getQuestionTypeString(questionType),
            getString(R.string.save),
            {
                KeyboardUtils.hideSoftInput(this@InquiryQuestionAddActivity)
                val question = etQuestion.text.toString()
                if (question.trim().isEmpty()) {
                    showToast(getString(R.string.tips_please_input_question_content))
                    return@CommonTitleWithActionLayout
                }
                var answerContent: String = ""
                var proposedReverseContent: String = ""
                // Type 3 skips every answer-list check, and answerContent stays empty.
                if (questionType == 3){
                    proposedReverseContent = etAnswer.text.toString()
                }else{
                    // Counts child fields, not filled ones; with the trailing empty field that is
                    // usually appended, three children normally means two filled answers.
                    if (llAnswer.childCount < 3){
                        showToast(getString(R.string.tips_answer_count_small))
                        return@CommonTitleWithActionLayout
                    }
                    // Blank fields are skipped and the rest are joined untrimmed, so fields "A",
                    // "", "B" give "A^B".
                    for (index in 0 until llAnswer.childCount){
                        val editText = llAnswer.getChildAt(index) as QuestionEditText
                        if (editText.text.toString().trim().isNotEmpty()){
                            answerContent = if (answerContent.isEmpty()){
                                editText.text.toString()
                            }else{
                                answerContent+"^"+editText.text
                            }
                        }
                    }
                    // Compares the split list with its distinct version, so "A^B^A" gives 2
                    // against 3 and is rejected; matching is exact, so "A" and "A " count as
                    // different.
                    val answerList: List<String> = answerContent.split("^").distinct()
                    if (answerList.size != answerContent.split("^").size) {
                        showToast(getString(R.string.tips_answer_exist))
                        return@CommonTitleWithActionLayout
                    }
                }
                // The existing bean is changed in place; type 3 clears content, and the other
                // types clear desc.
                if (isEditMode) {
                    questionBean?.let {
                        it.content = answerContent
                        it.title = question
                        it.desc = proposedReverseContent
                    }
                } else {
                    questionBean = QuestionBean(question, answerContent, proposedReverseContent,questionType)
                }
                // Posted before finish so the receiver gets the new or updated bean; a null bean
                // is posted if edit mode was set without one.
                MessageBus.channel("SAVE_QUESTION").post(questionBean)
                finish()

            })
    }

    override fun getLayoutId(): Int =
            R.layout.activity_inquiry_question_add

    override fun onInitData(savedInstanceState: Bundle?) {
        // Any non-null extra under this key is cast to QuestionBean, and a different type would
        // throw here.
        questionBean = if (intent?.extras?.get("EXTRA_QUESTION_BEAN") != null) {
            intent?.extras?.get("EXTRA_QUESTION_BEAN") as QuestionBean
        } else {
            null
        }
        // Limits the question to 100 characters and the type 3 hint text to 30.
        etQuestion.filters = arrayOf(
            MaxLengthFilter(100, "题目长度不能超过100个字")
        )
        etAnswer.filters = arrayOf(
            MaxLengthFilter(30, "提示内容不能超过30个字")
        )

        if (questionType == 3){
            tvAnswerTips.setVisible(true)
            etAnswer.setVisible(true)
            llAnswer.setVisible(false)
            questionBean?.let {
                isEditMode = true
                etQuestion.setText(it.title)
                etAnswer.setText(it.desc)
            }
        }else{
            tvAnswerTips.setVisible(false)
            etAnswer.setVisible(false)
            llAnswer.setVisible(true)
            // Seeds one empty field, which the edit listener needs to start growing the list.
            llAnswer.addView(createAnswerEditText())
            questionBean?.let {
                isEditMode = true
                etQuestion.setText(it.title)
                // Each filled answer makes the edit listener append a new empty field, so always write into the last one
                it.content?.split("^")?.forEach {
                    val editText = llAnswer.getChildAt(llAnswer.childCount - 1) as QuestionEditText
                    editText.setText(it)
                }
            }
        }
    }

    // Builds one answer field with a 30-character limit and the same pixel text size as etAnswer;
    // its listener grows and shrinks the list around it.
    private fun createAnswerEditText() : EditText{
        val editText = QuestionEditText(this@InquiryQuestionAddActivity)

        val editTextLayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        )
        editTextLayoutParams.setMargins(0, 0, 0, marginPx)
        editText.layoutParams = editTextLayoutParams
        editText.minHeight = resources.getDimensionPixelSize(R.dimen.size_43)
        editText.compoundDrawablePadding = marginPx
        editText.filters = arrayOf(MaxLengthFilter(30, "选项内容不能超过30个字"))
        editText.setBackgroundResource(R.drawable.bg_answer_item)
        editText.setPadding(
            paddingPx,
            paddingPx,
            paddingPx,
            paddingPx
        )
        editText.setTextColor(ContextCompat.getColor(this@InquiryQuestionAddActivity, R.color.color_33))
        editText.setHintTextColor(ContextCompat.getColor(this@InquiryQuestionAddActivity, R.color.color_99))
        // The cursor drawable setter is used only on Android Q and later, so older versions keep
        // the default cursor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            editText.setTextCursorDrawable(R.drawable.bg_edit_text_chat_cursor)
        }
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, etAnswer.textSize)
        editText.hint = getString(R.string.hint_input_answer_content)
        editText.editListener = object : EditTextChangeListener {
            override fun onTextChanged(editContent: String) {
                // An emptied field is removed as long as at least one field remains
                if (editContent.isEmpty()){
                    if (llAnswer.childCount > 1){
                        llAnswer.removeView(editText)
                        // Focus moves to the last remaining field after the removal.
                        llAnswer.getChildAt(llAnswer.childCount - 1).requestFocus()
                    }
                }
                // Append a new empty field once the last one has content, up to 10 fields
                val lastEditView = llAnswer[llAnswer.childCount - 1] as EditText
                // Only the last field having content triggers an append, and the check against 10
                // caps the list at ten fields.
                if (lastEditView.text.toString().trim().isNotEmpty() && llAnswer.childCount < 10){
                    val editNewText = createAnswerEditText()
                    llAnswer.addView(editNewText)
                }
            }
        }
        return editText
    }



    // Lazy, so the dimension is read from resources once, on first field creation.
    private val marginPx: Int by lazy { resources.getDimensionPixelSize(R.dimen.size_11) }
    private val paddingPx: Int by lazy { resources.getDimensionPixelSize(R.dimen.size_14) }
}
