/*
 * Shows library prescription templates in a paged list beside a category list, backed by
 * ImportTemplateViewModel. initData wires the adapters, a refresh listener and three LiveData
 * observers, then starts the category fetch. The companion's loadTemplates reads the current
 * search pair and the selected category to fetch the page at pageIndex. The helper listener and
 * observer classes are each built with the fragment itself, so its fields are public. Tapping a
 * template row opens an ImportPopupView whose listener receives the fragment and the tapped bean.
 */
package com.calriria.doctor.ui.prescription._import.fragment

import android.os.Bundle
import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.R
import com.calriria.doctor.base.PageFragment
import com.calriria.doctor.data.ImportTemplate
import com.calriria.doctor.data.TcmTemplateCategory
import com.calriria.doctor.ui.prescription._import.ImportTemplateViewModel
import com.calriria.doctor.ui.prescription._import.popup.ImportPopupView
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import app.prescription.importtemplate.ErrorToastHandler
import app.prescription.importtemplate.FetchTemplateCategory
import app.prescription.importtemplate.FetchTemplatesByCategory
import app.prescription.importtemplate.HideLoadingAction
import app.prescription.importtemplate.HideLoadingHandler
import app.prescription.importtemplate.TemplateCategoryCallback
import app.prescription.importtemplate.TemplateCategoryErrorHandler
import app.prescription.importtemplate.TemplateDataSetter
import app.doctor.importtemplate.ImportTemplateItemBinder
import app.doctor.importtemplate.TipItemBinder
import me.drakeet.multitype.MultiTypeAdapter
import popup.PopupConfig
import app.template.TcmCategoryAdapter
import app.prescription.importtemplate2.LibraryTemplateResultObserver
import app.prescription.importtemplate2.ImportLibraryTemplateObserver
import app.prescription.importtemplate2.ImportLibraryTemplatePopupListener
import app.prescription.importtemplate2.ImportLibraryTemplateRefreshListener
import app.prescription.importtemplate2.TcmCategoryObserver
import app.prescription.importtemplate2.TemplateCategoryListener

class ImportLibraryTemplateFragment : PageFragment() {

    @BindViewModel(model = ImportTemplateViewModel::class)
    @Keep
    lateinit var viewModel: ImportTemplateViewModel

    /**
     * Holds the most recent popup opened from a template row and is replaced on every tap.
     */
    var popupView: ImportPopupView? = null

    /**
     * Page number passed to FetchTemplatesByCategory, starting at 1.
     */
    var pageIndex = 1
    var hasNextPage = true

    /**
     * Backing list of categoryAdapter; loadTemplates picks the first entry with isSelected set.
     */
    val categories = ArrayList<TcmTemplateCategory.Category>()
    val categoryAdapter = MultiTypeAdapter(categories)
    /**
     * Mixed list of ImportTemplate.Bean rows and String tip rows, each type drawn by the binder
     * registered for it below.
     */
    val templates = ArrayList<Any>()
    val adapter = MultiTypeAdapter(templates).apply {
        register(
            ImportTemplate.Bean::class.java, ImportTemplateItemBinder(2) {
                val config = PopupConfig()
                popupView = ImportPopupView(this@ImportLibraryTemplateFragment.requireContext(), "您将要把【" + it.tcmTemplateName + "】导入到当前处方列表中，处方信息见下：\n\n出处：" + it.fromName + "\n药材列表：\n" + it.itemsStr + "\n\n请选择：【替换】还是【追加】？", it.remarkStr, ImportLibraryTemplatePopupListener(this@ImportLibraryTemplateFragment, it))
                popupView?.a_5 = config
                popupView?.s()

            }
        )
        register(String::class.java, TipItemBinder())
    }
    /**
     * Read lazily from the host activity's intent and false when the extra is absent, so the first
     * access needs an attached activity.
     */
    val isOpenPrescription by lazy { requireActivity().intent.getBooleanExtra("EXTRA_IS_OPEN_PRESCRIPTION", false) }

    override fun getLayoutId() = R.layout.fragment_import_template2
    override fun hideLoading() {
        super.hideLoading()
        // requireView throws once the fragment's view is gone, so this override must only be
        // reached while the view exists.
        val refreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        refreshLayout.l()
        refreshLayout.i()
    }

    override fun initData(bundle: Bundle?) {
        requireView().findViewById<RecyclerView>(R.id.recyclerView).let {
            it.addItemDecoration(CommonLinearLayoutItemDecoration(2131165458, 2131165462, 0, 0, 2131165462))
            it.adapter = this@ImportLibraryTemplateFragment.adapter
        }
        // The refresh listener is given the fragment, not a callback, so it can reach pageIndex
        // and loadTemplates.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).v(ImportLibraryTemplateRefreshListener(this@ImportLibraryTemplateFragment))
        categoryAdapter.register(TcmTemplateCategory.Category::class.java, TcmCategoryAdapter(TemplateCategoryListener(this@ImportLibraryTemplateFragment)))
        requireView().findViewById<RecyclerView>(R.id.rvCategory).adapter = categoryAdapter
        // All three observers use the fragment as lifecycle owner, so they stay registered until
        // the fragment itself is destroyed, not just its view.
        viewModel.searchData.observe(this, ImportLibraryTemplateObserver(this@ImportLibraryTemplateFragment))
        viewModel.importResultData.observe(this, LibraryTemplateResultObserver(this@ImportLibraryTemplateFragment))
        viewModel.categoryData.observe(this, TcmCategoryObserver(this@ImportLibraryTemplateFragment))
        // The first flag, which loadTemplates fills with isLoading, is false here, so the initial
        // category fetch passes no loading state.
        viewModel.launchOnlySuccess(
            FetchTemplateCategory(viewModel),
            TemplateCategoryCallback(viewModel),
            TemplateCategoryErrorHandler(viewModel),
            HideLoadingAction(viewModel),
            false,
            false,
            false
        )
    }

    /**
     * Error state hides the empty layout and the list, so only one of the three views is visible;
     * showEmpty below is the mirror case.
     */
    override fun showError() {
        requireView().findViewById<View>(R.id.emptyLayout).setVisible(false)
        requireView().findViewById<View>(R.id.errorLayout).setVisible(true)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).setVisible(false)
    }

    override fun showEmpty() {
        requireView().findViewById<View>(R.id.emptyLayout).setVisible(true)
        requireView().findViewById<View>(R.id.errorLayout).setVisible(false)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).setVisible(false)
    }

    /**
     * Clearing before super.onDestroy leaves the adapter's backing list empty once the fragment is
     * gone.
     */
    override fun onDestroy() {
        templates.clear()
        super.onDestroy()
    }

    companion object {
        // Loads a page of templates for the current search and the selected category
        @JvmStatic
        fun loadTemplates(mView: ImportLibraryTemplateFragment, isLoading: Boolean) {
            // With no value in searchData nothing is launched, so no page loads before a search
            // pair exists.
            mView.viewModel.searchData.value?.let { data ->
                mView.apply {
                    viewModel.launchOnlySuccess(
                        FetchTemplatesByCategory(viewModel, data.first, data.second, (categories.find { it.isSelected } ?: TcmTemplateCategory.Category()).categoryId, pageIndex),
                        TemplateDataSetter(viewModel),
                        ErrorToastHandler(viewModel),
                        HideLoadingHandler(viewModel),
                        isLoading,
                        false,
                        false
                    )
                }
            }
        }

    }
}
