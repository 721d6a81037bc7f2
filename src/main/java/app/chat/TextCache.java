/*
 * Caches strings by key in memory and in a DiskLruCache in the cache directory's text_cache
 * folder. putText writes both layers; getText tries memory first and reads the disk entry as UTF-8
 * when the memory value is null or empty. Disk errors are swallowed everywhere, so if the disk
 * cache fails to open the object works from memory only.
 */
package app.chat;

import android.content.Context;
import android.text.TextUtils;
import android.util.LruCache;

import com.bumptech.glide.disklrucache.DiskLruCache;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;

public class TextCache {
    public static TextCache instance;

    public TextCache(Context context) {
        // LruCache counts entries unless sizeOf is overridden, so this limit is 1048576 strings,
        // not bytes; the disk cache holds up to 10 MiB with one file per key.
        this.memoryCache = new LruCache<String, String>(1024 * 1024);
        try {
            diskCache = DiskLruCache.open(new File(context.getCacheDir(), "text_cache"), 1, 1, 10L * 1024 * 1024);
        } catch (Exception e) {
        }
    }

    public static TextCache getInstance(Context context) {
        if (instance == null) {
            synchronized (TextCache.class) {
                if (instance == null) {
                    instance = new TextCache(context);
                }
            }
        }
        return instance;
    }

    public final String getText(Context context, String cacheKey) {
        if (TextUtils.isEmpty(cacheKey)) {
            return null;
        }
        String text = getInstance(context).memoryCache.get(cacheKey);
        try {
            if (TextUtils.isEmpty(text)) {
                // A key missing on disk makes get return null, and the resulting exception is
                // caught, so the memory value, null or empty, is returned.
                InputStream in = new FileInputStream(diskCache.get(cacheKey).getFile(0));
                Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
                String cachedText;
                try {
                    StringWriter writer = new StringWriter();
                    char[] buffer = new char[1024];
                    for (; ; ) {
                        int len = reader.read(buffer);
                        if (len == -1) {
                            break;
                        }
                        writer.write(buffer, 0, len);
                    }
                    cachedText = writer.toString();
                } finally {
                    reader.close();
                }
                text = cachedText;
            }
        } catch (Exception e) {
        }
        return text;
    }

    public final void putText(Context context, String cacheKey, String text) {
        if (TextUtils.isEmpty(cacheKey) || TextUtils.isEmpty(text)) {
            return;
        }
        getInstance(context).memoryCache.put(cacheKey, text);
        try {
            // If edit returns null because the entry is already being edited, the exception is
            // swallowed and only the memory copy is kept.
            DiskLruCache.Editor cachedEditor = diskCache.edit(cacheKey);
            OutputStream os = new FileOutputStream(cachedEditor.getFile(0));
            // getBytes uses the platform default charset, UTF-8 on Android, matching the reader in
            // getText.
            byte[] bytes = text.getBytes();
            boolean writeFailed = false;
            try {
                os.write(bytes);
            } catch (IOException e) {
                writeFailed = true;
            } finally {
                os.close();
            }
            // 写入出错时放弃并删除该缓存项，否则提交
            if (writeFailed) {
                cachedEditor.abort();
                diskCache.remove(cacheKey);
            } else {
                cachedEditor.commit();
            }
        } catch (Exception e) {
        }
    }

    public LruCache<String, String> memoryCache = null;

    public DiskLruCache diskCache;
}
