/*
 * Static file helpers for the book reader: creating files along with missing parent directories,
 * mapping a path to a local book file, choosing a cache directory, deleting recursively and
 * detecting a charset. detectEncoding uses createFile and getCacheDirPath to place a temporary
 * copy of the start of the file in the cache directory.
 */
package app.book.reader;

import android.os.Environment;
import android.util.Log;

import com.calriria.doctor.app.App;

import encoding.EncodingDetector;

import com.blankj.utilcode.util.CloseUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public final class FileUtils {
    /**
     * Creates the file and any missing parent directories only when the file does not exist. An
     * IOException is printed and the File is still returned, so the caller cannot tell whether
     * creation worked.
     */
    public static synchronized File createFile(String str) {
        File file = new File(str);
        try {
            if (!file.exists()) {
                String parent = file.getParent();
                File file2 = new File(parent);
                if (!file2.exists()) {
                    file2.mkdirs();
                }
                file.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * Keeps only the part after the last slash, so a/b/book.epub becomes doctor_book/book.epub
     * under the external downloads directory. A string with no slash is used whole.
     */
    public static String getBookFilePath(String str) {
        return App.instance.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/doctor_book/" + str.substring(str.lastIndexOf("/") + 1);
    }

    public static String getCacheDirPath() {
        // Falls back to the internal cache directory when external storage is not mounted.
        if ("mounted".equals(Environment.getExternalStorageState())) {
            return App.instance.getExternalCacheDir().getAbsolutePath();
        }
        return App.instance.getCacheDir().getAbsolutePath();
    }

    /**
     * Children are deleted first because File.delete does not remove a non-empty directory.
     */
    public static synchronized void deleteRecursively(String str) {
        File file = new File(str);
        if (!file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            for (File child : file.listFiles()) {
                deleteRecursively(child.getPath());
            }
        }
        file.delete();
    }

    // Copies the first block of the file to a temporary file and detects its charset from there
    public static String detectEncoding(File file) {
        FileInputStream fileInputStream = null;
        FileInputStream tempInputStream = null;
        FileOutputStream fileOutputStream = null;
        File tempFile = null;
        try {
            tempFile = createFile(getCacheDirPath() + File.separator + "tem.fy");
            fileInputStream = new FileInputStream(file);
            fileOutputStream = new FileOutputStream(tempFile);
            // A single read of at most 10240 bytes is copied, so detection sees only the start of
            // the file.
            byte[] buffer = new byte[10240];
            int read = fileInputStream.read(buffer);
            if (read != -1) {
                fileOutputStream.write(buffer, 0, read);
            }
            fileOutputStream.flush();
            tempInputStream = new FileInputStream(tempFile);
            String encoding = EncodingDetector.detect(tempInputStream);
            // UTF-8 is the answer when the detector finds nothing or an IOException occurs. The
            // finally block closes the streams and removes the temp file once it has been created.
            if (encoding == null) {
                return "UTF-8";
            }
            Log.d("encoding", encoding);
            return encoding;
        } catch (IOException e) {
            e.printStackTrace();
            return "UTF-8";
        } finally {
            CloseUtils.closeIO(fileInputStream, tempInputStream, fileOutputStream);
            if (tempFile != null) {
                tempFile.delete();
            }
        }
    }
}
