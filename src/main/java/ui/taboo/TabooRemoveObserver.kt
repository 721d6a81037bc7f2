package ui.taboo

import androidx.lifecycle.Observer
import com.calriria.doctor.ui.prescription.taboo.TabooActivity
import com.calriria.doctor.vo.Taboo

class TabooRemoveObserver internal constructor(private val activity: TabooActivity) :
    Observer<Int> {

    override fun onChanged(position: Int) {
        // position must be a valid index, or removeAt throws.
        val taboo: Taboo = activity.tabooList.removeAt(position)
        val viewModel = activity.viewModel
        // The delete runs in a coroutine, while the list and adapter update right away without
        // waiting for it.
        viewModel.launchUI {
            viewModel.tabooDaoLazy.value.delete(taboo)
        }
        activity.tagAdapter.notifyDataChanged()
    }
}
