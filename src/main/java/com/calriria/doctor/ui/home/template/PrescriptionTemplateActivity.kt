/*
 * Hosts two template tabs in a pager and a title bar with a search field, and turns search and
 * clear actions into events on PrescriptionTemplateViewModel. The custom list sits at index 0 and
 * the library list at index 1. A search posts a keyword event and a keyword-plus-filter event,
 * with the filter read from the system fragment's sort index. Clearing posts a reset and an
 * unfiltered action. A flagged pending tab index is applied on the next resume and then cleared.
 */
package com.calriria.doctor.ui.home.template

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import androidx.viewpager.widget.ViewPager
import com.androidkun.xtablayout.XTabLayout
import com.blankj.utilcode.util.KeyboardUtils
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.ui.common.CommonFragmentAdapter
import com.calriria.doctor.ui.common.title.CommonTitleWithSearchLayout
import com.calriria.doctor.ui.home.template.custom.CustomTemplateFragment
import com.calriria.doctor.ui.home.template.system.SystemTemplateFragment
import com.calriria.doctor.ui.widget.NoScrollViewPager
import app.util4.DoctorRouter

@StabilityInferred(parameters = 0)
class PrescriptionTemplateActivity : PageActivity() {

    @BindViewModel(model = PrescriptionTemplateViewModel::class)
    @Keep
    lateinit var actionViewModel: PrescriptionTemplateViewModel

    @BindViewModel(model = PrescriptionTemplateViewModel::class)
    @Keep
    lateinit var viewModel: PrescriptionTemplateViewModel

    override fun getLayoutId(): Int = R.layout.activity_prescription_template

    override fun isPageStateEnabled(): Boolean = false

    /**
     * Held as fields so the search handler can read systemFragment's load state after the pager is
     * built.
     */
    private val systemFragment = SystemTemplateFragment()
    private val customFragment = CustomTemplateFragment()

    /**
     * Flag and index for a deferred tab change; onResume applies them and then resets them to
     * false and 0.
     */
    private var pendingTabSwitch: Boolean = false
    private var pendingTabIndex: Int = 0

    override fun onResume() {
        super.onResume()
        if (pendingTabSwitch) {
            findViewById<NoScrollViewPager>(R.id.viewPager).setCurrentItem(pendingTabIndex)
            pendingTabSwitch = false
            pendingTabIndex = 0
        }
    }

    override fun onInitData(savedInstanceState: Bundle?) {
        val viewPager = findViewById<NoScrollViewPager>(R.id.viewPager)
        // Fragment order must match title order: index 0 is the custom list and index 1 is the
        // library list.
        viewPager.adapter = CommonFragmentAdapter(listOf(customFragment, systemFragment), listOf("自建模板", "处方库模板"), supportFragmentManager)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
            }

        })
        viewPager.adapter?.notifyDataSetChanged()
        // Linked after the adapter is set, so the tab layout can build its tabs from the pager's
        // pages.
        findViewById<XTabLayout>(R.id.tabLayout).setupWithViewPager(viewPager)
    }

    override fun createTitleLayout(): TitleLayout {
        //添加自建模板
        val layout =
            CommonTitleWithSearchLayout(this, getString(R.string.template_search_hint), "添加", {
                DoctorRouter.route(this, "addRecipelTemplate")
            })
        layout.searchEditText.setOnEditorActionListener { textView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(textView)
                val keywords =
                    (titleLayout as? CommonTitleWithSearchLayout)?.searchEditText?.text?.toString() ?: ""
                val filterType = systemFragment.loadState.sortIndex
                actionViewModel.postSearch(keywords, false, 1)
                // Both posts pass post = false, so each carries code 201; the action event also
                // carries the sort index as its filter.
                actionViewModel.postFilteredAction(filterType, keywords, false, 1)
                true
            } else {
                false
            }
        }
        layout.searchEditText.setOnClearListener {
            // Posts code 101 with empty keywords on searchEvent, then postAction posts code 101
            // with a null filter on actionEvent.
            PrescriptionTemplateViewModel.resetSearch(actionViewModel)
            actionViewModel.postAction(null, false, 1)
        }
        return layout
    }

}
