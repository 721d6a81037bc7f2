/*
 * A screen for choosing ointments. It starts from the selection passed in the intent and shows
 * that selection and the hospital's full ointment list in two RecyclerViews. It asks
 * SelectOintmentViewModel for the full list, and the view model's LiveData refills that list.
 * Tapping a row in either list opens one shared OintmentSelectPopup, whose callback edits
 * selectedList; updateEmptyState then redraws the selected view and its count. The title action
 * hands the selection on and closes, while Back after any edit asks before discarding.
 */
package com.calriria.doctor.ui.prescription.health.select

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.annotation.Keep
import androidx.lifecycle.observe
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.extend.setVisible
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.data.Ointment.OintmentBean
import com.calriria.doctor.ui.common.title.CommonTitleWithActionLayout
import com.calriria.doctor.ui.popup.CommonTextPopupView
import com.calriria.doctor.ui.popup.OintmentSelectPopup
import com.calriria.doctor.ui.prescription.health.select.binder.OintmentItemViewBinder
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration
import kotlinx.android.synthetic.main.activity_select_ointment.*
import me.drakeet.multitype.MultiTypeAdapter
import com.lxj.xpopup.core.PopupInfo

class SelectOintmentActivity : PageActivity() {

    @BindViewModel(model = SelectOintmentViewModel::class)
    @Keep
    lateinit var viewModel: SelectOintmentViewModel

    private val selectedAdapter by lazy { MultiTypeAdapter() }
    private val allAdapter by lazy { MultiTypeAdapter() }
    private val selectedList by lazy { mutableListOf<OintmentBean>() }
    private val allList by lazy { mutableListOf<OintmentBean>() }
    /**
     * Set on every popup confirmation, even one that leaves the list as it was, and decides
     * whether Back asks before leaving.
     */
    private var hasChanges = false

    override fun getLayoutId() = R.layout.activity_select_ointment

    override fun initView(savedInstanceState: Bundle?) {
        // The caller must put a List<OintmentBean> under EXTRA_OINTMENT_LIST; its elements are
        // copied into selectedList, so adding or removing items here leaves the caller's list as
        // it was.
        selectedList.addAll(intent.extras?.get("EXTRA_OINTMENT_LIST") as List<OintmentBean>)
        val hospitalId: String = intent.getStringExtra("EXTRA_HOSPITAL_ID").orEmpty()

        selectedAdapter.apply {
            register(OintmentBean::class.java, OintmentItemViewBinder(true) {
                selectPopup.setOintment(it)
                selectPopup.s()
            })
        }
        selectedOintmentRecyclerView.addItemDecoration(CommonLinearLayoutItemDecoration(colorRes = 2131099800))
        selectedOintmentRecyclerView.isNestedScrollingEnabled = false
        // The adapter holds selectedList itself, so in-place edits appear once updateEmptyState
        // calls notifyDataSetChanged.
        selectedAdapter.items = selectedList
        selectedOintmentRecyclerView.adapter = selectedAdapter

        allAdapter.apply {
            register(OintmentBean::class.java, OintmentItemViewBinder(false) {
                selectPopup.setOintment(it)
                selectPopup.s()
            })
        }
        allOintmentRecyclerView.addItemDecoration(CommonLinearLayoutItemDecoration(colorRes = 2131099800))
        allAdapter.items = allList
        allOintmentRecyclerView.isNestedScrollingEnabled = false
        allOintmentRecyclerView.adapter = allAdapter

        // Refills allList in place so that allAdapter keeps the same backing list.
        viewModel.ointmentData.observe(this) {
            allList.clear()
            allList.addAll(it.list)
            allAdapter.notifyDataSetChanged()
        }

        // Sets the empty tip and the count for the initial selection before any edit.
        updateEmptyState()

        viewModel.getOintmentsData(hospitalId)
    }

    override fun createTitleLayout(): TitleLayout? {
        return CommonTitleWithActionLayout(this@SelectOintmentActivity,
                title = "选择膏方",
                action = "完成") {
            // The selection is passed on only here; leaving through Back or the discard popup
            // passes nothing.
            q.j.b.a.a.d.c.F0("SAVE_OINTMENT").a(selectedList)
            finish()
        }
    }

    override fun onBackPressed() {
        if (hasChanges) {
            discardPopup.s()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The callback toggles the confirmed item. A new item is appended, and an item already present
     * is removed and then appended again unless its item_use_level is 0. For [A, B], confirming A
     * at level 2 gives [B, A], and confirming it at level 0 gives [B]. Membership uses
     * OintmentBean equality.
     */
    private val selectPopup: OintmentSelectPopup by lazy {
        OintmentSelectPopup(this) {
            if (it in selectedList) {
                selectedList.remove(it)
                if (it.item_use_level != 0) {
                    selectedList.add(it)
                }
            } else {
                selectedList.add(it)
            }
            updateEmptyState()
            hasChanges = true
        }.apply { a_5 = PopupInfo() }
    }

    private val discardPopup: CommonTextPopupView by lazy {
        CommonTextPopupView(
                context = this,
                title = "提醒",
                content = "是否放弃本次编辑？（本次操作的膏方不生效）",
                actionRight = "放弃",
                actionLeft = "继续编辑",
                hasImage = false,
                clickListener = object : CommonTextPopupView.PopupActionListener {
                    // Finishes without going through the title action, so the edited selection is
                    // dropped.
                    override fun onConfirm() {
                        finish()
                    }

                    override fun onCancel() {
                        discardPopup.d()
                    }
                }
        ).apply { a_5 = PopupInfo() }
    }

    /**
     * Called after every change to selectedList. It is the only place that refreshes the selected
     * adapter and rewrites the count label; with three items the label reads 已选传统膏方（3）.
     */
    @SuppressLint("SetTextI18n")
    fun updateEmptyState() {
        if (selectedList.isEmpty()) {
            emptyOintmentTipsLayout.setVisible(true)
            selectedOintmentRecyclerView.setVisible(false)
        } else {
            emptyOintmentTipsLayout.setVisible(false)
            selectedOintmentRecyclerView.setVisible(true)
        }
        selectedAdapter.notifyDataSetChanged()
        tvSelectedHerbNum.text = "已选传统膏方（${selectedList.size}）"
    }
}
