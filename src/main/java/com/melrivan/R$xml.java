package com.melrivan;

/**
 * These are XML resource ids passed to resource lookups. They carry no meaning as plain numbers.
 */
public final class R$xml {
    public static final int backup_rules = 2132148225;
    public static final int data_extraction_rules = 2132148227;
    public static final int file_paths = 2132148229;
    public static final int network_config = 2132148233;
    public static final int network_config_in = 2132148234;
}
