/*
 * Shows a paged list of articles fed by SchoolViewModel's LiveData. initData adds the list
 * spacing, attaches the adapter, registers the refresh listener and binds both observers, each
 * given the fragment. onFirstResume starts the first load with isRefresh = true. The static
 * showArticles then fills the adapter, using the shared page counter to choose between replacing
 * and appending.
 */
package com.calriria.doctor.ui.main.school.child

import android.os.Bundle

import androidx.annotation.Keep

import com.elrivia.code.annotation.BindViewModel
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingFragment
import com.calriria.doctor.databinding.FragmentSchoolRecommendBinding
import com.calriria.doctor.ui.main.school.SchoolViewModel
import com.calriria.doctor.ui.main.school.child.adapter.RecommendAdapter
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration
import com.calriria.doctor.data.FamousArticle

import ui.school.listeners.RecommendListObserver
import ui.school.listeners.RecommendObserver
import ui.school.listeners.RecommendRefreshListener

class RecommendFragment : BaseBindingFragment<FragmentSchoolRecommendBinding>() {

    @Keep
    @BindViewModel(model = SchoolViewModel::class)
    lateinit var mViewModel: SchoolViewModel

    /** The view model under the name the refresh listener reads. */
    val viewModel: SchoolViewModel get() = mViewModel

    /**
     * Page 1 means the next batch replaces the list. showArticles increments it after every batch,
     * so batches after the first are appended.
     */
    var page = 1
    val adapter = RecommendAdapter()

    override fun initData(savedInstanceState: Bundle?) {
        // binding is force-unwrapped, so this throws if called while no view binding exists.
        binding!!.recyclerView.addItemDecoration(
            CommonLinearLayoutItemDecoration(
                R.dimen.dp_12,
                R.dimen.dp_12,
                itemSpacing = R.dimen.dp_12
            )
        )
        binding!!.recyclerView.adapter = adapter
        binding!!.nestedRefreshLayout.v(RecommendRefreshListener(this))
        // Both observers are tied to viewLifecycleOwner, so they stop receiving updates once the
        // fragment's view is destroyed.
        mViewModel.bannersAndArticles.observe(viewLifecycleOwner, RecommendObserver(this))
        mViewModel.famousArticles.observe(viewLifecycleOwner, RecommendListObserver(this))
    }

    override fun onFirstResume() {
        mViewModel.loadPage(isRefresh = true)
    }

    companion object {
        @JvmStatic
        fun showArticles(thiz: RecommendFragment, films: MutableList<FamousArticle>) {
            val binding = thiz.binding
            binding!!.nestedRefreshLayout.l()
            // Example: the first batch arrives with page 1 and replaces the list, and page becomes
            // 2. Every later batch is appended.
            if (thiz.page == 1) {
                thiz.adapter.setList(films)
            } else {
                thiz.adapter.addData(films)
            }
            // a page shorter than 20 items is the last one
            if (films.size < 20) {
                // Only this batch's size decides the branch: 19 items take this branch, and 20 or
                // more take the other.
                binding!!.nestedRefreshLayout.k()
            } else {
                binding!!.nestedRefreshLayout.i()
            }
            // The counter advances even after a short last batch.
            thiz.page++
        }
    }
}
