/*
 * Shows a four-page ViewPager2 of RecommendFragment instances, one per status code 1, 2, 4 and 5,
 * under a custom tab strip. Each tab in the strip has a count view, a label and an underline. Page
 * index and status are linked only by position: 0→1, 1→2, 2→4, 3→5. Clicking a tab moves the
 * pager, and the page-change callback then calls showTab to recolour the strip, so highlighting
 * always follows the selected page. At start the status comes from the launching intent, and
 * updateCount writes counts into the matching tab.
 */
package com.calriria.doctor.ui.my.recommend

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.elrivia.code.extend.setVisible
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import app.util.setThrottleClick

class RecommendActivity : PageActivity() {
    // One page per status: 1, 2, 4 and 5
    private val fragments = arrayListOf<RecommendFragment>(
        RecommendFragment.newInstance(1),
        RecommendFragment.newInstance(2),
        RecommendFragment.newInstance(4),
        RecommendFragment.newInstance(5)
    )

    override fun getLayoutId(): Int = R.layout.activity_recommend

    override fun createTitleLayout(): TitleLayout = CommonTitleLayout(this, "我的推荐")

    /**
     * Looks up the count view for the status on every call and writes the number as text. Status
     * codes other than 1, 2, 4 and 5 change nothing. The lock is on the class object, so calls
     * from any instance take turns.
     */
    fun updateCount(status: Int, count: Int) {
        synchronized(RecommendActivity::class.java) {
            when (status) {
                1 -> findViewById<TextView>(R.id.waitPayCountView).text = count.toString()
                2 -> findViewById<TextView>(R.id.payedCountView).text = count.toString()
                4 -> findViewById<TextView>(R.id.completedCountView).text = count.toString()
                5 -> findViewById<TextView>(R.id.invalidCountView).text = count.toString()
            }
        }
    }

    /**
     * Activates exactly one tab: its count and label get the active colour and its underline is
     * shown. The other three tabs get the inactive colour and a hidden underline. An unknown
     * status changes nothing, so the previous highlight stays.
     */
    fun showTab(status: Int) {
        when (status) {
            1 -> {
                applyTabColor(findViewById<TextView>(R.id.waitPayCountView), true)
                applyTabColor(findViewById<TextView>(R.id.waitPayLabel), true)
                findViewById<View>(R.id.waitPayLine).setVisible(true)
                applyTabColor(findViewById<TextView>(R.id.payedCountView), false)
                applyTabColor(findViewById<TextView>(R.id.payedLabel), false)
                findViewById<View>(R.id.payedLine).setVisible(false)
                applyTabColor(findViewById<TextView>(R.id.completedCountView), false)
                applyTabColor(findViewById<TextView>(R.id.completedLabel), false)
                findViewById<View>(R.id.completedLine).setVisible(false)
                applyTabColor(findViewById<TextView>(R.id.invalidCountView), false)
                applyTabColor(findViewById<TextView>(R.id.invalidLabel), false)
                findViewById<View>(R.id.invalidLine).setVisible(false)
            }

            2 -> {
                applyTabColor(findViewById<TextView>(R.id.waitPayCountView), false)
                applyTabColor(findViewById<TextView>(R.id.waitPayLabel), false)
                findViewById<View>(R.id.waitPayLine).setVisible(false)
                applyTabColor(findViewById<TextView>(R.id.payedCountView), true)
                applyTabColor(findViewById<TextView>(R.id.payedLabel), true)
                findViewById<View>(R.id.payedLine).setVisible(true)
                applyTabColor(findViewById<TextView>(R.id.completedCountView), false)
                applyTabColor(findViewById<TextView>(R.id.completedLabel), false)
                findViewById<View>(R.id.completedLine).setVisible(false)
                applyTabColor(findViewById<TextView>(R.id.invalidCountView), false)
                applyTabColor(findViewById<TextView>(R.id.invalidLabel), false)
                findViewById<View>(R.id.invalidLine).setVisible(false)
            }

            4 -> {
                applyTabColor(findViewById<TextView>(R.id.waitPayCountView), false)
                applyTabColor(findViewById<TextView>(R.id.waitPayLabel), false)
                findViewById<View>(R.id.waitPayLine).setVisible(false)
                applyTabColor(findViewById<TextView>(R.id.payedCountView), false)
                applyTabColor(findViewById<TextView>(R.id.payedLabel), false)
                findViewById<View>(R.id.payedLine).setVisible(false)
                applyTabColor(findViewById<TextView>(R.id.completedCountView), true)
                applyTabColor(findViewById<TextView>(R.id.completedLabel), true)
                findViewById<View>(R.id.completedLine).setVisible(true)
                applyTabColor(findViewById<TextView>(R.id.invalidCountView), false)
                applyTabColor(findViewById<TextView>(R.id.invalidLabel), false)
                findViewById<View>(R.id.invalidLine).setVisible(false)
            }

            5 -> {
                applyTabColor(findViewById<TextView>(R.id.waitPayCountView), false)
                applyTabColor(findViewById<TextView>(R.id.waitPayLabel), false)
                findViewById<View>(R.id.waitPayLine).setVisible(false)
                applyTabColor(findViewById<TextView>(R.id.payedCountView), false)
                applyTabColor(findViewById<TextView>(R.id.payedLabel), false)
                findViewById<View>(R.id.payedLine).setVisible(false)
                applyTabColor(findViewById<TextView>(R.id.completedCountView), false)
                applyTabColor(findViewById<TextView>(R.id.completedLabel), false)
                findViewById<View>(R.id.completedLine).setVisible(false)
                applyTabColor(findViewById<TextView>(R.id.invalidCountView), true)
                applyTabColor(findViewById<TextView>(R.id.invalidLabel), true)
                findViewById<View>(R.id.invalidLine).setVisible(true)
            }
        }
    }

    override fun onInitData(savedInstanceState: Bundle?) {
        // A limit of 4 covers all the other pages on either side of the current one, so all four
        // fragments are kept rather than rebuilt when switching tabs.
        findViewById<ViewPager2>(R.id.viewPager).offscreenPageLimit = 4
        findViewById<ViewPager2>(R.id.viewPager).adapter =
            object : FragmentStateAdapter(this@RecommendActivity) {
                override fun createFragment(position: Int): Fragment {
                    // Returns the instance already built in the list, so the list's order fixes
                    // which status each position shows.
                    return fragments[position]
                }

                override fun getItemCount(): Int {
                    return fragments.size
                }
            }
        findViewById<ViewPager2>(R.id.viewPager).registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Turns the page index back into a status code: position 2, for example, becomes
            // status 4 and highlights the completed tab.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    showTab(1)
                } else if (position == 1) {
                    showTab(2)
                } else if (position == 2) {
                    showTab(4)
                } else if (position == 3) {
                    showTab(5)
                }
            }
        })
        // Tab clicks only change the pager's item. The tab colours are updated by onPageSelected,
        // not here.
        findViewById<ConstraintLayout>(R.id.waitPayLayout).setThrottleClick {
            findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(0)
        }

        findViewById<ConstraintLayout>(R.id.payedLayout).setThrottleClick {
            findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(1)
        }

        findViewById<ConstraintLayout>(R.id.completedLayout).setThrottleClick {
            findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(2)
        }

        findViewById<ConstraintLayout>(R.id.invalidLayout).setThrottleClick {
            findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(3)
        }

        // With no extra the screen opens on status 1.
        val status = intent.getIntExtra("EXTRA_RECOMMEND_STATUS", 1)

        // Highlights the tab straight away, before any page change is reported.
        showTab(status)
        // status - 1 gives the right index only for statuses 1 and 2. For status 4 it gives 3,
        // which is the status-5 page, and for status 5 it gives 4, which is past the last page.
        findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(status - 1)

        // Sets the page again from the explicit mapping, and the last setCurrentItem call decides
        // the page. For example, status 4 ends on index 2 and status 5 on index 3.
        if (status == 1) {
            findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(0)
        } else if (status == 2) {
            findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(1)
        } else if (status == 4) {
            findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(2)
        } else if (status == 5) {
            findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(3)
        }
    }

    /**
     * Sets the text colour to the bule5da4fa colour resource when active, or to black333333
     * otherwise. Both count views and labels use this.
     */
    fun applyTabColor(view: TextView, active: Boolean) {
        view.setTextColor(
            view.resources.getColor(
                if (active) {
                    R.color.bule5da4fa
                } else {
                    R.color.black333333
                }
            )
        )
    }
}
