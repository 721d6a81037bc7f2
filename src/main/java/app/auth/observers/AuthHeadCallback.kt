/*
 * Routes the two choices of the head-photo upload popup into the auth fragment. Each choice first
 * asks the host activity for a permission by type, and then passes the fragment to
 * AuthPermissionHelper, which opens the gallery or camera or asks for the missing permissions.
 */
package app.auth.observers

import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.ui.auth.auth.AuthSecondFragment
import com.calriria.doctor.ui.popup.UploadAuthHeadPopup

class AuthHeadCallback(private val fragment: AuthSecondFragment) : UploadAuthHeadPopup.AuthHeadListener {
    override fun onPickFromAlbum() {
        // If anything throws here, for example because the host is not a PageActivity, the
        // exception is swallowed so that the helper call after it still runs.
        try {
            (fragment.requireActivity() as PageActivity).requestPermissionByType(2)
        } catch (e: Exception) {

        }
        AuthPermissionHelper.requestStoragePermission(fragment)
    }

    override fun onTakePhoto() {
        try {
            (fragment.requireActivity() as PageActivity).requestPermissionByType(1)
        } catch (e: Exception) {

        }
        AuthPermissionHelper.requestCameraPermission(fragment)
    }
}
