/*
 * Lists library entries for the type and title passed in the intent. The search bar opens the
 * "knowledgeSearch" route with the same type. Results arrive through libraryLiveData to an
 * observer that receives this activity. Pull-to-refresh from the empty or error state resets page
 * to 1 and keeps the refresh layout, so hideLoading can stop its animation once the load ends.
 */
package com.calriria.doctor.ui.home.library.list

import android.os.Bundle
import androidx.annotation.Keep
import app.library.LibraryListObserver
import app.library.LibraryRefreshListener
import com.scwang.smartrefresh.layout.api.RefreshLayout as RefreshableLayout
import app.util4.DoctorRouter
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.data.LibraryBean
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import com.calriria.doctor.ui.home.library.list.binder.LibraryListAdapter
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration
import kotlinx.android.synthetic.main.activity_doctor_library_list.*

class DoctorLibraryListActivity : PageActivity() {

    @BindViewModel(model = DoctorLibraryListViewModel::class)
    @Keep
    lateinit var mViewModel: DoctorLibraryListViewModel

    var libraryType: Int = 0
    private var refreshLayout: RefreshableLayout? = null
    var page = 1
    // The adapter is lazy so it is built with the type read from the intent. Its first use is the
    // assignment to mRecycler, which runs after libraryType is set.
    val adapterLazy by lazy {
        LibraryListAdapter(libraryType)
    }

    private val emptyBeansLazy = lazy {
        ArrayList<LibraryBean>()
    }

    override fun hideLoading() {
        super.hideLoading()
        // refreshLayout stays null until onRefreshForEmpty or onRefreshForError runs, so only
        // those refreshes are finished here.
        refreshLayout?.finishRefresh()
    }

    override fun onRefreshForEmpty(refreshLayout: RefreshableLayout) {
        this.refreshLayout = refreshLayout
        page = 1
        mViewModel.loadLibrary(libraryType, page, true)
    }

    override fun onRefreshForError(refreshLayout: RefreshableLayout) {
        this.refreshLayout = refreshLayout
        page = 1
        mViewModel.loadLibrary(libraryType, page, true)
    }

    override fun showError() {
        // The error page only replaces the list for page 1. A failure on a later page keeps the
        // shown items and lowers page by one, for example from 3 to 2.
        if (page == 1) {
            super.showError()
        } else {
            --page
        }
    }

    override fun onInitData(bundle: Bundle?) {
        libraryType = intent.getIntExtra("EXTRA_LIBRARY_TYPE", 0)
        (titleLayout as CommonTitleLayout).setTitle(
            intent.getStringExtra("EXTRA_LIBRARY_TITLE") ?: ""
        )
        // Type 1 asks for disease name, author or abstract, type 2 asks for title or abstract, and
        // any other type gets an empty hint.
        val hint = when (libraryType) {
            1 -> "请输入病名、作者、摘要"
            2 -> "请输入标题、摘要"
            else -> ""
        }
        etSearch.hint = hint

        clSearchLayout.setOnClickListener {
            DoctorRouter.navigate(
                this, "knowledgeSearch",
                arrayOf("EXTRA_LIBRARY_TYPE" to libraryType), false
            )
        }

        mRecycler.addItemDecoration(
            CommonLinearLayoutItemDecoration(
                itemSpacing = com.elrivia.code.R.dimen.dp_20,
                leftEdge = com.elrivia.code.R.dimen.dp_30,
                rightEdge = com.elrivia.code.R.dimen.dp_30,
                topEdge = com.elrivia.code.R.dimen.dp_20
            )
        )

        mRecycler.adapter = adapterLazy
        mRefreshLayout.setOnRefreshLoadMoreListener(LibraryRefreshListener(this))
        mViewModel.libraryLiveData.observe(this, LibraryListObserver(this))
        // 0 is the fallback when the intent carries no type, and in that case nothing is loaded.
        if (libraryType != 0) {
            // false means the view model shows both the loading indicator and the error page for
            // this first load.
            mViewModel.loadLibrary(libraryType, page, false)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_doctor_library_list

    override fun createTitleLayout(): TitleLayout? = CommonTitleLayout(this, "")
}
