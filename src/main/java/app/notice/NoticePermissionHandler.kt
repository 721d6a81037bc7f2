/*
 * Maps a chosen picker item to the camera or gallery flow of the notice editor.
 */
package app.notice

import androidx.core.app.ActivityCompat
import com.calriria.doctor.data.CommonString
import com.calriria.doctor.ui.home.notice.edit.EditNoticeActivity
import permission.PermissionUtils

class NoticePermissionHandler(
    private val activity: EditNoticeActivity
) : (CommonString) -> Unit {
    override fun invoke(item: CommonString) {
        // Only ids 0 and 1 are handled, and any other id does nothing.
        when (item.id) {
            0 -> {
                // Each branch first calls requestPermissionsByType with 1 for camera or 2 for
                // gallery. It then opens the camera or gallery if the matching permission group is
                // already granted. Otherwise it requests that group.
                activity.requestPermissionsByType(1)
                if (PermissionUtils.hasPermissions(activity, *PermissionGroups.CAMERA_PERMISSIONS)) {
                    activity.openCamera5()
                } else {
                    // The request codes 12 for camera and 11 for gallery are what the activity
                    // receives back in its permission-result callback.
                    ActivityCompat.requestPermissions(activity, PermissionGroups.CAMERA_PERMISSIONS, 12)
                }
            }
            1 -> {
                activity.requestPermissionsByType(2)
                if (!PermissionUtils.hasPermissions(activity, *PermissionGroups.GALLERY_PERMISSIONS)) {
                    ActivityCompat.requestPermissions(activity, PermissionGroups.GALLERY_PERMISSIONS, 11)
                } else {
                    activity.openGallery5()
                }
            }
        }
    }
}
