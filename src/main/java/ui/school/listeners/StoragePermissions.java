/*
 * Holds the external storage read and write permission names as one array, so both can be
 * requested together.
 */
package ui.school.listeners;

import android.Manifest;

public final class StoragePermissions {

    /**
     * 存储读写权限
     */
    public static final String[] PERMISSIONS = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
}
