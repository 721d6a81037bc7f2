/*
 * Shows quick-reply templates in a bottom popup with one tabbed page per entry of typeList. For
 * each type, n() inflates a page whose RecyclerView uses its own MultiTypeAdapter, and starts a
 * coroutine that asks AdvisoryRepository for that type's templates. ReplyPagerAdapter then serves
 * these prebuilt pages to the ViewPager, and the TabLayout titles the tabs by typeName.
 */
package com.calriria.doctor.ui.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.tabs.TabLayout
import com.lxj.xpopup.core.BottomPopupView
import com.calriria.doctor.R
import com.calriria.doctor.data.QuickReplyBean
import com.calriria.doctor.data.QuickReplyTypeBean
import com.calriria.doctor.databinding.PopupQuickReplyLayoutBinding
import com.calriria.doctor.repository.AdvisoryRepository
import kotlinx.coroutines.launch
import me.drakeet.multitype.MultiTypeAdapter
import app.quickreply3.QuickReplyAdapter
import app.login.ViewClickHandler

class ReplyPopup(mContext: Context, private val typeList: ArrayList<QuickReplyTypeBean>) :
    BottomPopupView(mContext) {

    override fun getImplLayoutId(): Int = R.layout.popup_quick_reply_layout

    private var pagerAdapter: ReplyPagerAdapter? = null

    /**
     * Index i here, in pageViews and in typeList all refer to the same type, because each loop
     * pass appends to both lists.
     */
    private val adapters = mutableListOf<MultiTypeAdapter>()

    private val pageViews = mutableListOf<View>()

    val repository: AdvisoryRepository by lazy { AdvisoryRepository.getInstance() }

    /**
     * Caps the popup at 55% of ScreenUtils.getScreenHeight(). For example, 2000 gives 1100.
     */
    override fun getMaxHeight(): Int {
        return (ScreenUtils.getScreenHeight() * 0.55f).toInt()
    }

    override fun n() {

        val inflater = LayoutInflater.from(context)

        typeList.forEachIndexed { index, bean ->

            val view: View = inflater.inflate(R.layout.fragment_quick_reply_layout, null)

            val adapter = MultiTypeAdapter()

            adapter.register(QuickReplyBean::class.java, QuickReplyAdapter())

            val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)

            recyclerView.layoutManager = LinearLayoutManager(context)

            recyclerView.adapter = adapter

            pageViews.add(view)

            adapters.add(adapter)

            // These values are read into locals so the asynchronous callback fills this pass's
            // page; adapters[index] is the adapter appended just above.
            val typeId = typeList[index].typeId

            val adapter1 = adapters[index]
            // Load the quick replies of this type into its page
            lifecycleScope.launch {
            repository.getDiseasesTemplate(typeId, {
                // A null or empty result leaves that page's list unchanged.
                if (!it.isNullOrEmpty()) {
                    adapter1.items = it
                    adapter1.notifyDataSetChanged()
                }
            })
            }
        }

        // Built after the loop, so pageViews already holds every page in typeList order.
        pagerAdapter = ReplyPagerAdapter(typeList, pageViews)

        val vb = PopupQuickReplyLayoutBinding.bind(popupImplView)

        vb.textView.setOnClickListener {
            d()
        }
        vb.operationTv.setOnClickListener(ViewClickHandler(this, 8))

        vb.viewPager.adapter = pagerAdapter

        // Tabs come from the pager's count and getPageTitle.
        vb.tabLayout.setupWithViewPager(vb.viewPager)

        vb.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    /**
     * typeList and pageList must match in size and order, or getPageTitle returns the wrong title
     * or goes out of range.
     */
    class ReplyPagerAdapter(
        private val typeList: ArrayList<QuickReplyTypeBean>,
        private val pageList: List<View>
    ) :
        PagerAdapter() {
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // instantiateItem returns the page view itself as its key, so equality identifies it.
            return view == `object`
        }

        override fun getCount(): Int {
            return pageList.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            container.addView(pageList[position])
            return pageList[position]
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Removes the stored view that instantiateItem added, so the same view can be added
            // again later.
            container.removeView(pageList[position])
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return typeList[position].typeName
        }
    }

}
