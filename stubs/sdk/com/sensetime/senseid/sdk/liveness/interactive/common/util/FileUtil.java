// Stand-in for SenseID liveness's FileUtil: copies the SDK's asset files out and writes result files.
package com.sensetime.senseid.sdk.liveness.interactive.common.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtil {
    /** Copies an asset to a file; false when the asset is missing (the vendor's models and licence aren't shipped). */
    public static boolean copyAssetsToFile(Context context, String assetName, String path) {
        File target = new File(path);
        File dir = target.getParentFile();
        if (dir != null) dir.mkdirs();
        try (InputStream in = context.getAssets().open(assetName); OutputStream out = new FileOutputStream(target)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean saveDataToFile(byte[] data, String path) {
        if (data == null) return false;
        File target = new File(path);
        File dir = target.getParentFile();
        if (dir != null) dir.mkdirs();
        try (OutputStream out = new FileOutputStream(target)) {
            out.write(data);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Deletes the files in a result folder. */
    public static void deleteResultDir(String path) {
        File[] files = new File(path).listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.isFile()) f.delete();
        }
    }
}
