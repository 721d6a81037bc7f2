/*
 * Lists importable templates page by page in a refreshable list. Tapping a template row opens a
 * popup that describes it, with a listener bound to this fragment and that template. loadData
 * reads the current search pair from the view model and requests the page held in page. Observers
 * and a refresh listener built with this fragment handle the results and further paging, which is
 * why hasMore, page, items and importPopup are public. showError and showEmpty each show one of
 * the error or empty layouts and hide the list.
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
import com.calriria.doctor.ui.prescription._import.ImportTemplateViewModel
import com.calriria.doctor.ui.prescription._import.popup.ImportPopupView
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.lxj.xpopup.core.PopupInfo
import me.drakeet.multitype.MultiTypeAdapter
import app.doctor.importtemplate.ImportTemplateItemBinder
import app.doctor.importtemplate.TipItemBinder
import app.prescription.importtemplate2.ImportTemplateDataObserver
import app.prescription.importtemplate2.ImportTemplateObserver
import app.prescription.importtemplate2.ImportTemplatePopupListener
import app.prescription.importtemplate2.ImportTemplateRefreshListener

class ImportTemplateFragment : PageFragment() {

    @Keep
    @BindViewModel(model = ImportTemplateViewModel::class)
    lateinit var viewModel: ImportTemplateViewModel

    /**
     * Starts true; nothing in this class changes it.
     */
    var hasMore = true

    /**
     * Starts at 1; loadData sends whatever value it holds when called.
     */
    var page = DEFAULT_PAGE

    /**
     * Backing list for adapter. It holds ImportTemplate.Bean rows and String tip rows, matching
     * the two binders registered in init.
     */
    val items = ArrayList<Any>()

    val adapter = MultiTypeAdapter(items)

    var importPopup: ImportPopupView? = null

    /**
     * Reads the launching activity's flag on first access, defaulting to false when absent.
     */
    val isOpenPrescription by lazy {
        requireActivity().intent.getBooleanExtra("EXTRA_IS_OPEN_PRESCRIPTION", false)
    }

    companion object {
        private const val DEFAULT_PAGE = 1
    }

    override fun getLayoutId(): Int = R.layout.fragment_import_template

    /**
     * Runs at construction, before any view exists, so it touches only the adapter. The click
     * lambda calls requireContext only when a row is tapped, by which time the fragment is
     * attached.
     */
    init {
        // The popup message combines the template name, disease string and item string; remarkStr
        // is passed separately.
        adapter.register(ImportTemplate.Bean::class.java, ImportTemplateItemBinder(1) { bean ->
            val popupView = ImportPopupView(
                requireContext(),
                "您将要把【${bean.tcmTemplateName}】导入到当前处方列表中，处方信息见下：\n\n" +
                        "适应病症：${bean.diseaseStr}\n" +
                        "药材列表：\n${bean.itemsStr}\n\n" +
                        "请选择：【替换】还是【追加】？",
                bean.remarkStr,
                ImportTemplatePopupListener(
                    this,
                    bean
                )
            )
            popupView.a_5 = PopupInfo()
            // Keeps only the most recent popup, replacing any earlier reference.
            importPopup = popupView
            popupView.s()
        })
        adapter.register(String::class.java, TipItemBinder())
    }

    fun loadData(isShowLoading: Boolean) {
        val value = viewModel.searchData.value
        // Nothing loads until a search pair has been posted.
        if (value != null) {
            viewModel.getTemplateList(value.first, value.second, page, isShowLoading)
        }
    }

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

    override fun hideLoading() {
        super.hideLoading()
        // Called on every loading end, so the refresh layout is told both times regardless of
        // which action started the load.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).l()
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).i()
    }

    override fun initData(savedInstanceState: Bundle?) {
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
            CommonLinearLayoutItemDecoration(
                R.dimen.list_padding_w,
                R.dimen.list_padding_w,
                0,
                0,
                R.dimen.list_padding_w)
        )
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).v(ImportTemplateRefreshListener(this))
        // Each posted search pair reaches ImportTemplateObserver, and each fetched page reaches
        // ImportTemplateDataObserver, both tied to this fragment's lifecycle.
        viewModel.searchData.observe(this, ImportTemplateObserver(this))
        viewModel.importData.observe(this, ImportTemplateDataObserver(this))
    }

    override fun onDestroy() {
        // Empties the shared list before teardown without notifying the adapter.
        items.clear()
        super.onDestroy()
    }

}
