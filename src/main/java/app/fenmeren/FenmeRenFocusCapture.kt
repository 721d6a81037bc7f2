/*
 * Callback that stores the given EditText as the activity's searchInput, replacing whatever was
 * stored before.
 */
package app.fenmeren

import android.widget.EditText
import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenActivity

/**
 * 作用：处方笺编辑页面 - 设置搜索框输入框
 */
class FenmeRenFocusCapture(private val activity: FenmeRenActivity) : (EditText) -> Unit {

    override fun invoke(it: EditText) {
        activity.apply {
            searchInput = it
        }
    }

}
