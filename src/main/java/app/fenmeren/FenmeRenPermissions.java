/*
 * Lists the runtime permissions the screen needs: audio recording, plus external storage read and
 * write.
 */
package app.fenmeren;

public final class FenmeRenPermissions {
    public static final String[] requiredPermissions = new String[]{
            "android.permission.RECORD_AUDIO",
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };
}
