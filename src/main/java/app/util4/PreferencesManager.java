/*
 * Lazily creates one process-wide holder for a SharedPreferences file and its editor, and reads
 * booleans from it.
 */
package app.util4;

import android.content.SharedPreferences;

import com.calriria.doctor.app.App;

public final class PreferencesManager {
    public static volatile PreferencesManager instance;
    public SharedPreferences prefs;
    /**
     * App.instance must already be set when the first instance is built. prefs is assigned inside
     * this initializer before edit() is called on it.
     */
    public SharedPreferences.Editor editor = (prefs = App.instance.getSharedPreferences("FYReader_pref", 4)).edit();

    public static PreferencesManager getInstance() {
        // Double-checked locking: volatile makes the published instance visible, and the second
        // check stops two threads from both creating one.
        if (instance == null) {
            synchronized (PreferencesManager.class) {
                if (instance == null) {
                    instance = new PreferencesManager();
                }
            }
        }
        return instance;
    }

    public final boolean getBoolean(String str, boolean z) {
        return this.prefs.getBoolean(str, z);
    }
}
