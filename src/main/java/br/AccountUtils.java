package br;

import android.text.TextUtils;

/** Whether a purchase carries the obfuscated account id that this app sets on its billing flows. */
public final class AccountUtils {
    private AccountUtils() {
    }

    public static boolean isValid(String accountId) {
        return !TextUtils.isEmpty(accountId);
    }
}
