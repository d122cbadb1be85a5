/*
 * Wraps the private "SharedData" preferences file behind a shared instance whose editor writes
 * typed values. The constructor fills static fields, so every instance shares one context, one
 * preferences object and one editor.
 */
package app.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.HashSet;

public class SharedDataManager {

    public static SharedDataManager instance;

    public static SharedPreferences.Editor editor;
    public static SharedPreferences prefs;
    public static Context context;

    static {
        new HashSet<String>(0);
    }

    public static String prefsName = "SharedData";

    public SharedDataManager(Context context) {

        // The application context is kept rather than the one passed in, so the static field does
        // not hold an Activity.
        SharedDataManager.context = context.getApplicationContext();
        prefs = SharedDataManager.context.getSharedPreferences("SharedData", Context.MODE_PRIVATE);
        editor = prefs.edit();
        prefsName = "SharedData";
        Log.i("Sp", "Sp: " + prefsName);
    }

    public static SharedDataManager getInstance(Context context) {
        // A new instance is built when none exists or when prefsName has been changed elsewhere.
        // The constructor resets the name, so later calls reuse the instance.
        if (instance == null || !prefsName.equals("SharedData")) {
            instance = new SharedDataManager(context);
        }

        return instance;
    }

    /**
     * Chooses the editor method by runtime type, and other types are stored as strings: a Double
     * 1.5 is saved as "1.5". Returns the static instance for chaining.
     */
    public SharedDataManager put(String key, Object value) {
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
        return instance;
    }
}
