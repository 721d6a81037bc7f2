/*
 * Search screen for advisory entries. The back icon, a search trigger and the keyboard action on
 * the input each get a listener; the last two also receive the binding. Results show in a
 * MultiTypeAdapter list. AdvisoryViewModel delivers page data and the total count through two
 * separate LiveData streams, each with its own observer.
 */
package com.calriria.doctor.ui.main.advisory

import android.os.Bundle
import android.view.View
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.elrivia.code.annotation.BindViewModel
import com.calriria.doctor.base.BaseBindingActivity
import com.calriria.doctor.data.Advisory
import com.calriria.doctor.databinding.ActivityAdvisorySearchBinding
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration
import me.drakeet.multitype.MultiTypeAdapter
import app.util.setThrottleClick as bind
import advisorysearch.AdvisoryItemClickListener
import advisorysearch.AdvisoryListObserver
import advisorysearch.AdvisoryTotalObserver
import advisorysearch.SearchBackListener
import advisorysearch.SearchClickListener
import advisorysearch.SearchEditorActionListener
import advisorybinder.AdvisoryItemBinder

/**
 * 咨询  搜索
 */
@StabilityInferred(parameters = 0)
class AdvisorySearchActivity : BaseBindingActivity<ActivityAdvisorySearchBinding>() {
    /**
     * lateinit: initView reads it to attach observers, so it must be assigned before initView
     * runs.
     */
    @Keep
    @BindViewModel(model = AdvisoryViewModel::class)
    lateinit var viewModel: AdvisoryViewModel
    private lateinit var adapter: MultiTypeAdapter
    /**
     * Page counter starting at 1, so the first page is numbered one.
     */
    private var pageNumber = 1
    /**
     * Starts empty, not null.
     */
    private var queryText = ""
    private var searchKeyword: String? = null
    private var lastSearchKeyword: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            /** 退出搜索 */
            searchIcon.bind(SearchBackListener(this@AdvisorySearchActivity))
            /**搜索 */
            emptyText.bind(SearchClickListener(binding, this@AdvisorySearchActivity))
            /** 展示搜索 结果**/
            searchInput.setOnEditorActionListener(SearchEditorActionListener(binding, this@AdvisorySearchActivity))
            // The same value is used for the top, left and bottom edges; no right edge is passed.
            resultList.addItemDecoration(
                CommonLinearLayoutItemDecoration(
                    topEdge = 2131165462,
                    leftEdge = 2131165462,
                    bottomEdge = 2131165462
                )
            )
            // Only Advisory.Bean is registered, so the list is expected to hold only that type;
            // item clicks go to a listener that holds this activity.
            adapter = MultiTypeAdapter().apply {
                register(Advisory.Bean::class.java, AdvisoryItemBinder(AdvisoryItemClickListener(this@AdvisorySearchActivity), 1))
            }
            // The adapter is attached before the observers, so delivered pages reach a list that
            // already has its adapter.
            resultList.adapter = adapter
            // 分页数据
            viewModel.listLiveData.observe(this@AdvisorySearchActivity, AdvisoryListObserver(this@AdvisorySearchActivity))
            // 分页 总数
            viewModel.totalLiveData.observe(this@AdvisorySearchActivity, AdvisoryTotalObserver(this@AdvisorySearchActivity))
        }
    }


    private val viewCache = mutableMapOf<Int, View?>()

    /**
     * The first lookup calls findViewById and stores only non-null views, so missing ids are
     * looked up again each time.
     */
    override fun findViewCached(id: Int): View? {
        return viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }
    }
}
