/*
 * Screen for choosing taboo tags. Taboos load through the view model and show in a flow layout
 * whose adapter reads tabooList directly, so changes to that list appear only after
 * notifyDataChanged. New entries come from the edit box. The title action posts the selected
 * entries on "KEY_TABOO_SAVE" and then leaves the screen. Observers and listeners receive this
 * activity so they can reach that list and its adapter.
 */
package com.calriria.doctor.ui.prescription.taboo

import android.os.Bundle
import android.view.inputmethod.EditorInfo

import androidx.annotation.Keep

import ui.taboo.AddTabooCoroutine
import ui.taboo.LoadTabooCoroutine
import ui.taboo.ShowExceptionToastCoroutine
import ui.taboo.TabooListObserver
import ui.taboo.TabooRemoveObserver

import app.edit.TabooFlowAdapter

import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.ui.common.title.CommonTitleWithActionLayout
import com.calriria.doctor.vo.Taboo

import app.chat.EventBus

import kotlinx.android.synthetic.main.activity_taboo.*

import app.util4.ToastUtils2

import text.limit.MaxLengthFilter

import app.callback.TabooTagListener

import app.read.listener.SwitchClickListener

class TabooActivity : PageActivity() {

    @Keep
    @BindViewModel(model = TabooViewModel::class)
    lateinit var viewModel: TabooViewModel
    val tabooList = arrayListOf<Taboo>()
    /**
     * Created lazily, on first access, from the same tabooList instance, so later additions to the
     * list reach the adapter without rebuilding it.
     */
    val tagAdapter: TabooFlowAdapter by lazy { TabooFlowAdapter(tabooList) }

    override fun onInitData(savedInstanceState: Bundle?) {
        viewModel.launch(LoadTabooCoroutine(viewModel), ShowExceptionToastCoroutine(viewModel))
        flowLayout.setAdapter(tagAdapter)
        viewModel.taboos.observe(this, TabooListObserver(this))
        EventBus.get<Int>("KEY_SAVE_ALL_EDIT").observe(this, TabooRemoveObserver(this))
        editView.filters =
            arrayOf(MaxLengthFilter(maxLength = 10, tip = "禁忌不能超过10个字"))
        flowLayout.setOnTagClickListener(TabooTagListener(this))
        addView.setOnClickListener(SwitchClickListener(this, 8))
        // Only the Done action is handled. Its result comes from addTaboo: true consumes the
        // event, and false after an empty entry leaves it unconsumed.
        editView.setOnEditorActionListener { v, actionId, event ->
            return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_DONE) {
                addTaboo()
            } else {
                false
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_taboo

    override fun createTitleLayout(): TitleLayout {
        return CommonTitleWithActionLayout(this, "禁忌选择", "完成") {
            EventBus.get<List<Taboo>>("KEY_TABOO_SAVE")
                .post(tabooList.filter { it.isSelected })
            onBackPressed()
        }
    }

    /**
     * Returns whether a taboo was added. Empty text shows a toast and changes nothing.
     */
    fun addTaboo(): Boolean {
        val content = editView.text.toString()
        return if (content.isNotEmpty()) {
            editView.setText("")
            val taboo = Taboo(0, 0, content, 1, true)
            // The tag is appended locally right after the coroutine is launched, without waiting
            // for it to finish.
            viewModel.launchUI(AddTabooCoroutine(viewModel, taboo))
            tabooList.add(taboo)
            tagAdapter.notifyDataChanged()
            true
        } else {
            ToastUtils2.showToast("输入禁忌不能为空")
            false
        }
    }
}
