/*
 * Shows user-created templates in a list that reacts to search-state events from
 * PrescriptionTemplateViewModel and to data, delete and refresh signals. initData wires the row
 * adapter and five observers, then posts a reset so the search-state observer gets an initial 101
 * value. uiState holds the current search state. reload and showEmpty branch on its type code,
 * with 101/102 for reset and 201/202 for keyword search. Refresh layouts handed in by empty or
 * error pages are kept so hideLoading can act on them too.
 */
package com.calriria.doctor.ui.home.template.custom

import android.os.Bundle
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.R
import com.calriria.doctor.base.PageFragment
import com.calriria.doctor.data.Template
import com.calriria.doctor.ui.home.template.PrescriptionTemplateViewModel
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration
import com.calriria.doctor.view.SlideRecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import app.chat.EventBus
import me.drakeet.multitype.MultiTypeAdapter
import app.search.model.SearchKeyword
import app.template.TemplateTimeAdapter
import app.template2.CustomTemplateDataObserver
import app.template2.CustomTemplateRefreshListener
import app.template2.CustomTemplateStateObserver
import app.template2.DeleteTemplateObserver
import app.template2.RefreshFlagObserver
import com.scwang.smartrefresh.layout.api.RefreshLayout

@StabilityInferred(parameters = 0)
class CustomTemplateFragment : PageFragment() {

    @BindViewModel(model = CustomTemplateViewModel::class)
    @Keep
    lateinit var viewModel: CustomTemplateViewModel

    @BindViewModel(model = PrescriptionTemplateViewModel::class)
    @Keep
    lateinit var actionViewModel: PrescriptionTemplateViewModel

    var firstLoad = true
    var pageNum = 1
    /**
     * Defaults to code 101 with empty keywords, so showEmpty and reload take the reset branch
     * until it is changed.
     */
    var uiState: SearchKeyword = SearchKeyword(101, "", null)
    /**
     * Set by onRefreshForEmpty and onRefreshForError; hideLoading casts it to SmartRefreshLayout,
     * so only that type may be stored here.
     */
    var refreshLayout: RefreshLayout? = null
    val items = ArrayList<Any>()
    val adapter = MultiTypeAdapter(items)

    override fun getLayoutId(): Int = R.layout.fragment_custom_template

    override fun hideLoading() {
        super.hideLoading()
        // Both calls go to the list's own refresh layout; the kept page-state layout, if any, gets
        // the same l() call afterwards.
        val customRefreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.customRefreshLayout)
        customRefreshLayout.l()
        customRefreshLayout.i()
        refreshLayout?.let { (it as SmartRefreshLayout).l() }
    }

    override fun initData(savedInstanceState: Bundle?) {
        requireView().findViewById<SmartRefreshLayout>(R.id.customRefreshLayout).v(CustomTemplateRefreshListener(this))
        // Rows of type Template.Bean in items are drawn by TemplateTimeAdapter; items of any other
        // type have no registered binder.
        adapter.register(
            Template.Bean::class.java,
            TemplateTimeAdapter()
        )
        val decoration = CommonLinearLayoutItemDecoration(
            2131165462,
            2131165462,
            itemSpacing = 2131165462
        )
        val customRecyclerView = requireView().findViewById<SlideRecyclerView>(R.id.customRecyclerView)
        customRecyclerView.addItemDecoration(decoration)
        customRecyclerView.setAdapter(adapter)
        // Observers use the fragment as lifecycle owner, so the reset posted at the end of this
        // method reaches them once the fragment is started.
        actionViewModel.searchEvent.observe(
            this,
            CustomTemplateStateObserver(
                this@CustomTemplateFragment
            )
        )
        viewModel.template.observe(
            this,
            CustomTemplateDataObserver(
                this@CustomTemplateFragment
            )
        )
        EventBus.get("KEY_TEMPLATE_ITEM_CLICK")
            .observe(
                this,
                DeleteTemplateObserver(
                    this@CustomTemplateFragment
                )
            )
        // refreshFlag and the KEY_REFRESH_CUSTOM bus event share one observer type, so a delete
        // result and an outside refresh request are handled alike.
        viewModel.refreshFlag.observe(
            this,
            RefreshFlagObserver(
                this@CustomTemplateFragment
            )
        )
        EventBus.get<Boolean>("KEY_REFRESH_CUSTOM")
            .observe(this, RefreshFlagObserver(this@CustomTemplateFragment))
        // Posts code 101 with empty keywords on searchEvent, which starts the fragment in the
        // unfiltered state.
        PrescriptionTemplateViewModel.resetSearch(actionViewModel)
    }

    override fun onRefreshForEmpty(refreshLayout: RefreshLayout) {
        this.refreshLayout = refreshLayout
        reload()
    }

    override fun onRefreshForError(refreshLayout: RefreshLayout) {
        this.refreshLayout = refreshLayout
        reload()
    }

    override fun showEmpty() {
        // Example: after a keyword search, uiState.type is 201 and a different empty text is shown
        // than for 101. For 102 or 202 no empty view is requested, but the list is still hidden
        // below.
        when (uiState.type) {
            101 -> {
                pageStateManager?.showEmptyView(
                    2131231668,
                    getString(com.elrivia.code.R.string.empty_tips_prescription_create)
                )
            }

            201 -> {
                pageStateManager?.showEmptyView(
                    2131231668,
                    getString(2131886452)
                )
            }
        }
        requireView().findViewById<SlideRecyclerView>(R.id.customRecyclerView).setVisible(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.customRefreshLayout).t(false)
    }

    override fun showError() {
        super.showError()
        requireView().findViewById<SlideRecyclerView>(R.id.customRecyclerView).setVisible(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.customRefreshLayout).t(false)
    }

    fun reload() {
        when (uiState.type) {
            // A reset state reloads through resetSearch (code 101), and a search state re-posts
            // uiState.keywords with code 201; any other code does nothing.
            101, 102 -> {
                PrescriptionTemplateViewModel.resetSearch(actionViewModel)
            }

            201, 202 -> {
                PrescriptionTemplateViewModel.searchKeywords(actionViewModel, uiState.keywords)
            }
        }
    }

    override fun onResumeRefresh() {
        // Always posts a reset, unlike reload, which keeps the current keywords for search states.
        PrescriptionTemplateViewModel.resetSearch(actionViewModel)
    }

    companion object
}
