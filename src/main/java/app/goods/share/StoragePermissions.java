/*
 * Lists the read and write external-storage permission names together in one array.
 */
package app.goods.share;

public final class StoragePermissions {

    public static final String[] PERMISSIONS = {
        "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"
    };
}
