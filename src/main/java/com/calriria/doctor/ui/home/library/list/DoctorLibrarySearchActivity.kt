/*
 * Searches library entries of the intent's type by keyword, on top of BaseSearchActivity.
 * loadSearchResults fetches the current pageNum and posts it to libraryData. The observer replaces
 * the list on page 1 and appends on later pages. It then finishes the refresh, updates the view
 * state, decides whether more pages exist and advances pageNum.
 */
package com.calriria.doctor.ui.home.library.list

import android.os.Bundle
import androidx.annotation.Keep
import com.elrivia.code.annotation.BindViewModel
import com.calriria.doctor.base.BaseSearchActivity
import com.calriria.doctor.databinding.ActivityBaseSearchBinding
import com.calriria.doctor.repository.HomeRepository
import com.calriria.doctor.ui.home.library.list.binder.LibraryListAdapter
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration

class DoctorLibrarySearchActivity: BaseSearchActivity() {

    @BindViewModel(model = DoctorLibrarySearchViewModel::class)
    @Keep
    lateinit var mViewModel: DoctorLibrarySearchViewModel

    private var libraryType: Int = 0
    private val adapter = LibraryListAdapter(1)

    override fun initPage(bundle: Bundle?) {
        super.initPage(bundle)
        libraryType = intent.getIntExtra("EXTRA_LIBRARY_TYPE", 0)
        (binding as ActivityBaseSearchBinding).searchEditText.hint = when(libraryType) {
            1 -> "请输入病名、作者、摘要"
            2 -> "请输入标题、摘要"
            else -> ""
        }
        (binding as ActivityBaseSearchBinding).recyclerView2.addItemDecoration(
            CommonLinearLayoutItemDecoration(
            itemSpacing = com.elrivia.code.R.dimen.dp_20,
            leftEdge = com.elrivia.code.R.dimen.dp_30,
            rightEdge = com.elrivia.code.R.dimen.dp_30,
            topEdge = com.elrivia.code.R.dimen.dp_20)
        )
        (binding as ActivityBaseSearchBinding).recyclerView2.adapter = adapter

        mViewModel.libraryData.observe(this) {
            // The keyword is copied from the base class on every result, before the adapter list
            // is replaced or extended.
            adapter.keyword = keyword
            if (pageNum == 1) {
                adapter.setList(it.list)
            } else {
                adapter.addData(it.list)
            }

            (binding as ActivityBaseSearchBinding).smartRefreshLayout.finishRefresh()
            updateViewState()

            // A page with fewer than 20 items ends paging. For example, 7 items disables
            // load-more, while exactly 20 leaves it enabled.
            if (it.list.size < 20) {
                (binding as ActivityBaseSearchBinding).smartRefreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                (binding as ActivityBaseSearchBinding).smartRefreshLayout.finishLoadMore()
            }

            // pageNum only moves forward here, after a successful result, so a failed request
            // leaves the same page to be asked again.
            pageNum++
        }
    }

    override fun getResultList(): List<Any> {
        // The base class reads the adapter's current items through this method.
        return adapter.data
    }

    override fun initViews() {

    }

    override fun loadSearchResults(keyWords: String, showLoading: Boolean) {
        // The view model, type and page are captured before launching, so the request uses the
        // pageNum value in effect at call time even if the observer increments it later.
        val viewModel = mViewModel
        val type = libraryType
        val page = pageNum
        viewModel.launchOnlySuccess(block = {
            HomeRepository.instance.fetchLibrary(type, page, keyWords)
        }, success = {
            viewModel.libraryData.value = it
        }, error = {
            viewModel.showToast(it.message)
        }, isShowLoading = showLoading, isShowErrorPage = false)
    }

    override fun prepareCache() {
    }

    override fun clearResults() {
        // An empty list clears the shown results without touching pageNum.
        adapter.setList(emptyList())
    }

}
