/*
 * Keeps one Setting object for the app: loadSetting returns the cached copy, else reads the
 * serialized object from the private file "setting", else builds defaults and writes them through
 * saveSetting. Both methods are synchronized on the class and also guard the file with the static
 * string AppConstants.defaultValue, set to "setting" while a stream is open and reset to ""
 * afterwards.
 */
package app.config;

import android.content.Context;

import app.util4.AppConstants;
import com.calriria.doctor.app.App;
import com.calriria.doctor.data.Setting;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public final class SettingStore {

    public static Class<?> settingClass;

    /**
     * Set by the first loadSetting and returned by every later call; saveSetting writes the file
     * but never updates this field.
     */
    public static Setting cachedSetting;

    public static synchronized Setting loadSetting() {
        Setting setting = cachedSetting;
        if (setting != null) {
            return setting;
        }
        // With no file, the read block is skipped, loaded stays null and the defaults branch below
        // runs.
        boolean exists = App.instance.getFileStreamPath("setting").exists();
        Object loaded = null;
        if (exists) {
            // wait until no other reader or writer holds the settings file
            while (AppConstants.defaultValue.equals("setting")) {
                try {
                    Thread.sleep(100L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Marks the file as in use so the polling loops wait until the finally block resets
            // it.
            AppConstants.defaultValue = "setting";
            FileInputStream fileInputStream = null;
            ObjectInputStream objectInputStream = null;
            try {
                fileInputStream = App.instance.openFileInput("setting");
                objectInputStream = new ObjectInputStream(fileInputStream);
                // Any read failure leaves loaded null, which leads to the defaults below.
                loaded = (Serializable) objectInputStream.readObject();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
                if (e instanceof InvalidClassException) {
                    // the stored form no longer matches the class, so drop the file
                    App.instance.getFileStreamPath("setting").delete();
                }
            } finally {
                // If opening failed, a stream is still null and is skipped; the catch below
                // still clears the marker.
                try {
                    if (objectInputStream != null) {
                        objectInputStream.close();
                    }
                    if (fileInputStream != null) {
                        fileInputStream.close();
                    }
                    // Reset here and again in the catch, so the marker clears even when a close
                    // throws.
                    AppConstants.defaultValue = "";
                } catch (Exception e) {
                    e.printStackTrace();
                    AppConstants.defaultValue = "";
                }
            }
        }
        cachedSetting = (Setting) loaded;
        // Reached on a missing, unreadable or deleted file; for example, a first launch builds
        // these defaults and writes them, and later calls hit the cache.
        if (cachedSetting == null) {
            Setting setting3 = new Setting();
            setting3.setDayStyle(true);
            setting3.setAutoSyn(false);
            setting3.setMatchChapter(true);
            setting3.setMatchChapterSuitability(0.7f);
            setting3.setCatheGap(150);
            setting3.setRefreshWhenStart(true);
            setting3.setOpenBookStore(true);
            setting3.setSettingVersion(11);
            setting3.setSourceVersion(7);
            setting3.setHorizontalScreen(false);
            setting3.initReadStyle();
            setting3.setCurReadStyleIndex(1);
            cachedSetting = setting3;
            // Runs after the marker was reset above, or never set; were it still "setting",
            // saveSetting would poll forever on this same thread.
            saveSetting(setting3);
        }
        return cachedSetting;
    }

    /**
     * Overwrites the file in MODE_PRIVATE with the serialized setting after polling every 100 ms
     * for a free marker; errors are printed and swallowed.
     */
    public static synchronized void saveSetting(Setting setting) {
        // wait until no other reader or writer holds the settings file
        while (AppConstants.defaultValue.equals("setting")) {
            try {
                Thread.sleep(100L);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        AppConstants.defaultValue = "setting";
        FileOutputStream fileOutputStream = null;
        ObjectOutputStream objectOutputStream = null;
        try {
            fileOutputStream = App.instance.openFileOutput("setting", Context.MODE_PRIVATE);
            objectOutputStream = new ObjectOutputStream(fileOutputStream);
            objectOutputStream.writeObject(setting);
            objectOutputStream.flush();
            fileOutputStream.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                objectOutputStream.close();
                fileOutputStream.close();
                AppConstants.defaultValue = "";
            } catch (Exception e) {
                e.printStackTrace();
                AppConstants.defaultValue = "";
            }
        }
    }
}
