/*
 * Lists the camera permission and the external storage read and write permissions, to be requested
 * together.
 */
package app.permission;

public final class CameraPermissions {
    public static final String[] permissions = {
            "android.permission.CAMERA",
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};
}
