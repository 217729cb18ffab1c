package com.google.android.gms.internal.cloudmessaging;

import common.Factory;

public final class zze {
    // Default instance; b holds the one currently in use and may be swapped.
    public static final Factory a = new Factory(null);
    /**
     * Volatile: a swap made on one thread is visible to later reads elsewhere.
     */
    public static volatile Factory b = zze.a;
}
