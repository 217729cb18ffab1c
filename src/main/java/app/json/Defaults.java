/*
 * Holds one public integer constant, defaultValue, fixed at 0.
 */
package app.json;

public final class Defaults {
    public static final int defaultValue = 0;
}
