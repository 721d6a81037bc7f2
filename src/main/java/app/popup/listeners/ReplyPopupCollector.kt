/*
 * Loads the quick replies for a type id and shows them in the popup's list while the popup is
 * started.
 */
package app.popup.listeners

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.popup.ReplyPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.drakeet.multitype.MultiTypeAdapter

suspend fun ReplyPopupCollector(popup: ReplyPopup, typeId: Int, innerAdapter: MultiTypeAdapter) {
    // The block restarts each time the popup reaches STARTED, so the replies are fetched again on
    // every restart.
    popup.repeatOnLifecycle(Lifecycle.State.STARTED) {
        try {
            val shortCutsResp = popup.repository.getQuickReplies(typeId)
            if (shortCutsResp.isSuccess()) {
                withContext(Dispatchers.Main) {
                    // The new list is set and the adapter refreshed on the main dispatcher.
                    innerAdapter.items = shortCutsResp.data.list
                    innerAdapter.notifyDataSetChanged()
                }
            } else {
                // The throw is caught just below, so a non-success response ends this pass like
                // any failed request.
                throw ResourceException(shortCutsResp)
            }
        } catch (e: Exception) {
            // Failed loads are ignored; the list keeps its current items.
        }
    }
}
