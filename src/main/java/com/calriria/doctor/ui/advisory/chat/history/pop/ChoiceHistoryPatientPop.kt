/*
 * Shows a bottom popup that lists patients, capped at half the screen height. onCreate binds the
 * inflated layout and shows the list in a one-column RecyclerView through a BaseBinderAdapter. A
 * tap on a patient closes the popup and passes the row position and the patient to clickListener.
 */
package com.calriria.doctor.ui.advisory.chat.history.pop

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.setThrottleClick as setOnClick
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.calriria.doctor.R
import com.calriria.doctor.data.HistoryMessage
import com.calriria.doctor.databinding.PopupChatHistoryPatientBinding
import itembinder.PatientItemBinder
import java.lang.reflect.Method

/**
 * 选择历史病人弹窗
 */
class ChoiceHistoryPatientPop(
    context: Context,
    val list: List<HistoryMessage.Patient>,
    private val clickListener: (position: Int, patient: HistoryMessage.Patient) -> Unit
) : BottomPopupView(context) {
    private lateinit var binder: PopupChatHistoryPatientBinding
    /**
     * Built on first use in onCreate. Patients are drawn by PatientItemBinder.
     */
    private val rvAdapter by lazy {
        BaseBinderAdapter().apply {
            addItemBinder(HistoryMessage.Patient::class.java, PatientItemBinder { position, data ->
                dismiss()
                clickListener.invoke(position, data)
            }, null)
        }
    }

    override fun onCreate() {
        // The binding is created through its static bind(View) method looked up by reflection
        val method: Method = PopupChatHistoryPatientBinding::class.java.getMethod("bind", View::class.java)
        // bind is static, so the receiver passed to invoke is null. popupImplView is the view
        // inflated from getImplLayoutId.
        binder = method.invoke(null, popupImplView) as PopupChatHistoryPatientBinding
        // Tapping patientNameText closes the popup without calling clickListener.
        binder.patientNameText.setOnClick {
            dismiss()
        }
        binder.messageList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = rvAdapter
        }
        rvAdapter.setNewInstance(list)
    }

    override fun getImplLayoutId() = R.layout.popup_chat_history_patient

    override fun getMaxHeight(): Int {
        // Half of ScreenUtils.getScreenHeight(), truncated: 1921 gives 960.
        return (ScreenUtils.getScreenHeight() * 0.5f).toInt()
    }
}
