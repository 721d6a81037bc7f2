/*
 * On click, turns auto-save off and asks the activity for type-2 permissions. If storage
 * permissions are already granted, it shares the poster right away; otherwise it requests them
 * with request code 29.
 */
package poster.saving

import android.view.View
import androidx.core.app.ActivityCompat
import com.calriria.doctor.ui.prescription.share.poster.PrescriptionPosterActivity
import permission.PermissionUtils
import app.goods.share.StoragePermissions.PERMISSIONS as STORAGE_PERMISSIONS

class RequestPermissionLambda(private val activity: PrescriptionPosterActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        activity.isAutoSave = false
        activity.requestPermissionsByType(2)
        if (PermissionUtils.hasPermissions(
                activity,
                *STORAGE_PERMISSIONS
            )
        ) {
            activity.sharePoster()
        } else {
            // The result arrives later through the activity's permission-result callback under
            // request code 29.
            ActivityCompat.requestPermissions(
                activity, STORAGE_PERMISSIONS, 29
            )
        }
    }
}
