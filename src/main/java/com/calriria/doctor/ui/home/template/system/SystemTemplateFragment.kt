/*
 * Shows the system prescription templates as two lists, a category list and a template list, each
 * backed by a MultiTypeAdapter built over its own ArrayList. initData wires the refresh listener
 * and item binders, subscribes callback objects to the action view model's events and to the
 * system view model's category and template LiveData, and then posts a first action. loadState
 * holds the current mode as one of the four companion codes. That mode decides both which empty
 * view showEmpty picks and which request reload sends again. Views are looked up through a
 * per-fragment cache.
 */
package com.calriria.doctor.ui.home.template.system

import android.os.Bundle
import android.view.View

import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView

import com.elrivia.code.annotation.BindViewModel
import com.calriria.doctor.R
import com.calriria.doctor.base.PageFragment
import com.calriria.doctor.data.TcmTemplateCategory
import com.calriria.doctor.data.Template
import com.calriria.doctor.ui.home.template.PrescriptionTemplateViewModel
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import me.drakeet.multitype.MultiTypeAdapter

import app.search.model.SearchKeyword
import app.template.TcmCategoryAdapter
import app.template.TemplateInfoAdapter
import template.system.callbacks.SystemTemplateCategoryCallback
import template.system.callbacks.SystemTemplateListObserver
import template.system.callbacks.SystemTemplateObserver
import template.system.callbacks.SystemTemplateRefreshListener
import template.system.callbacks.SystemTemplateStateObserver

import com.scwang.smartrefresh.layout.api.RefreshLayout

/**
 * Description: 系统处方模板
 *
 */
class SystemTemplateFragment : PageFragment() {

    /**
     * Views found by findCachedViewById, keyed by id. Only non-null results are stored.
     */
    val viewCache = LinkedHashMap<Int, View?>()
    var page = 1
    var firstLoad = true
    val categories = ArrayList<Any>()
    /**
     * The adapter is built over the categories list itself, so the list's contents are what it
     * shows; templateAdapter pairs with templates the same way.
     */
    val categoryAdapter = MultiTypeAdapter(categories)
    val templates = ArrayList<Any>()
    val templateAdapter = MultiTypeAdapter(templates)
    @Keep
    @BindViewModel(model = SystemTemplateViewModel::class)
    lateinit var viewModel: SystemTemplateViewModel
    @Keep
    @BindViewModel(model = PrescriptionTemplateViewModel::class)
    lateinit var actionViewModel: PrescriptionTemplateViewModel
    /**
     * Built with STATE_LOAD_ALL, so reload and showEmpty take their plain, unfiltered branch until
     * this value is replaced.
     */
    var loadState: SearchKeyword = SearchKeyword(STATE_LOAD_ALL, "", null)
    /** The current load state, as the host activity reads it. */
    val uiState: SearchKeyword get() = loadState
    /**
     * Set only by onRefreshForEmpty and onRefreshForError, so hideLoading can also act on the
     * layout that started a retry; it stays null until one of them runs, hence the safe call.
     */
    var refreshLayout: RefreshLayout? = null

    override fun getLayoutId(): Int = R.layout.fragment_prescription_template

    /**
     * The non-null casts throw if systemRefreshLayout cannot be found, so this must only run while
     * the fragment's view exists.
     */
    override fun hideLoading() {
        super.hideLoading()
        (findCachedViewById(R.id.systemRefreshLayout) as SmartRefreshLayout).l()
        (findCachedViewById(R.id.systemRefreshLayout) as SmartRefreshLayout).i()
        (refreshLayout as SmartRefreshLayout?)?.l()
    }

    /**
     * Every lookup here is cast to a non-null type, so this needs the view to be created first.
     */
    override fun initData(savedInstanceState: Bundle?) {
        (findCachedViewById(R.id.systemRefreshLayout) as SmartRefreshLayout).v(
            SystemTemplateRefreshListener(this)
        )
        // Category rows must be TcmTemplateCategory.Category objects; their binder gets a callback
        // holding this fragment.
        categoryAdapter.register(TcmTemplateCategory.Category::class.java, TcmCategoryAdapter(
            SystemTemplateCategoryCallback(this)
        ))
        (findCachedViewById(R.id.rvCategory) as RecyclerView).adapter = categoryAdapter
        // Only Template.Bean items have a binder in the template list.
        templateAdapter.register(Template.Bean::class.java, TemplateInfoAdapter())
        //添加分割线
        // The first commit's trailing 13 was the default-arguments mask (top, left, right unset).
        val itemDecoration = CommonLinearLayoutItemDecoration(
            bottomEdge = R.dimen.sl_dp13,
            itemSpacing = R.dimen.sl_dp13
        )
        (findCachedViewById(R.id.systemRecyclerView) as RecyclerView).addItemDecoration(itemDecoration)
        (findCachedViewById(R.id.systemRecyclerView) as RecyclerView).adapter = templateAdapter
        // All three observers use this fragment as lifecycle owner, so each one is removed when
        // the fragment is destroyed.
        actionViewModel.actionEvent.observe(this, SystemTemplateStateObserver(this))
        viewModel.categoryData.observe(this, SystemTemplateObserver(this))
        viewModel.templateData.observe(this, SystemTemplateListObserver(this))
        // This is the same call reload makes for the plain states, except that null stands in for
        // the stored sort index.
        actionViewModel.postAction(null, false, 1)
    }


    /**
     * Plain states (101, 102) show the stock empty picture and message, and keyword states (201,
     * 202) show the keyword message; any other code shows no empty view.
     */
    override fun showEmpty() {
        when (loadState.type) {
            STATE_LOAD_ALL, STATE_LOAD_DEPARTMENT -> {
                pageStateManager?.showEmptyView(
                    R.drawable.ic_empty_medicine_stock,
                    getString(com.elrivia.code.R.string.empty_tips_prescription_stock)
                )

            }

            STATE_LOAD_ALL_KEYWORD, STATE_LOAD_DEPARTMENT_KEYWORD -> {
                pageStateManager?.showEmptyView(
                    R.drawable.ic_empty_medicine,
                    getString(R.string.empty_keyword_tips)
                )

            }
        }
    }

    override fun onRefreshForEmpty(refreshLayout: RefreshLayout) {
        this.refreshLayout = refreshLayout
        reload()
    }

    override fun onRefreshForError(refreshLayout: RefreshLayout) {
        this.refreshLayout = refreshLayout
        reload()
    }

    /**
     * A type of 202, for example, sends postFilteredAction with the stored sort index and keywords
     * for page 1. A code outside the four constants sends nothing.
     */
    fun reload() {
        when (loadState.type) {
            STATE_LOAD_ALL, STATE_LOAD_DEPARTMENT -> {
                actionViewModel.postAction(loadState.sortIndex, false, 1)
            }

            STATE_LOAD_ALL_KEYWORD, STATE_LOAD_DEPARTMENT_KEYWORD -> {
                actionViewModel.postFilteredAction(
                    loadState.sortIndex,
                    loadState.keywords,
                    false,
                    1
                )
            }
        }
    }

    /**
     * Only non-null results are stored, so a lookup made before the view exists is tried again on
     * the next call.
     */
    override fun findCachedViewById(id: Int): View? {
        var v = viewCache[id]
        if (v == null) {
            v = view?.findViewById(id)
            if (v != null) {
                viewCache[id] = v
            }
        }
        return v
    }

    /**
     * The hundreds digit marks plain (1) or keyword (2) mode. showEmpty and reload handle both
     * codes of each group the same way.
     */
    companion object {
        const val STATE_LOAD_ALL = 101

        const val STATE_LOAD_DEPARTMENT = 102

        const val STATE_LOAD_ALL_KEYWORD = 201

        const val STATE_LOAD_DEPARTMENT_KEYWORD = 202
    }
}
