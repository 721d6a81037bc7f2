/*
 * Bottom popup that lists consulting patients for selection and passes the choice to
 * onSharePatient. The adapter takes its rows from list.list through one binder for
 * ConsultingPatientList.Item. The confirm button reads each row's isSelected flag from the
 * adapter's data to build the result.
 */
package com.calriria.doctor.ui.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import binder.ConsultingPatientItemBinder
import app.util.setThrottleClick as onClick
import com.chad.library.adapter.base.BaseBinderAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.calriria.doctor.R
import com.calriria.doctor.data.ConsultingPatientList
import com.calriria.doctor.databinding.PopupSharePatientLayoutBinding
import app.util4.ToastUtils2 as ToastUtil

@SuppressLint("ViewConstructor")
class SharePatientPopup(
    context: Context,
    private val list: ConsultingPatientList,
    private val onSharePatient: ((String, String) -> Unit),
) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_share_patient_layout
    }

    val rvAdapter = BaseBinderAdapter().apply {
        addItemBinder(
            ConsultingPatientList.Item::class.java,
            ConsultingPatientItemBinder(),
            null
        )
    }

    override fun n() {
        // The binding comes from calling its static bind(View) reflectively, hence the null
        // receiver.
        val viewBinding = PopupSharePatientLayoutBinding::class.java
            .getMethod("bind", View::class.java)
            .invoke(null, popupImplView) as PopupSharePatientLayoutBinding
        viewBinding.firstTextView.onClick {
            d()
        }
        viewBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = rvAdapter
        }
        rvAdapter.setNewInstance(list.list)
        viewBinding.secondTextView.onClick {
            // id ends up as the id of the last selected row, while isSelectedId joins every
            // selected consult_id with commas. Selecting rows with consult_id 7 and 9 gives "7,9".
            var id: String = ""
            var isSelectedId: StringBuilder = StringBuilder()
            (rvAdapter.data as List<ConsultingPatientList.Item>).forEach {
                if (it.isSelected) {
                    id = it.id
                    if (isSelectedId.isEmpty())
                        isSelectedId.append(it.consult_id)
                    else
                        isSelectedId.append(",").append(it.consult_id)
                }
            }
            // With nothing selected, a toast asks the user to choose a patient, and the handler
            // returns without calling d() or onSharePatient.
            if (isSelectedId.isEmpty()) {
                ToastUtil.show("请选择患者")
                return@onClick
            }
            d()
            onSharePatient.invoke(id, isSelectedId.toString())
        }
    }
}
