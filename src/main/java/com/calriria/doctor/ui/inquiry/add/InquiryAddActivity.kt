/*
 * Lets the user create or edit an inquiry, which is a name plus an ordered list of questions shown
 * in a RecyclerView. The form starts from an InquiryBean passed in the intent, or is fetched
 * through the view model when an id is passed. Observers on the view model's LiveData and on the
 * SAVE_QUESTION bus channel are handed this activity, which is why several fields are public.
 * Adding a question goes through a type popup and then the question screen. The title bar's save
 * action validates the form, then updates the held inquiry or submits a new one.
 */
package com.calriria.doctor.ui.inquiry.add

import android.os.Bundle
import android.text.InputFilter

import androidx.annotation.Keep
import androidx.recyclerview.widget.LinearLayoutManager

import app.chat.EventBus as LiveDataBus

import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.utils.newIntentWithArg
import com.elrivia.code.vm.TitleLayout
import com.lxj.xpopup.core.BasePopupView
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.data.InquiryBean
import com.calriria.doctor.data.InquiryReq
import com.calriria.doctor.data.QuestionBean
import com.calriria.doctor.ui.common.title.CommonTitleWithActionLayout
import com.calriria.doctor.ui.inquiry.question.InquiryQuestionAddActivity
import com.calriria.doctor.ui.popup.QuestionTypeSelectPopup
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration

import text.limit.MaxLengthFilter

import kotlinx.android.synthetic.main.activity_inquiry_add.*

import me.drakeet.multitype.MultiTypeAdapter

import popup.PopupConfig

import app.inquiry2.fetchError
import app.inquiry2.fetchInquiryInfo
import app.inquiry2.InquiryInfoHandler
import app.inquiry2.InquiryInfoObserver
import app.inquiry2.InquiryRefreshObserver
import app.inquiry2.QuestionChangeObserver
import app.inquiry2.QuestionItemBinder
import app.inquiry2.QuestionItemClickListener
import app.inquiry2.submitError
import app.inquiry2.submitInquiry
import app.inquiry2.SubmitResultHandler
import app.inquiry2.updateError
import app.inquiry2.updateInquiry
import app.inquiry2.UpdateResultHandler

class InquiryAddActivity : PageActivity() {

    companion object {

        const val DEFAULT_POSITION = 0

        /**
         * Swaps the two entries in questionList and tells the adapter the row moved. It then
         * rebinds two rows starting at the smaller index. For example, position 3 and toPosition 2
         * rebind rows 2 and 3, so both rows show their new content.
         */
        @JvmStatic
        fun swapQuestions(addInquiryActivity: InquiryAddActivity, position: Int, toPosition: Int) {
            val temp: QuestionBean = addInquiryActivity.questionList[position]
            addInquiryActivity.questionList[position] = addInquiryActivity.questionList[toPosition]
            addInquiryActivity.questionList[toPosition] = temp
            addInquiryActivity.questionAdapter.notifyItemMoved(position, toPosition)
            addInquiryActivity.questionAdapter.notifyItemRangeChanged(minOf(position, toPosition), 2)
        }
    }

    @Keep
    @BindViewModel(model = InquiryAddViewModel::class)
    lateinit var mViewModel: InquiryAddViewModel

    var inquiry: InquiryBean? = null
    /**
     * Stays at -1 when the intent carries no id, and that -1 is what hasInquiryId tests against.
     */
    private var inquiryId = -1

    // Editing once a form is held, passed as the bean or loaded by its id (InquiryInfoObserver
    // sets it); the save branch relies on this for inquiry!!.
    private val isEditing get() = inquiry != null
    private var hasInquiryId = false
    var pendingPosition = -1

    /**
     * This same instance becomes the adapter's items, so it must be changed in place and never
     * reassigned.
     */
    val questionList: ArrayList<QuestionBean> by lazy { ArrayList<QuestionBean>() }

    lateinit var questionAdapter: MultiTypeAdapter

    /**
     * Built on the first tap of the add button and reused on every later tap.
     */
    val typePopup: BasePopupView by lazy {
        QuestionTypeSelectPopup(
            this,
            mListener = object : QuestionTypeSelectPopup.SelectListener {
                override fun onTypeSelected(type: Int) {
                    // Puts pendingPosition back to its initial -1 before the question screen is
                    // opened for a newly chosen type.
                    pendingPosition = -1
                    newIntentWithArg("EXTRA_QUESTION_TYPE" to type).let { intent ->
                        intent.setClass(this@InquiryAddActivity, InquiryQuestionAddActivity::class.java)
                        startActivity(intent)
                    }
                }
            }
        ).apply {
            popupInfo = PopupConfig()
        }
    }

    override fun onInitData(savedInstanceState: Bundle?) {

        // Either extra may be absent, in which case inquiry is null and inquiryId is -1.
        inquiry = intent.getParcelableExtra("EXTRA_INQUIRY_BEAN")
        inquiryId = intent.getIntExtra("EXTRA_INQUIRY_ID", -1)

        hasInquiryId = inquiryId != -1

        mViewModel.apply {

            // Observers are attached before any fetch is launched, so a result from the id fetch
            // below has a listener.
            saveResult.observe(this@InquiryAddActivity, InquiryRefreshObserver(this@InquiryAddActivity))
            inquiryInfo.observe(this@InquiryAddActivity, InquiryInfoObserver(this@InquiryAddActivity))
        }

        // The subscription is tied to this activity's lifecycle through the observe owner.
        LiveDataBus.get("SAVE_QUESTION").observe(this, QuestionChangeObserver(this))

        btnAddQuestion.setOnClickListener { typePopup.show() }

        // Caps the name field using MaxLengthFilter with a limit of 20 and a message.
        etInquiryName.filters = arrayOf<InputFilter>(
            MaxLengthFilter(20, "模板名称不能超过20个字")
        )

        questionAdapter = MultiTypeAdapter()
        questionAdapter.register(QuestionBean::class.java, QuestionItemBinder(QuestionItemClickListener(this)))
        // The adapter shares questionList itself, so list edits followed by a notify call show up
        // directly.
        questionAdapter.items = questionList

        mRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mRecycler.addItemDecoration(
            CommonLinearLayoutItemDecoration(
                color = R.color.price_dolloar_color
            )
        )
        mRecycler.adapter = questionAdapter

        // Must run after questionAdapter is assigned, because fillInquiry notifies it and the
        // lateinit would throw otherwise. It does nothing when no bean was passed.
        fillInquiry()

        // With an id, the inquiry is loaded with both a dialog and a loading page shown.
        if (hasInquiryId) {
            mViewModel.also {
                it.launchOnlySuccess(
                    { fetchInquiryInfo(inquiryId) },
                    InquiryInfoHandler(it),
                    { e -> it.fetchError(e) },
                    isShowDialog = true,
                    isShowLoadingPage = true
                )
            }
        }
    }

    fun fillInquiry() {

        inquiry?.also {

            etInquiryName.setText(it.inquirySheetName)

            // Clearing and refilling keeps the list instance the adapter holds.
            questionList.clear()
            questionList.addAll(it.list)

            questionAdapter.notifyDataSetChanged()
        }
    }

    override fun createTitleLayout(): TitleLayout {
        return CommonTitleWithActionLayout(
            this,
            getString(R.string.inquiry_add_title),
            getString(R.string.save)
        ) {

            // The name is only trimmed for the empty check and is sent as typed. For example, "  "
            // is rejected, while " a " is sent with its spaces.
            val inquiryName = etInquiryName.text.toString()

            // The checks run in order: empty name, then empty question list, then update or
            // create. Only the first failing check shows a toast.
            if (inquiryName.trim().isEmpty()) {
                showToast("请填写模板名称")
            } else if (questionList.isEmpty()) {
                showToast("请添加题目")
            } else if (isEditing) {

                mViewModel.apply {

                    launchOnlySuccess(
                        {
                            // Editing sends the held inquiry's sheet id with the current name and
                            // questions.
                            updateInquiry(
                                InquiryReq(
                                    inquiry!!.inquirySheetId,
                                    inquiryName,
                                    questionList
                                )
                            )
                        },
                        UpdateResultHandler(this),
                        { updateError(it) },
                        isShowDialog = true,
                        isShowLoadingPage = false
                    )
                }
            } else {

                mViewModel.apply {

                    launchOnlySuccess(
                        {
                            // A new inquiry is sent with a null id. The loading page is off here,
                            // so only the dialog shows.
                            submitInquiry(
                                InquiryReq(
                                    null,
                                    inquiryName,
                                    questionList
                                )
                            )
                        },
                        SubmitResultHandler(this),
                        { submitError(it) },
                        isShowDialog = true,
                        isShowLoadingPage = false
                    )
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_inquiry_add
    }
}
