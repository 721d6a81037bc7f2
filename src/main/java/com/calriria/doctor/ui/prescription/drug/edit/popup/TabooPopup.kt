/*
 * A bottom popup that lists Taboo items for selection. It feeds the given list to TabooAdapter
 * and, on confirm, gives listener only the items whose isSelected is true. Depending on the
 * concrete view model type, it observes two LiveData sources bound to owner. One replaces the list
 * and carries selection over by taboo_name. The other removes the item whose taboo_id matches an
 * emitted id. The adapter reads viewModel back to submit taboo ids, so both classes work through
 * the same view model.
 */
package com.calriria.doctor.ui.prescription.drug.edit.popup

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.chat.EventBus
import app.util.setThrottleClick
import app.login.ViewClickHandler
import com.blankj.utilcode.util.ScreenUtils
import com.elrivia.code.vm.AbsViewModel
import com.google.android.flexbox.FlexboxLayoutManager
import com.lxj.xpopup.core.BottomPopupView
import com.calriria.doctor.R
import com.calriria.doctor.databinding.PopupTabooBinding
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestViewModel
import com.calriria.doctor.ui.prescription.takePicture.PrescriptionTakePictureViewModel
import com.calriria.doctor.vo.Taboo

/**
 * 相互禁忌的弹框
 */
class TabooPopup(context: Context,
    private val owner: LifecycleOwner,
    private val tabooList: List<Taboo>,
    val viewModel: AbsViewModel,
    private val listener: (list: List<Taboo>) -> Unit
): BottomPopupView(context) {

    /**
     * This is lazy, so the adapter, which keeps a reference to this popup, is created on its first
     * use in n().
     */
    private val adapter : TabooAdapter by lazy { TabooAdapter(this) }
    override fun getImplLayoutId(): Int {
        return R.layout.popup_taboo
    }

    public override fun n() {
        val binding = PopupTabooBinding.bind(popupImplView)
        binding.recyclerView.run {
            // With no item animator, the notifyItemChanged that follows a toggle redraws the row
            // without a change animation.
            itemAnimator = null
            layoutManager = FlexboxLayoutManager(this@TabooPopup.context)
            adapter = this@TabooPopup.adapter
        }
        adapter.setList(tabooList)
        binding.firstTextView.setOnClickListener { d() }
        binding.secondTextView.setThrottleClick {
            d()
            //筛选已选中的
            listener(adapter.data.filter { it.isSelected })
        }
        EventBus.get("KEY_SAVE_ALL_EDIT")
            .observe(owner, SaveAllEditObserver)
        binding.thirdTextView.setOnClickListener {
            d()
        }
        // 添加: the custom taboo's input (禁忌添加)
        binding.titleQ.setOnClickListener(ViewClickHandler(this, 10))
        if (viewModel is PrescriptionSuggestViewModel) {
            viewModel.tabooItemsView.observe(owner) { itemsView ->
                //保持选中、未选中的状态
                val updatedList = itemsView
                val currentList = adapter.data
                updatedList.forEach { item ->
                    if (!item.isSelected) {
                        val correspondingItem = currentList.find { it.taboo_name == item.taboo_name }
                        item.isSelected = correspondingItem?.isSelected ?: false
                    }
                }
                adapter.setList(updatedList)
            }
            viewModel.selectedCountView.observe(owner) { tabooId ->
                // 移除选中禁忌项
                val removedItem = adapter.data.find { item ->
                    tabooId != null && item.taboo_id == tabooId
                }
                removedItem?.let { item ->
                    adapter.remove(item)
                }
            }
        } else if (viewModel is PrescriptionTakePictureViewModel) {
            // This is the same merge as above, for the other view model type.
            viewModel.drugTaboosData.observe(owner) { itemsView ->
                //保持选中、未选中的状态
                val updatedList = itemsView
                val currentList = adapter.data
                updatedList.forEach { item ->
                    if (!item.isSelected) {
                        val correspondingItem = currentList.find { it.taboo_name == item.taboo_name }
                        item.isSelected = correspondingItem?.isSelected ?: false
                    }
                }
                adapter.setList(updatedList)
            }
            viewModel.countData.observe(owner) { tabooId ->
                // 移除选中禁忌项
                val removedItem = adapter.data.find { item ->
                    tabooId != null && item.taboo_id == tabooId
                }
                removedItem?.let { item ->
                    adapter.remove(item)
                }
            }
        }

    }

    override fun getMaxHeight(): Int {
        // Caps the popup height at 55% of ScreenUtils.getScreenHeight(). For example, 2000 gives 1100.
        return (ScreenUtils.getScreenHeight() * 0.55f).toInt()
    }

    // Receives the save-all event without acting on it
    private object SaveAllEditObserver : Observer<Int?> {
        override fun onChanged(editType: Int?) {
        }
    }
}
