/*
 * Lets a doctor pick patients to send an article to, with the article id taken from
 * EXTRA_DOCTOR_ARTICLE_ID. The patients list is shown through a MultiTypeAdapter whose Patient
 * binder, PatientAdapter, also keeps the selected ids. Selection changes reported by that binder
 * run refreshSelectAllTitle, which keeps the title action and the send button in step with the
 * selection. onInitData wires the list, the view model observers, and the search and send
 * listeners, then starts LoadSendDataCoroutine. The empty page depends on isSearching, and pulling
 * to refresh from the empty or error page calls searchPatient with an empty query.
 */
package com.calriria.doctor.ui.home.article.send

import android.os.Bundle
import androidx.annotation.Keep
import app.jalterio.ui.ArticleSentObserver
import app.jalterio.ui.LoadSendDataCoroutine
import app.jalterio.ui.PatientListObserver
import app.jalterio.ui.SearchEditorActionListener
import app.jalterio.ui.ClearTextListener
import app.jalterio.ui.WarnTextObserver
import app.listener.SwitchClickListener
import app.patient.adapter.PatientAdapter
import app.patient.adapter.SelectionCallback
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.extend.setVisible
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.data.WelveTra
import com.calriria.doctor.ui.common.title.CommonTitleWithActionLayout
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration
import kotlinx.android.synthetic.main.doctor_activity_article_select_patient.*
import me.drakeet.multitype.MultiTypeAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout

class SendDoctorArticleActivity : PageActivity() {

    /**
     * Public and never set in this class; showEmpty reads it to choose between the search-empty
     * state and the no-patients page.
     */
    var isSearching = false

    override fun showEmpty() {
        // While searching, the content area stays visible and only the list is swapped for the
        // search-empty message. Otherwise the whole content area is hidden for the no-patients
        // page.
        if (this.isSearching) {
            clContent.setVisible(true)
            emptyLayout.setVisible(false)
            searchEmptyLayout.setVisible(true)
            patientRecyclerView.setVisible(false)
            searchEmptyTips.text = getString(com.elrivia.code.R.string.search_empty_patient_tips)
        } else {
            clContent.setVisible(false)
            emptyLayout.setVisible(true)
            emptyImageView.setImageResource(com.elrivia.code.R.drawable.image_empty)
            emptyTipsView.text = getString(com.elrivia.code.R.string.empty_tips_patient)
        }
    }

    /**
     * The list and the search-empty view are hidden before pageStateManager, when present, shows
     * the error page; a retry comes back through onRefreshForError.
     */
    override fun showError() {
        searchEmptyLayout.setVisible(false)
        patientRecyclerView.setVisible(false)
        pageStateManager?.showErrorView(
                com.elrivia.code.R.drawable.image_empty,
                getString(R.string.data_network_error)
        )
    }


    var articleId: String? = null

    @BindViewModel(model = SendViewModel::class)
    @Keep
    lateinit var viewModel: SendViewModel

    var enableSelection = true

    /**
     * The adapter wraps this same list, so changes to it appear only after an adapter notify; the
     * select-all logic compares its size with the selected id count.
     */
    val patients = arrayListOf<WelveTra.Patient>()
    val adapter = MultiTypeAdapter(patients)
    /**
     * Serves both as the Patient item binder and as the holder of selectedIds.
     */
    val selectionHelper = PatientAdapter(object : SelectionCallback {
        override fun onSelectionChanged() {
            refreshSelectAllTitle(this@SendDoctorArticleActivity)
        }
    })

    override fun onInitData(savedInstanceState: Bundle?) {
        articleId = intent.getStringExtra("EXTRA_DOCTOR_ARTICLE_ID")
        sendView.setOnClickListener(SwitchClickListener(this, 4))

        // Registered before the adapter is attached, so every Patient item bound later finds its
        // binder.
        adapter.register(WelveTra.Patient::class.java, selectionHelper)
        // These are dimension resource ids, not pixel values.
        val divider = CommonLinearLayoutItemDecoration(
            leftEdge = R.dimen.dp_20,
            rightEdge = R.dimen.dp_20,
            itemSpacing = R.dimen.dp_20,
        )
        patientRecyclerView.addItemDecoration(divider)

        patientRecyclerView.adapter = adapter

        viewModel.apply {
            countDataView.observe(this@SendDoctorArticleActivity, WarnTextObserver(this@SendDoctorArticleActivity))
            welveTraLiveData.observe(this@SendDoctorArticleActivity, PatientListObserver(this@SendDoctorArticleActivity))
            emptyResult.observe(this@SendDoctorArticleActivity, ArticleSentObserver(this@SendDoctorArticleActivity))
        }

        this.searchEditView.setOnEditorActionListener(SearchEditorActionListener(this))
        this.searchEditView.setOnClearListener(ClearTextListener(this))
        // The first load runs through launchUI, while later reloads from the refresh handlers call
        // searchPatient("") instead.
        viewModel.launchUI { LoadSendDataCoroutine(viewModel).run() }
    }

    override fun onRefreshForEmpty(refreshLayout: RefreshLayout) {
        viewModel.searchPatient("")
    }

    override fun onRefreshForError(refreshLayout: RefreshLayout) {
        viewModel.searchPatient("")
    }

    override fun createTitleLayout(): TitleLayout {
        // Select-all toggle that compares counts, not ids. With 3 patients and 3 selected, the
        // selection is cleared and the label returns to 全选 (select all); with 3 patients and 1
        // selected, all 3 ids are selected. With 0 patients and 0 selected it takes the clearing
        // branch.
        return CommonTitleWithActionLayout(this, "选择患者", "全选") {
            if (patients.size == selectionHelper.selectedIds.size) {
                (titleLayout as CommonTitleWithActionLayout).setActionText("全选")
                selectionHelper.setSelectedIds(listOf())
            } else {
                (titleLayout as CommonTitleWithActionLayout).setActionText("取消全选")
                selectionHelper.setSelectedIds(patients.map { it.patient_id })
            }

            // Rebinds every row so its check state matches the new selection; sending is enabled
            // only when at least one id is selected.
            adapter.notifyDataSetChanged()
            sendView.isEnabled = !selectionHelper.selectedIds.isEmpty()
        }
    }

    override fun getLayoutId() = R.layout.doctor_activity_article_select_patient

    companion object {
        /**
         * Serves as the zero count: sendView is enabled whenever the selected count differs from
         * it.
         */
        const val defaultMode = 0


        /**
         * 刷新全选的标题文字
         */
        fun refreshSelectAllTitle(activity: SendDoctorArticleActivity) {
            // Uses the same count test as the title action. For example, 5 patients with 5
            // selected shows 取消全选 (deselect all), while 5 patients with 2 selected shows 全选 with
            // sending enabled.
            if (activity.patients.size == activity.selectionHelper.selectedIds.size) {
                (activity.titleLayout as CommonTitleWithActionLayout).setActionText("取消全选")
            } else {
                (activity.titleLayout as CommonTitleWithActionLayout).setActionText("全选")
            }
            val selectedSize = activity.selectionHelper.selectedIds.size
            activity.sendView.isEnabled = selectedSize != defaultMode
        }


    }

}
