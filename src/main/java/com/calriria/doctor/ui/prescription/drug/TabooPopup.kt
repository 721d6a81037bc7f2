/*
 * Shows a bottom sheet of taboo tags that the user can toggle, add to or delete from, and passes
 * the selected ones to `listener` on confirm. `onCreate` copies `tabooList` into `tabooItems`,
 * which is the only list the `TabooTagAdapter` renders. Each change (a tag click, an add, or a
 * delete by index from the live event) edits that list and then calls `notifyDataChanged` so the
 * flow layout redraws. Adds and deletes are also sent to the view model as `AddTabooTask` and
 * `DeleteTabooTask` through `launchUI`, but the local list changes at once without waiting for
 * those tasks.
 */
package com.calriria.doctor.ui.prescription.drug

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.app.main.ui.prescription.drug.adapter.TabooTagAdapter
import com.app.main.ui.prescription.suggest.AddTabooTask
import com.app.main.ui.prescription.suggest.DeleteTabooTask
import com.lxj.xpopup.core.BottomPopupView
import com.calriria.doctor.R
import com.calriria.doctor.ui.popup.CenterInputPopupView
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestViewModel
import com.calriria.doctor.view.flowlayout.FlowLayout
import com.calriria.doctor.view.flowlayout.TagFlowLayout
import com.calriria.doctor.vo.Taboo
import app.chat.liveEvent
import app.util4.showToast
import app.util.setThrottleClick as throttleClick
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupType

class TabooPopup(
    context: Context,
    private val owner: LifecycleOwner,
    private val tabooList: List<Taboo>,
    private val viewModel: PrescriptionSuggestViewModel,
    private val listener: (list: List<Taboo>) -> Unit
) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.dialog_taboo
    /**
     * This is the working list the adapter reads. `addAll` copies references, so it holds the same
     * `Taboo` objects as `tabooList`, and toggling `isSelected` here also changes those objects.
     */
    private val tabooItems = mutableListOf<Taboo>()
    /**
     * The adapter is bound to `tabooItems` itself, so each edit to that list must be followed by
     * `notifyDataChanged` to be shown.
     */
    private val adapter: TabooTagAdapter by lazy { TabooTagAdapter(tabooItems) }
    override fun onCreate() {
        val flowLayout = this.findViewById<TagFlowLayout>(R.id.flowLayout)
        flowLayout.adapter = this.adapter
        this.findViewById<TagFlowLayout>(R.id.flowLayout).setOnTagClickListener(
            object : TagFlowLayout.OnTagClickListener {
                override fun onTagClick(view: View, position: Int, parent: FlowLayout): Boolean {
                    // A click only flips the flag on the tapped item. The confirm button later
                    // reads these flags to decide what is returned.
                    this@TabooPopup.tabooItems[position].isSelected =
                        !(this@TabooPopup.tabooItems[position].isSelected)
                    this@TabooPopup.adapter.notifyDataChanged()
                    return true
                }
            })

        // Clearing before copying means the entries are not doubled if `onCreate` runs again on
        // the same popup.
        this@TabooPopup.tabooItems.clear()
        this@TabooPopup.tabooItems.addAll(tabooList)
        this.adapter.notifyDataChanged()
        this.findViewById<TextView>(R.id.bottomSelectorCancel).setOnClickListener {  this.dismiss() }
        this.findViewById<TextView>(R.id.bottomSelectorConfirm).throttleClick() {
            // The popup closes first, then `listener` receives a new list of only the selected
            // items in display order. The list is empty if none are selected.
            dismiss()
            val selectedList = ArrayList<Taboo>()
            for (taboo in tabooItems) {
                if (taboo.isSelected) {
                    selectedList.add(taboo)
                }
            }
            listener.invoke(selectedList)
        }
        // 按收到的下标删除禁忌
        liveEvent("KEY_SAVE_ALL_EDIT", Int::class.java).observe(owner, Observer {
            val taboo = tabooItems.removeAt(it as Int)
            viewModel.launchUI(DeleteTabooTask(viewModel, taboo, null))
            adapter.notifyDataChanged()
        })
        //添加
        this.findViewById<TextView>(R.id.tvAdd).setOnClickListener {
            context
            PopupInfo().let {
                CenterInputPopupView(
                    context,
                    "禁忌添加",
                    "请输入10字以内",
                    false,
                    0,
                    10,
                    "禁忌不能超过10个字",
                    object : CenterInputPopupView.OnInputListener {
                        override fun onCancel() {
                        }

                        // The typed text becomes a new `Taboo`, which is sent to the view model
                        // and appended locally at the same time, so it shows without waiting for
                        // the task. Empty input only shows a toast and adds nothing.
                        override fun onConfirm(value: String) {
                            if (value.isNotEmpty()) {
                                val taboo = Taboo(0, value, 1, true)
                                viewModel.launchUI(
                                    AddTabooTask(this@TabooPopup.viewModel, taboo, null)
                                )
                                this@TabooPopup.tabooItems.add(taboo)
                                this@TabooPopup.adapter.notifyDataChanged()

                            } else {
                                showToast("输入禁忌不能为空")
                            }
                        }
                    }
                ).also { popup ->
                    it.a = PopupType.Center
                    // A new `PopupInfo` set to the centre type is attached before `show()`, so the
                    // input dialog opens centred rather than as a bottom sheet.
                    popup.popupInfo = it
                    popup.show()
                }
            }
        }
    }
}
