/*
 * Hosts two paged template lists under a tab bar, plus a title bar with a search field that feeds
 * ImportTemplateViewModel.search. Each search sends a pair of typed keywords and a fallback
 * disease string. Submitting non-empty text sends an empty fallback. Submitting an empty field, or
 * clearing it, sends the disease string read from the launching intent. onInitData reads that
 * intent extra, wires the pager and tabs, then issues the first search with no keyword.
 */
package com.calriria.doctor.ui.prescription._import

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.annotation.Keep
import com.androidkun.xtablayout.XTabLayout
import com.blankj.utilcode.util.KeyboardUtils
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.base.PageFragment
import com.calriria.doctor.ui.common.CommonFragmentAdapter
import com.calriria.doctor.ui.common.title.CommonTitleWithSearchLayout
import com.calriria.doctor.ui.prescription._import.fragment.ImportTemplateFragment
import com.calriria.doctor.ui.prescription._import.fragment.ImportLibraryTemplateFragment
import com.calriria.doctor.ui.widget.NoScrollViewPager
import com.calriria.doctor.view.edittext.ClearEditText

class ImportTemplateActivity : PageActivity() {

    @Keep
    @BindViewModel(model = ImportTemplateViewModel::class)
    lateinit var actionViewModel: ImportTemplateViewModel

    private var searchKey = ""

    /**
     * Disease string from the launching intent, kept as the default filter; empty when the extra
     * is absent.
     */
    private var initialSearchKey = ""

    override fun getLayoutId(): Int = R.layout.activity_import_template

    override fun createTitleLayout(): TitleLayout = CommonTitleWithSearchLayout(
        this, getString(R.string.template_search_hint), "") {

    }.let {
        // INVISIBLE rather than GONE, so the hidden title view still takes its space.
        it.rootLayout.findViewById<TextView>(R.id.titleExtend).visibility = View.INVISIBLE
        it.searchEditText.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(v)
                // Reads the text from the view with id searchEditView, not from v.
                searchKey = findViewById<ClearEditText>(R.id.searchEditView).text.toString()
                // Example: submitting "cough" sends ("cough", ""); submitting an empty field sends
                // ("", initialSearchKey).
                actionViewModel.search(searchKey, if (searchKey.isNotEmpty()) "" else initialSearchKey)
                return@setOnEditorActionListener true
            }
            // Other IME actions return false and are left to default handling.
            false
        }
        it.searchEditText.setOnClearListener {
            actionViewModel.search("", initialSearchKey)
        }
        it
    }

    override fun isPageStateEnabled() = false

    override fun onInitData(savedInstanceState: Bundle?) {
        initialSearchKey = intent.getStringExtra("EXTRA_IMPORT_TEMPLATE_SEARCH_KEY") ?: ""
        findViewById<NoScrollViewPager>(R.id.viewPager).adapter = CommonFragmentAdapter(
            listOf<PageFragment>(ImportTemplateFragment(), ImportLibraryTemplateFragment()),
            listOf("自建模板", "处方库模板"),
            supportFragmentManager
        )
        findViewById<NoScrollViewPager>(R.id.viewPager).adapter?.notifyDataSetChanged()
        findViewById<XTabLayout>(R.id.tabLayout).setupWithViewPager(findViewById<NoScrollViewPager>(R.id.viewPager))
        // Initial search: empty keywords, filtered only by the intent's disease string.
        actionViewModel.search("", initialSearchKey)
    }
}
