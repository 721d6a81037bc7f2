/*
 * Hosts the quick-reply editing screen. onInitData subscribes observer objects to the view model's
 * type, reply and add-done LiveData and to the "QUICK_REPLY_ADD" bus channel. It then loads the
 * reply types under a loading dialog, passing results to QuickReplyTypeSetter and failures to
 * ShowErrorHandler.
 */
package com.calriria.doctor.ui.quickReply

import android.os.Bundle
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import app.chat.EventBus
import quickreply.LoadQuickReplyTypes
import quickreply.QuickReplyDeleteObserver
import quickreply.QuickReplyListObserver
import quickreply.QuickReplyRefreshObserver
import quickreply.QuickReplyTypeObserver
import quickreply.QuickReplyTypeSetter
import quickreply.ShowErrorHandler

class QuickReplyListActivity : PageActivity() {
    @Keep
    @BindViewModel(model = QuickReplyListViewModel::class)
    lateinit var mViewModel: QuickReplyListViewModel

    val fragments by lazy { arrayListOf<Fragment>() }
    val strings by lazy { mutableListOf<String>() }

    override fun onInitData(savedInstanceState: Bundle?) {
        // With this activity as lifecycle owner, each observer gets updates only while the
        // activity is started and is removed on destroy.
        mViewModel.typeLive.observe(this, QuickReplyTypeObserver(this))
        mViewModel.replyLive.observe(this, QuickReplyListObserver(this))
        mViewModel.addDoneLive.observe(this, QuickReplyDeleteObserver(this))
        // Another screen signals a newly added reply on this channel, and
        // QuickReplyRefreshObserver reacts to it.
        EventBus.get<Boolean>("QUICK_REPLY_ADD").observe(this, QuickReplyRefreshObserver(this))
        // LoadQuickReplyTypes is constructed, then invoked with this activity.
        mViewModel.launchOnlySuccess({ LoadQuickReplyTypes()(this) }, QuickReplyTypeSetter(mViewModel), { ShowErrorHandler(mViewModel)(this, it) }, showLoadingDialog = true, isEmpty = true)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_quick_reply_list_view
    }

    override fun createTitleLayout(): TitleLayout {
        return CommonTitleLayout(this, getString(R.string.quick_reply_edit))
    }

}
