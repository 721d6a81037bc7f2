// Stand-in for the online-service SDK helpers (com.sytenix.threepart): file copying and saving pictures.
package com.sytenix.threepart.tools;

import android.graphics.Bitmap;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class TFileUtils {
    private TFileUtils() {
    }

    /** The part after the last dot of the name ("" when none). */
    public static String getExtensionName(String path) {
        if (path == null) return "";
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    public static boolean copyFile(File source, File target, boolean deleteSource) {
        try {
            File dir = target.getParentFile();
            if (dir != null) dir.mkdirs();
            try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                byte[] b = new byte[8192];
                int n;
                while ((n = in.read(b)) > 0) out.write(b, 0, n);
            }
            if (deleteSource) source.delete();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean saveImage(Bitmap bitmap, String path) {
        if (bitmap == null || path == null) return false;
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null) dir.mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            return false;
        }
    }
}
