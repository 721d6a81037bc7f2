/*
 * Chooses one of two click actions by kind. Kind 0 takes first and second as an AuthFacePopupView
 * and a TextView: it checks that camera and storage permissions are both declared in the manifest
 * and granted, then starts MotionLivenessActivity for a result, or else calls the popup's
 * rightListener. Any other kind takes them as a PreviewPagerAdapter and a MultiMedia and opens the
 * media in an outside video viewer, showing a toast if none exists. A pair that does not match its
 * kind fails the cast with ClassCastException.
 */
package app.popup.listeners

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.permission.PermissionGroups
import com.blankj.utilcode.util.Utils
import com.calriria.doctor.ui.face.MotionLivenessActivity
import com.calriria.doctor.ui.popup.AuthFacePopupView
import com.smile525.albumcamerarecorder.R
import com.smile525.albumcamerarecorder.preview.adapter.PreviewPagerAdapter
import com.smile525.common.entity.MultiMedia

class ViewClickDispatcher(
    private val first: Any,
    private val second: Any,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> run {
                val popup = first as AuthFacePopupView
                val anchor = second as TextView
                popup.d()
                // Each entry is a full permission name, so none equals a group key in the when
                // below and each stands for itself.
                val permissions = arrayOf(
                    "android.permission.CAMERA",
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                )
                // Permissions that are declared in the manifest, and those that are not
                val requested = ArrayList<String>()
                // Holds entries with no manifest declaration; one such entry is enough to force
                // the not-granted path.
                val undeclared = ArrayList<String>()
                val packageName = Utils.getApp().packageName
                val packageManager = Utils.getApp().packageManager
                // If the package lookup fails or declares nothing, this list is empty, so every
                // permission is logged and counted as undeclared.
                val manifestPermissions: List<String> = try {
                    val requestedPermissions =
                        packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS).requestedPermissions
                    requestedPermissions?.asList() ?: emptyList()
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    emptyList()
                }
                // E.g. android.permission.CAMERA falls to the else branch and joins requested only
                // if the manifest lists that exact name.
                for (permission in permissions) {
                    // A group name expands to its permissions, anything else stands for itself
                    val group: Array<out String> = when (permission) {
                        "LOCATION" -> PermissionGroups.LOCATION
                        "SENSORS" -> PermissionGroups.SENSORS
                        "STORAGE" -> PermissionGroups.STORAGE
                        "SMS" -> PermissionGroups.SMS
                        "PHONE" -> if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) PermissionGroups.PHONE_BELOW_O else PermissionGroups.PHONE
                        "ACTIVITY_RECOGNITION" -> PermissionGroups.ACTIVITY_RECOGNITION
                        "CONTACTS" -> PermissionGroups.CONTACTS
                        "CALENDAR" -> PermissionGroups.CALENDAR
                        "MICROPHONE" -> PermissionGroups.MICROPHONE
                        "CAMERA" -> PermissionGroups.CAMERA
                        else -> arrayOf(permission)
                    }
                    // Turns true if any name in the group is declared; only the names found go
                    // into requested.
                    var declared = false
                    for (name in group) {
                        if (manifestPermissions.contains(name)) {
                            requested.add(name)
                            declared = true
                        }
                    }
                    if (!declared) {
                        undeclared.add(permission)
                        Log.e("PermissionUtils", "U should add the permission of $permission in manifest.")
                    }
                }
                // Needs no undeclared entries and every requested permission granted; below
                // Android M the runtime check is skipped because permissions are granted at
                // install.
                val granted = undeclared.isEmpty() && requested.all {
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                        ContextCompat.checkSelfPermission(Utils.getApp(), it) == PackageManager.PERMISSION_GRANTED
                }
                if (granted) {
                    // anchor.context is cast to Activity, so the TextView must sit in an Activity;
                    // the result arrives in that activity's onActivityResult with request code
                    // 273.
                    val intent = Intent(anchor.context, MotionLivenessActivity::class.java)
                    intent.putExtra("extra_difficulty", 1)
                    intent.putExtra("extra_voice", true)
                    intent.putExtra("extra_sequences", intArrayOf(0))
                    (anchor.context as Activity).startActivityForResult(intent, 273)
                } else {
                    // Without full permission no activity starts; the rightListener, if set, is
                    // called with the popup itself.
                    if (popup.rightListener != null) popup.rightListener!!.invoke(popup)
                }
            }

            else -> run {
                val adapter = first as PreviewPagerAdapter
                val media = second as MultiMedia
                // An implicit VIEW intent; assigning flags replaces any earlier ones and grants
                // the viewer read access to the URI.
                val intent = Intent("android.intent.action.VIEW")
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                val uri: Uri? = media.c
                // media.o is parsed only when c is null and o is not empty; otherwise c is used,
                // even if null.
                intent.setDataAndType(
                    if (uri == null && !TextUtils.isEmpty(media.o)) Uri.parse(media.o) else uri,
                    "video/*"
                )
                try {
                    adapter.b.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(adapter.a, R.string.z_multi_library_error_no_video_activity, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
