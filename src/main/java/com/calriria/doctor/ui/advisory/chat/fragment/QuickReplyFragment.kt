/*
 * Shows one category of quick replies as a vertical list. onCreate reads the category id from the
 * arguments. initData attaches a MultiTypeAdapter that renders QuickReplyBean rows, then fetches
 * that category's list from the repository in a coroutine and replaces the adapter's items in one
 * step.
 */
package com.calriria.doctor.ui.advisory.chat.fragment

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.calriria.doctor.R
import com.calriria.doctor.base.PageFragment
import com.calriria.doctor.data.QuickReplyBean
import com.calriria.doctor.repository.AdvisoryRepository
import kotlinx.android.synthetic.main.fragment_quick_reply.*
import me.drakeet.multitype.MultiTypeAdapter
import app.quickreply3.QuickReplyAdapter

class QuickReplyFragment: PageFragment() {

    lateinit var replyAdapter: MultiTypeAdapter

    /**
     * Stays 0 when the fragment has no arguments or the key is absent, because getInt falls back
     * to 0.
     */
    var replyType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            replyType = it.getInt("quick_reply_type")
        }
    }

    override fun getLayoutId() = R.layout.fragment_quick_reply

    override fun initData(savedInstanceState: Bundle?) {
        replyAdapter = MultiTypeAdapter()
        replyAdapter.register(QuickReplyBean::class.java, QuickReplyAdapter())
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = replyAdapter
        // The block runs only while the fragment is at least started, so the list is requested
        // once the view is visible.
        lifecycleScope.launchWhenStarted {
            val replyList = repository.getQuickReplyList(replyType)
            replyAdapter.items = replyList
            replyAdapter.notifyDataSetChanged()
        }
    }

    val repository by lazy { AdvisoryRepository.getInstance() }

}
