package com.calriria.doctor.ui.my.message

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.androidkun.xtablayout.XTabLayout
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.ui.common.CommonFragmentAdapter
import com.calriria.doctor.ui.common.title.CommonTitleLayout

/**
 * System messages ("消息通知", route messageNotification from the "me" tab's bell): one page of
 * messages per message type under a tab bar.
 */
class MessageActivity : PageActivity() {

    /** Message types and their tab titles. */
    private val types = arrayListOf(1)
    private val titles = arrayListOf("系统消息")

    val fragments: ArrayList<Fragment> by lazy {
        ArrayList<Fragment>(types.map { MessageFragment.newInstance(it) })
    }

    /** Unread messages counted by the "me" tab (EXTRA_UNREAD_MESSAGE). */
    var unreadCount = 0

    override fun getLayoutId(): Int = R.layout.activity_message

    override fun createTitleLayout(): TitleLayout = CommonTitleLayout(this, "消息通知")

    override fun onInitData(savedInstanceState: Bundle?) {
        unreadCount = intent.getIntExtra("EXTRA_UNREAD_MESSAGE", 0)
        val viewPager = findViewById<ViewPager>(R.id.viewPager)
        viewPager.adapter = CommonFragmentAdapter(fragments, titles, supportFragmentManager)
        viewPager.offscreenPageLimit = fragments.size
        findViewById<XTabLayout>(R.id.tabLayout).setupWithViewPager(viewPager)
    }
}
