/*
 * Shows one consultation's case record as a list. It reads two consult ids from the starting
 * intent and binds each QuestionBean row through QuestionBinder. It then observes the view model's
 * question LiveData and starts the fetch, giving it the view model and its state and error
 * handlers. Rows appear only when a Question with a non-null list is posted to that LiveData.
 */
package com.calriria.doctor.ui.advisory.question

import android.os.Bundle
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.data.QuestionBean
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration
import app.ui.imageupload.QuestionBinder
import question.FetchQuestionSuspend
import question.QuestionErrorHandler
import question.QuestionStateHandler
import me.drakeet.multitype.MultiTypeAdapter

class QuestionShowActivity : PageActivity() {

    @BindViewModel(model = QuestionViewModel::class) @Keep lateinit var viewModel: QuestionViewModel

    override fun onInitData(bundle: Bundle?) {
        // Precondition: the starting intent must carry both extras, because the `!!` in the fetch
        // call below throws if either is missing.
        val consultId = intent.getStringExtra("EXTRA_QUESTION_CONSULT_ID")
        val consultInquiryId = intent.getStringExtra("EXTRA_QUESTION_CONSULT_INQUIRY_ID")

        findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
            CommonLinearLayoutItemDecoration(
                2131165574,
                2131165574,
                itemSpacing = 2131165618
            )
        )
        val adapter = MultiTypeAdapter()
        adapter.register(QuestionBean::class.java, QuestionBinder())
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        viewModel.question.observe(this) {
            // A Question with a null list leaves the current rows as they are. Otherwise the whole
            // item list is replaced and every row is redrawn.
            it.list?.let { list ->
                adapter.items = list
                adapter.notifyDataSetChanged()
            }
        }
        // The fetch and both handlers are built around the same view model the observer above
        // listens to.
        viewModel.launchOnlySuccess(
            FetchQuestionSuspend(viewModel, consultId!!, consultInquiryId!!),
            QuestionStateHandler(viewModel),
            QuestionErrorHandler(viewModel),
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_question_show
    }

    override fun createTitleLayout(): TitleLayout {
        return CommonTitleLayout(this, "病历详情")
    }
}
