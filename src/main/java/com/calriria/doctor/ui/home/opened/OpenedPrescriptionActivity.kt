/*
 * Shows opened prescriptions in six tabs, one PrescriptionFragment for each status index from 0 to
 * 5, under a TabLayout, starting on the tab named by the STATUS_PRESCRIPTION extra. The search box
 * writes its trimmed text into viewModel.keyword. Submitting or clearing it goes through
 * refreshCurrentFragment, which reloads the visible tab from page 1 and flags the other tabs.
 * Prescription detail and two EventBus keys are handled by observer classes that are given this
 * activity.
 */
package com.calriria.doctor.ui.home.opened

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.annotation.Keep
import app.chat.EventBus
import app.util.setThrottleClick as click
import app.context.ContextHelper
import app.theme.ColorResolver
import app.ui.openedprescription.OpenedTabBadgeObserver
import app.ui.openedprescription.OpenedTabIndexObserver
import app.ui.openedprescription.PrescriptionDetailObserver
import com.blankj.utilcode.util.KeyboardUtils
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.utils.StatusBarUtils
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.ui.common.CommonFragmentAdapter
import com.calriria.doctor.ui.home.opened.fragment.PrescriptionFragment
import com.calriria.doctor.view.edittext.ClearEditText
import kotlinx.android.synthetic.main.activity_opened_prescription.*

class OpenedPrescriptionActivity : PageActivity() {
    // No shown code assigns this, so the listeners below check isInitialized before using it.
    @Keep
    @BindViewModel(model = OpenedPrescriptionViewModel::class)
    lateinit var viewModel: OpenedPrescriptionViewModel
    @JvmField
    val fragments = arrayListOf(
        PrescriptionFragment.newInstance(0),
        PrescriptionFragment.newInstance(1),
        PrescriptionFragment.newInstance(2),
        PrescriptionFragment.newInstance(3),
        PrescriptionFragment.newInstance(4),
        PrescriptionFragment.newInstance(5),
    )

    override fun getLayoutId(): Int = R.layout.activity_opened_prescription

    override fun onInitData(savedInstanceState: Bundle?) {
        StatusBarUtils.setStatusBarColor(this, ColorResolver.resolve(ContextHelper.getCurrentApplication(), 2131100128))
        topBack.click {
            onBackPressed()
        }

        // The extra holds the tab index as text: "3" opens the fourth tab, and when the extra is
        // absent the first tab opens.
        val typeIndex = intent.getStringExtra("STATUS_PRESCRIPTION") ?: "0"
        // A limit of 6 with six pages keeps every tab's fragment retained while the user switches
        // tabs.
        viewPager.offscreenPageLimit = 6
        viewPager.adapter = CommonFragmentAdapter(
            fragments,
            arrayListOf(
                getString(R.string.opened_all),
                getString(R.string.opened_wait_take),
                getString(R.string.opened_wait_examine),
                getString(R.string.opened_pass),
                getString(R.string.opened_crawl),
                getString(R.string.opened_failure)
            ),
            supportFragmentManager
        )

        tabLayout.setupWithViewPager(viewPager)
        viewPager.adapter?.notifyDataSetChanged()
        // This is set after setupWithViewPager, so the tab strip follows the chosen page.
        viewPager.currentItem = typeIndex.toInt()

        viewModel.detail.observe(this, PrescriptionDetailObserver(this))

        EventBus.get<String>("KEY_INVALID_PRESCRIPTION")
            .observe(this, OpenedTabBadgeObserver(this))

        EventBus.get<Int>("KEY_REFRESH_OPENED_STATUS")
            .observe(this, OpenedTabIndexObserver(this))

        // Returning true only for the search action consumes it; other actions fall through to the
        // default handling.
        etSearch.setOnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                if (this::viewModel.isInitialized) {
                    viewModel.keyword = etSearch.text.toString().trim()
                    refreshCurrentFragment(this)
                    KeyboardUtils.hideSoftInput(etSearch)
                }
                true
            } else {
                false
            }
        }

        etSearch.setOnClearListener(object : ClearEditText.OnClearListener {
            override fun onClear() {
                if (this@OpenedPrescriptionActivity::viewModel.isInitialized) {
                    viewModel.keyword = ""
                }

                // The refresh runs even when viewModel is not initialized, unlike the search path.
                refreshCurrentFragment(this@OpenedPrescriptionActivity)
            }
        })
    }

    companion object {
        fun refreshCurrentFragment(activity: OpenedPrescriptionActivity) {
            val adapter = (activity.viewPager.adapter as CommonFragmentAdapter)
            // The fragment for the current position is fetched through instantiateItem, and a null
            // result skips the whole refresh.
            val fragment = adapter.instantiateItem(activity.viewPager, activity.viewPager.currentItem) as PrescriptionFragment?

            fragment?.let {
                activity.fragments.forEach {
                    // Other tabs with needsLoad false get needsReload set; with tab 2 showing,
                    // only tabs 0, 1, 3, 4 and 5 are candidates.
                    if (!it.needsLoad && fragment != it) {
                        it.needsReload = true
                    }
                }

                fragment.pageNum = 1
                // The reload starts from page 1 with the tab's own status, and both trailing flags
                // are true.
                fragment.viewModel.loadPrescriptions(fragment.status, fragment.pageNum, true, true)
            }
        }
    }
}
