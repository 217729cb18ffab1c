package app.json;

/**
 * Loading this class reads JsonHelper.Constants.DEFAULT_VALIDATOR, so that class is initialized
 * first.
 */
public final class Defaults {
    public static final int defaultValue = 0;

    static {
        androidx.constraintlayout.core.state.f_2 validator = JsonHelper.Constants.DEFAULT_VALIDATOR;
    }
}
