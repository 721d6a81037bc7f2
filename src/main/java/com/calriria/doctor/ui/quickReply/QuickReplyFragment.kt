/*
 * Shows one tab of quick replies, all of a single type. initData reads the type id from the
 * arguments. onFirstResume then registers the item binder with that id and a delete listener, adds
 * the divider and adapter, wires the add button, and asks the view model to fetch that type's
 * replies. The fetched list lands in the view model's replyLive, which this fragment does not
 * observe itself.
 */
package com.calriria.doctor.ui.quickReply

import android.os.Bundle
import androidx.annotation.Keep
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.utils.newIntentWithArg
import com.calriria.doctor.R
import com.calriria.doctor.base.PageFragment
import com.calriria.doctor.data.QuickReplyBean
import com.calriria.doctor.ui.popup.CommonTextPopupView
import com.calriria.doctor.ui.quickReply.add.QuickReplyAddActivity
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration
import kotlinx.android.synthetic.main.fragment_quick_reply_view.*
import me.drakeet.multitype.MultiTypeAdapter
import quickreply.QuickReplyDeleteListener
import quickreply.QuickReplyItemBinder

class QuickReplyFragment : PageFragment() {

    /**
     * Stays -1 until initData runs, and stays -1 if the arguments lack the key.
     */
    var replyTypeId: Int = -1

    var replyIndex: Int = -1
    var replySubIndex: Int = -1

    @Keep
    @BindViewModel(model = QuickReplyListViewModel::class)
    lateinit var mViewModel: QuickReplyListViewModel

    val adapter: MultiTypeAdapter by lazy { MultiTypeAdapter() }


    var textPopup: CommonTextPopupView? = null

    override fun onFirstResume() {

        // The binder captures replyTypeId when it is registered, so initData must have run first
        // for it to hold the real type.
        adapter.register(
            QuickReplyBean::class.java,
            QuickReplyItemBinder(replyTypeId, QuickReplyDeleteListener(this))
        )

        mRecycler.addItemDecoration(
            CommonLinearLayoutItemDecoration(
                color = R.drawable.shape_common_divider_1
            )
        )
        mRecycler.adapter = adapter


        btnAddQuickReply.setOnClickListener {
            startAddQuickReplyActivity(replyTypeId)
        }


        // Starts the request for this tab's type.
        mViewModel.fetchQuickReply(replyTypeId)

    }


    // the editor for a new reply of this tab's type
    private fun startAddQuickReplyActivity(typeId: Int) {
        // The key literal equals the one this fragment reads its own argument with.
        startActivity(
            newIntentWithArg("EXTRA_QUICK_REPLY_TYPE_ID" to typeId)
                .setClass(requireContext(), QuickReplyAddActivity::class.java)
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_quick_reply_view
    }


    override fun isStateLayoutEnabled(): Boolean {
        return false
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Arguments are required: null arguments make !! throw, while a missing key yields -1.
        replyTypeId = arguments?.getInt(EXTRA_QUICK_REPLY_TYPE_ID, -1)!!
    }


    companion object {


        private const val EXTRA_QUICK_REPLY_TYPE_ID = "EXTRA_QUICK_REPLY_TYPE_ID"

    }


}
