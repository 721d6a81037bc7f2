/*
 * Holds three Android permission names, for the camera and for external storage read and write, as
 * one shared array.
 */
package app.prescription.share;

public final class PermissionConstants {
    public static final String[] permissions = new String[]{
            "android.permission.CAMERA",
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };
}
