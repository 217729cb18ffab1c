// Stand-in for com.tencent:mmkv (the real library is native code only): a key-value store with the
// members the app calls, kept in the application's SharedPreferences file "mmkv.<id>".
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
    private static Context context;
    private static MMKV defaultInstance;
    private final String id;
    private SharedPreferences prefs;
    private Context opened;

    private MMKV(String id) {
        this.id = id;
    }

    public static String initialize(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        return context.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    /**
     * Unlike MMKV, which throws IllegalStateException here when initialize() has not run, this
     * stub hands out the instance at once; the check waits for the first read or write in prefs(),
     * and even that passes once the current Application can be found.
     */
    public static synchronized MMKV defaultMMKV() {
        if (defaultInstance == null) defaultInstance = new MMKV("DefaultMMKV");
        return defaultInstance;
    }

    private synchronized SharedPreferences prefs() {
        Context ctx = context;
        try {
            Context app = (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (app != null) ctx = app;
        } catch (ReflectiveOperationException ignored) {
        }
        if (ctx == null) throw new IllegalStateException("MMKV used before initialize()");
        // A new Application (a new test) gets its own file.
        if (prefs == null || ctx != opened) {
            context = opened = ctx;
            prefs = ctx.getSharedPreferences("mmkv." + id, Context.MODE_PRIVATE);
        }
        return prefs;
    }

    public boolean encode(String key, boolean value) { return prefs().edit().putBoolean(key, value).commit(); }
    public boolean encode(String key, int value) { return prefs().edit().putInt(key, value).commit(); }
    public boolean encode(String key, long value) { return prefs().edit().putLong(key, value).commit(); }
    public boolean encode(String key, float value) { return prefs().edit().putFloat(key, value).commit(); }
    public boolean encode(String key, double value) {
        return prefs().edit().putLong(key, Double.doubleToRawLongBits(value)).commit();
    }
    public boolean encode(String key, String value) {
        return value == null ? removeValueForKey(key) : prefs().edit().putString(key, value).commit();
    }

    // A key holding a value of another type reads as the default, as MMKV does for a mismatched type.
    private <T> T get(String key, T def, Class<T> type) {
        Object v = prefs().getAll().get(key);
        return type.isInstance(v) ? type.cast(v) : def;
    }

    public boolean decodeBool(String key) { return decodeBool(key, false); }
    public boolean decodeBool(String key, boolean def) { return get(key, def, Boolean.class); }
    public int decodeInt(String key) { return decodeInt(key, 0); }
    public int decodeInt(String key, int def) { return get(key, def, Integer.class); }
    public long decodeLong(String key) { return decodeLong(key, 0L); }
    public long decodeLong(String key, long def) { return get(key, def, Long.class); }
    public float decodeFloat(String key) { return decodeFloat(key, 0f); }
    public float decodeFloat(String key, float def) { return get(key, def, Float.class); }
    public double decodeDouble(String key) { return decodeDouble(key, 0.0); }
    public double decodeDouble(String key, double def) {
        Long bits = get(key, null, Long.class);
        return bits != null ? Double.longBitsToDouble(bits) : def;
    }
    public String decodeString(String key) { return decodeString(key, null); }
    public String decodeString(String key, String def) { return get(key, def, String.class); }

    public boolean containsKey(String key) { return prefs().contains(key); }
    public boolean removeValueForKey(String key) { return prefs().edit().remove(key).commit(); }
}
