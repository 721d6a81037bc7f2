package prescription.takepicture

/**
 * Permissions for the prescription picture: the camera path needs the camera and storage, the
 * gallery path storage only.
 */
object PatientInfoClickListener {
    val TAKE_PHOTO_PERMISSIONS = arrayOf(
        "android.permission.CAMERA",
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE"
    )
    val PICKER_PHOTO_PERMISSIONS = arrayOf(
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE"
    )
}
