/*
 * Holds the camera, external-storage read and external-storage write permissions in one array, to
 * be requested as a group.
 */
package app.prescription.preview;

public final class PermissionConstants {
    public static final String[] CAMERA_STORAGE_PERMISSIONS = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
}
