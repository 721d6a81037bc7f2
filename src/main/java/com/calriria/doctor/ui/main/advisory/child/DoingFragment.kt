/*
 * Lists consultations in progress. The RecyclerView gets a spacing decoration and a
 * MultiTypeAdapter that draws each Advisory.Bean through AdvisoryItemDelegate, and two view-model
 * LiveData streams are handed to DoingListObserver and DoingStatusObserver, each given this
 * fragment. Every pull and retry hook ends in viewModel.triggerRefresh.
 */
package com.calriria.doctor.ui.main.advisory.child

import android.os.Bundle
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.elrivia.code.annotation.BindViewModel
import com.calriria.doctor.R
import com.calriria.doctor.data.Advisory
import com.calriria.doctor.ui.main.advisory.AdvisoryViewModel
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration
import advisory.AdvisoryItemDelegate
import advisory.observers.DoingListObserver
import advisory.observers.DoingStatusObserver
import me.drakeet.multitype.MultiTypeAdapter

/*进行中的问诊*/
class DoingFragment : AdvisoryStatusFragment() {
    @BindViewModel(model = AdvisoryViewModel::class)
    @Keep
    lateinit var viewModel: AdvisoryViewModel

    lateinit var adapter: MultiTypeAdapter
    /**
     * The adapter is not given this list here; onResume reads it alone to choose between the empty
     * and content views.
     */
    val items=ArrayList<Advisory.Bean>()

    override fun initData(bundle: Bundle?) {
        val itemDecoration = CommonLinearLayoutItemDecoration(
            2131165462,
            2131165462, 0, 0, 2131165462
        )
        requireView().findViewById<RecyclerView>(R.id.doingRecyclerView).addItemDecoration(itemDecoration)

        adapter = MultiTypeAdapter()
        // Row delegate gets no handler, so rows show their end time, the same as WaitFragment.
        // EndFragment passes a handler, which hides it.
        adapter.register(
            Advisory.Bean::class.java,
            AdvisoryItemDelegate(
            )
        )
        requireView().findViewById<RecyclerView>(R.id.doingRecyclerView).adapter =
            adapter

        // Observing with viewLifecycleOwner ties both observers to the fragment's view, so they
        // are removed when that view is destroyed.
        viewModel.pagedListLive.observe(
            viewLifecycleOwner,
            DoingListObserver(this)
        )
        viewModel.firstLoadErrorLive.observe(
            viewLifecycleOwner,
            DoingStatusObserver(this)
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume: with no beans the empty view is shown, with one or more the
        // content.
        if (items.isEmpty()){
            showEmpty()
        }else{
            showContent()
        }
    }

    override fun reloadForEmpty() {
        viewModel.triggerRefresh()
    }

    override fun reloadForError() {
        viewModel.triggerRefresh()
    }

    override fun reloadForNetError() {
        viewModel.triggerRefresh()
    }

    override fun getLayoutId() = R.layout.fragment_doing

    /**
     * A button retry comes without a RefreshLayout, so the page's loading state is shown first,
     * with false for isShowMask, before the same triggerRefresh call a pull makes.
     */
    override fun onRetryForEmpty() {
        showLoading(false)
        viewModel.triggerRefresh()
    }

    override fun onRetryForError() {
        showLoading(false)
        viewModel.triggerRefresh()
    }

    override fun onRetryForNetError() {
        showLoading(false)
        viewModel.triggerRefresh()
    }
}
