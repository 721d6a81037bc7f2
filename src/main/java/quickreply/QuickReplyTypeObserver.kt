/*
 * Builds the quick reply tabs once the reply types arrive. Each type gets a fragment that carries
 * its type id in its arguments and has the type name as its tab title. Both lists then go to a
 * pager adapter, and the pager is linked to the tab layout.
 */
package quickreply

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.androidkun.xtablayout.XTabLayout
import com.calriria.doctor.R
import com.calriria.doctor.data.QuickReplyType
import com.calriria.doctor.ui.common.CommonFragmentAdapter
import com.calriria.doctor.ui.quickReply.QuickReplyFragment
import com.calriria.doctor.ui.quickReply.QuickReplyListActivity

internal class QuickReplyTypeObserver(private val activity: QuickReplyListActivity) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        val types = (data as QuickReplyType).list
        types.forEach {
            val fragment: Fragment = QuickReplyFragment()
            val bundle = Bundle()
            bundle.putInt("EXTRA_QUICK_REPLY_TYPE_ID", it.typeId)
            fragment.arguments = bundle
            activity.fragments.add(fragment)
            (activity.strings as ArrayList<String>).add(it.typeName)
        }
        val fragmentAdapter = CommonFragmentAdapter(activity.fragments, activity.strings as ArrayList<String>, activity.supportFragmentManager)
        val mViewPager = activity.findViewById<ViewPager>(R.id.mViewPager)
        mViewPager.apply {
            adapter = fragmentAdapter
            // Setting the limit to the fragment count keeps every tab's page alive rather than
            // recreating it on swipes.
            offscreenPageLimit = activity.fragments.size
        }
        activity.findViewById<XTabLayout>(R.id.mQuickTab).setupWithViewPager(mViewPager)
        // Stepping to page 1 and back to 0 leaves the first tab selected. With only one type,
        // ViewPager clamps page 1 to 0.
        mViewPager.currentItem = 1
        mViewPager.currentItem = 0
    }
}
