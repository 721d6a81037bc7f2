/*
 * Groups the camera permission and external storage read and write permissions into one array.
 */
package app.prescription.detail;

import android.Manifest;

public final class PermissionConstants {
    public static final String[] PERMISSIONS = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

}
