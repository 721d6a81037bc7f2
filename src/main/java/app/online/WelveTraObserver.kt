/*
 * Applies a loaded page of patients to the list. A shared page helper uses pageIndex and the
 * result list to choose the empty or content state, and it advances the activity's page counter.
 * On content, the list shows and the empty, search-empty and error views hide.
 */
package app.online

import androidx.lifecycle.Observer
import app.util.applyPageResultTyped
import com.elrivia.code.extend.isVisible
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.data.WelveTra
import com.calriria.doctor.databinding.ActivityOpenOnlineBinding
import com.calriria.doctor.ui.home.online.OpenOnlineActivity

class WelveTraObserver(private val activity: OpenOnlineActivity) : Observer<WelveTra?> {
    override fun onChanged(it: WelveTra?) {
        // The !! throws if a null value is emitted.
        val value = it!!
        // The cast fails if the activity holds any other binding type.
        val b = activity.binding as ActivityOpenOnlineBinding
        // pageAdd is what advances pageIndex, so the next load-more request asks for the following
        // page.
        b.patientRefreshLayout.applyPageResultTyped(
            pageIndex = activity.pageIndex,
            adapter = activity.patientAdapter,
            list = value.list,
            pageAdd = { activity.pageIndex++ },
            onEmpty = { activity.showEmpty() },
            onNotEmpty = {
                (activity.binding as ActivityOpenOnlineBinding).run {
                    clContent.setVisible(true)
                    searchEmptyLayout.rootView.setVisible(false)
                    tvSelectLabel.setVisible(true)
                    flEmpty.setVisible(false)
                    errorLayout.rootView.setVisible(false)
                    if (!patientRecyclerView.isVisible()) {
                        patientRecyclerView.setVisible(true)
                    }
                    patientRefreshLayout.t(true)
                }
            })
    }
}
