/*
 * Computes two static values once, at class load: the reader's book cache path and a Gson Type for
 * Map<String, String>.
 */
package reader.cache;

import android.os.Environment;

import com.google.gson.reflect.TypeToken;

import app.book.reader.FileUtils;

import java.io.File;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

public final class ReaderConstants {
    public static Type mapType;
    public static String bookCacheDir;

    static {
        Objects.toString(Environment.getExternalStorageDirectory());
        Objects.toString(Environment.getExternalStorageDirectory());
        FileUtils.getCacheDirPath();
        FileUtils.getCacheDirPath();
        Objects.toString(Environment.getExternalStorageDirectory());
        FileUtils.getCacheDirPath();
        Objects.toString(Environment.getExternalStorageDirectory());
        Objects.toString(Environment.getExternalStorageDirectory());
        Objects.toString(Environment.getExternalStorageDirectory());
        Objects.toString(Environment.getExternalStorageDirectory());
        Objects.toString(Environment.getExternalStorageDirectory());

        // The path ends with a separator, so a file name can be appended directly. For example,
        // cache dir /data/x/cache gives /data/x/cache/book_cache/.
        bookCacheDir = FileUtils.getCacheDirPath() + File.separator + "book_cache" + File.separator;
        FileUtils.getCacheDirPath();
        // The anonymous TypeToken subclass keeps the generic arguments. Gson needs them to parse
        // JSON into a Map<String, String> rather than raw types.
        mapType = new TypeToken<Map<String, String>>() {
        }.getType();


        Pattern.compile("(<js>[\\w\\W]*?</js>|@js:[\\w\\W]*$)", Pattern.CASE_INSENSITIVE);
        Pattern.compile("\\{\\{([\\w\\W]*?)\\}\\}");

    }

}
