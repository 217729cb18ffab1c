package com.weather;

/**
 * Font IDs use type 0x09; 2131296256 is 0x7F090000, entry 0.
 */
public final class R$font {
    public static final int goudybookletter1911_regular = 2131296256;
    public static final int rubik_regular = 2131296268;
    public static final int rubik_semibold = 2131296269;
}
