/*
 * Lists consultations waiting for confirmation with the same RecyclerView setup as the in-progress
 * list. It observes advisoryResult through WaitListObserver and firstLoadErrorLive through
 * WaitStatusObserver, each given this fragment. Every pull and retry hook calls
 * viewModel.loadSingleAdvisory, and retries show the loading state first.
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
import advisory.observers.WaitListObserver
import advisory.observers.WaitStatusObserver
import me.drakeet.multitype.MultiTypeAdapter

/*待确认的问诊*/
class WaitFragment : AdvisoryStatusFragment() {
    @BindViewModel(model = AdvisoryViewModel::class)
    @Keep
    lateinit var viewModel: AdvisoryViewModel

    lateinit var adapter: MultiTypeAdapter
    /**
     * Read only by onResume; the adapter is not handed this list here.
     */
    val items=ArrayList<Advisory.Bean>()

    override fun initData(bundle: Bundle?) {
        val itemDecoration =
            CommonLinearLayoutItemDecoration(2131165462,
                2131165462, 0, 0, 2131165462
            )
        requireView().findViewById<RecyclerView>(R.id.waitRecyclerView).addItemDecoration(itemDecoration)

        adapter = MultiTypeAdapter()
        adapter.register(
            Advisory.Bean::class.java,
            AdvisoryItemDelegate(
            )
        )
        requireView().findViewById<RecyclerView>(R.id.waitRecyclerView).adapter =
            adapter

        // Both observers are bound to the view's lifecycle, not the fragment's, so they stop with
        // the view.
        viewModel.advisoryResult.observe(
            viewLifecycleOwner,
            WaitListObserver(this)
        )
        viewModel.firstLoadErrorLive.observe(
            viewLifecycleOwner,
            WaitStatusObserver(this)
        )
    }

    override fun onResume() {
        super.onResume()
        // On resume, no beans means the empty view and any bean means content.
        if (items.isEmpty()){
            showEmpty()
        }else{
            showContent()
        }
    }

    override fun reloadForEmpty() {
        viewModel.loadSingleAdvisory()
    }

    override fun reloadForError() {
        viewModel.loadSingleAdvisory()
    }

    override fun reloadForNetError() {
        viewModel.loadSingleAdvisory()
    }

    override fun getLayoutId()= R.layout.fragment_wait

    /**
     * Unlike a pull, a button retry brings no RefreshLayout, so showLoading(false) puts up the
     * loading state before loadSingleAdvisory.
     */
    override fun onRetryForEmpty() {
        showLoading(false)
        viewModel.loadSingleAdvisory()
    }

    override fun onRetryForError() {
        showLoading(false)
        viewModel.loadSingleAdvisory()
    }

    override fun onRetryForNetError() {
        showLoading(false)
        viewModel.loadSingleAdvisory()
    }
}
