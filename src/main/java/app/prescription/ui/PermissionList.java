package app.prescription.ui;

/**
 * Permission names are plain strings matching the Android manifest permission constants.
 */
public final class PermissionList {
    // Permissions needed to take and store prescription pictures.
    public static final String[] PERMISSIONS = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
}
