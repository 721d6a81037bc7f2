/*
 * Forwards each drug item click, with its view, position and data, to owner.drugSource, and does
 * nothing when drugSource is null.
 */
package app.mirito

import android.view.View
import app.ui.selector.ItemClickListener
import com.calriria.doctor.data.Drug

// 转发药品项点击
private class DrugClickRelay(
    private val owner: SafeKeyboardUtil,
) : ItemClickListener<Drug.DrugBean> {
    override fun onItemClick(view: View, position: Int, data: Drug.DrugBean) {
        owner.drugSource?.onItemClick(view, position, data)
    }
}
