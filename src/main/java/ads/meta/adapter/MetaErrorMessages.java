/*
 * Keeps one shared list of lowercase error-message fragments, filled in a fixed order by the
 * static initializer when the class is first loaded. Only the reference is final, so any caller
 * can still add, remove or reorder entries at runtime.
 */
package ads.meta.adapter;

import java.util.ArrayList;

public final class MetaErrorMessages {

    public static final ArrayList<String> errorMessages;

    static {
        new ArrayList<>();
        // Every entry is lowercase and duplicates are not checked, so a case-sensitive match
        // succeeds only against lowercased text.
        errorMessages = new ArrayList<>();
        errorMessages.add("no fill");
        errorMessages.add("java.net.sockettimeoutexception");
        errorMessages.add("attempt to get length of null array");
        errorMessages.add("response is null");
        errorMessages.add("network error");
        errorMessages.add("no network connection");
        errorMessages.add("java.net.connectexception");
        errorMessages.add("java.net.socketexception");
        errorMessages.add("java.net.unknownhostexception");
        errorMessages.add("javax.net.ssl.sslexception");
        errorMessages.add("javax.net.ssl.sslhandshakeexception");
        errorMessages.add("javax.net.ssl.sslprotocolexception");
        errorMessages.add("this bid has already been used");
        errorMessages.add("ad was re-loaded too frequently");
        errorMessages.add("unknown error");
        errorMessages.add("cache error");
        errorMessages.add("failed to download a media");
    }
}
