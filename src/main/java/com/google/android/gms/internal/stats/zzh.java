package com.google.android.gms.internal.stats;

import app.AppConfig;

public final class zzh {
    // Default instance; b holds the one currently in use and may be swapped.
    public static final AppConfig a = new AppConfig(null);
    /**
     * Starts as a; since a is final, assigning a back restores the default.
     */
    public static volatile AppConfig b = zzh.a;
}
