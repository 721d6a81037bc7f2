/*
 * One-shot global layout listener. After a layout pass it focuses the first row's drug-name field
 * if that view exists, then removes itself so later layouts do not pull focus back.
 */
package app.fenmeren

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.calriria.doctor.R
import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenActivity

/**
 * 作用：处方笺编辑页面 - 布局监听
 */
class FenmeRenLayoutListener(private val activity: FenmeRenActivity) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        activity.mDrugAdapter.getViewByPosition(0, R.id.et_drug_name)?.requestFocus()
        activity.findViewById<RecyclerView>(R.id.drugRecycler).viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

}
