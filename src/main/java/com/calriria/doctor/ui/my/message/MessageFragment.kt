/*
 * Shows one type of system message as a paged list inside a refresh layout. initData reads the
 * type from the arguments, sets up the list, the pull-to-refresh and load-more listeners and the
 * view model's messages LiveData, then asks for the first page. Each listener sets requestedPage
 * before calling loadMessages. When a reply for this fragment's type arrives, showPage copies
 * requestedPage into page, so a reply is placed by whatever requestedPage says at that moment.
 */
package com.calriria.doctor.ui.my.message

import android.os.Bundle
import androidx.annotation.Keep
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.message.SystemMessageBinder
import com.chad.library.adapter.base.BaseBinderAdapter
import com.elrivia.code.annotation.BindViewModel
import com.calriria.doctor.R
import com.calriria.doctor.base.PageFragment
import com.calriria.doctor.data.SystemMessage
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * One message type's list: pull to reload page 1, scroll to the end for the next page of 20.
 */
class MessageFragment : PageFragment() {

    companion object {
        private const val ARG_MESSAGE_TYPE = "ARG_MESSAGE_TYPE"

        /**
         * The type travels in the arguments Bundle, which the framework restores when it recreates
         * the fragment; initData reads it back and falls back to 1 when it is missing.
         */
        @JvmStatic
        fun newInstance(type: Int): MessageFragment {
            val fragment = MessageFragment()
            fragment.arguments = Bundle().apply { putInt(ARG_MESSAGE_TYPE, type) }
            return fragment
        }
    }

    @BindViewModel(model = MessageViewModel::class)
    @Keep
    lateinit var viewModel: MessageViewModel

    /**
     * Replies whose type differs from this value are dropped by the observer in initData.
     */
    var type = 1
    /** The page shown last. */
    var page = 1
    /** The page asked for last; its reply replaces (page 1) or extends the list. */
    var requestedPage = 1

    private val adapter by lazy {
        BaseBinderAdapter().apply {
            addItemBinder(SystemMessage.MessageBean::class.java, SystemMessageBinder())
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_message

    /** The layout's root (fragment_message): the refresh layout around the list. */
    private fun refreshLayout(): SmartRefreshLayout =
        requireView().findViewById<RecyclerView>(R.id.recyclerView).parent as SmartRefreshLayout

    override fun initData(savedInstanceState: Bundle?) {
        type = arguments?.getInt(ARG_MESSAGE_TYPE, 1) ?: 1
        val recycler = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recycler.layoutManager = LinearLayoutManager(requireContext())
        recycler.adapter = adapter
        refreshLayout().setOnRefreshListener {
            requestedPage = 1
            viewModel.loadMessages(type, requestedPage, true)
        }
        refreshLayout().setOnLoadMoreListener {
            // The next page is counted from the last page shown, not the last one asked for, so
            // after a request that got no reply the same page is asked for again.
            requestedPage = page + 1
            viewModel.loadMessages(type, requestedPage, true)
        }
        // The reply is destructured as (type, data); a reply for another type leaves the list
        // untouched.
        viewModel.messages.observe(viewLifecycleOwner) { (replyType, messages) ->
            if (replyType == type) showPage(messages)
        }
        viewModel.loadMessages(type, requestedPage, false)
    }

    private fun showPage(messages: SystemMessage) {
        val list = messages.list
        val layout = refreshLayout()
        page = requestedPage
        if (page == 1) {
            // Page 1 replaces the whole list, so a pull-down drops the pages loaded after it:
            // after pages 1 to 3 are shown, a refresh leaves only page 1's rows.
            adapter.setList(list)
        } else {
            adapter.addData(list)
        }
        // This runs for every reply, whichever listener asked for it.
        layout.finishRefresh()
        // A page shorter than 20 is the last one.
        if (list.size < 20) layout.finishLoadMoreWithNoMoreData() else layout.finishLoadMore()
    }
}
