/*
 * Static helpers that read and write single values in the SharedPreferences file
 * "AD-PREFERENCESNEW", opened in private mode (0). Every getter returns a fixed default (false, 0,
 * 0L or "") when the context is null or the key is absent. Every setter does nothing for a null
 * context. Writes go through apply, so they are committed asynchronously and no failure reaches
 * the caller.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public final class Prefs {
    public static SharedPreferences getPreferences(Context context) {
        // Returning null for a null context is what lets every other helper fall back to defaults
        // instead of throwing.
        return context == null ? null : context.getSharedPreferences("AD-PREFERENCESNEW", 0);
    }

    public static boolean getBoolean(Context context, String key) {
        SharedPreferences preferences = getPreferences(context);
        return preferences != null ? preferences.getBoolean(key, false) : false;
    }

    /**
     * The return type is a boxed Integer but it is never null, because the ternary yields 0 for a
     * null context.
     */
    public static Integer getInteger(Context context, String key) {
        SharedPreferences preferences = getPreferences(context);
        return preferences != null ? preferences.getInt(key, 0) : 0;
    }

    public static long getLong(Context context, String key) {
        SharedPreferences preferences = getPreferences(context);
        return preferences != null ? preferences.getLong(key, 0L) : 0L;
    }

    public static String getString(Context context, String key) {
        SharedPreferences preferences = getPreferences(context);
        // A missing key gives "" rather than null, so callers cannot tell a missing key from an
        // empty stored string.
        return preferences != null ? preferences.getString(key, "") : "";
    }

    public static void putBoolean(Context context, String key, boolean value) {
        SharedPreferences preferences = getPreferences(context);
        if (preferences != null) {
            // Each setter opens its own editor, so several puts become separate apply calls rather
            // than one batch.
            SharedPreferences.Editor edit = preferences.edit();
            edit.putBoolean(key, value);
            edit.apply();
        }
    }

    public static void putInteger(Context context, String key, int value) {
        SharedPreferences preferences = getPreferences(context);
        if (preferences != null) {
            SharedPreferences.Editor edit = preferences.edit();
            edit.putInt(key, value);
            edit.apply();
        }
    }

    public static void putLong(Context context, String key, long value) {
        SharedPreferences preferences = getPreferences(context);
        if (preferences != null) {
            SharedPreferences.Editor edit = preferences.edit();
            edit.putLong(key, value);
            edit.apply();
        }
    }

    public static void putString(Context context, String key, String value) {
        SharedPreferences preferences = getPreferences(context);
        if (preferences != null) {
            SharedPreferences.Editor edit = preferences.edit();
            edit.putString(key, value);
            edit.apply();
        }
    }
}
