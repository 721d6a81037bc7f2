/*
 * Click handler that rebuilds prescriptions from a disk cache and opens the single-prescription
 * editor from them. The JSON stored under a fixed key is parsed into a prescription list. If the
 * list has entries, the pending-edit flag is cleared. For each entry, its items, pm, oil and
 * material lists are emptied, and then an editor activity is started with the first entry as its
 * request and the many-prescription flag set.
 */
package prescription.suggest

import android.content.Intent
import android.view.View
import com.elrivia.code.utils.newIntentWithArg
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.calriria.doctor.data.PrescriptionReqList
import com.calriria.doctor.ui.prescription.suggest.ManyPrescriptionSuggestActivity
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

/**
 * 从缓存读取处方列表，清空药品后打开处方编辑页。
 */
internal class ManyPrescriptionRestore(
    private val activity: ManyPrescriptionSuggestActivity,
) : (View) -> Unit {
    override fun invoke(it: View) {
        val getFromCache = GsonUtils.fromJson(
            CacheDiskStaticUtils.getString("CACHE_KEY_FIRSTMANY_PRESCRIPTION_LIST"),
            PrescriptionReqList::class.java
        )
        // An empty cached list does nothing and leaves the pending-edit flag as it was.
        if (getFromCache.info.isNotEmpty()) {
            activity.hasPendingEdit = false
            for (req in getFromCache.info) {
                //这里一定要清空
                req.items.clear()
                req.pm_items.clear()
                req.oil_items.clear()
                req.material_items.clear()
                val intent = Intent(activity, PrescriptionSuggestActivity::class.java)
                // The extras pass on the background message-creation setting and the type of the
                // first entry, so the editor knows it came from the many-prescription screen.
                intent.putExtras(newIntentWithArg(
                    "CREATE_MSG_IN_BACKGROUND" to activity.createMsgInBackground,
                    "OPEN_PRESCRIPTION_TYPE" to getFromCache.info[0].pre_type,
                    "EXTRA_PRESCRIPTION_REQ" to getFromCache.info[0],
                    "CACHE_KEY_ISFROM_MANY_PRE" to true
                ))
                activity.startActivity(intent)
            }
        }
    }
}
