/*
 * Reads the default SharedPreferences of the application context held by AppContext, first turning
 * each resource id into its string key.
 */
package app.prefs;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import protect.AppContext;

/** The app's preferences, each keyed by the text of a string resource. */
public class Prefs {

    /**
     * Needs AppContext to be set first, which App.onCreate does before any activity runs.
     */
    public static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(AppContext.getContext());
    }

    /**
     * Returns defaultValue when nothing is stored under the key.
     */
    public static boolean getBoolean(int keyRes, boolean defaultValue) {
        return preferences().getBoolean(AppContext.getContext().getString(keyRes), defaultValue);
    }

    public static String getString(int keyRes, String defaultValue) {
        return preferences().getString(AppContext.getContext().getString(keyRes), defaultValue);
    }
}
