/*
 * Two fixed lists of lowercase error-message fragments, one with 22 network and ad-server failure
 * texts and one with 2 timeout or foreground texts. Both are filled once, when the class is first
 * initialized.
 */
package app.ads.admob;

import java.util.ArrayList;

public final class AdErrorMessages {
    /**
     * Raw, mutable, public lists. Any caller can add or remove entries, and that changes what
     * every later reader sees.
     */
    public static final ArrayList timeoutMessages = new ArrayList();
    public static final ArrayList networkErrorMessages = new ArrayList();

    static {
        // Every entry is lowercase and includes fully qualified exception class names, so text
        // compared against this list must be lowercased to the same form.
        networkErrorMessages.add("network error");
        networkErrorMessages.add("no ads meet ecpm floor");
        networkErrorMessages.add("no ad config");
        networkErrorMessages.add("error while connecting to ad server");
        networkErrorMessages.add("java.net.unknownhostexception");
        networkErrorMessages.add("no fill");
        networkErrorMessages.add("internal error");
        networkErrorMessages.add("unable to obtain a javascriptengine");
        networkErrorMessages.add("java.net.sockettimeoutexception");
        networkErrorMessages.add("java.net.connectexception");
        networkErrorMessages.add("error building request url");
        networkErrorMessages.add("java.net.socketexception");
        networkErrorMessages.add("received error http response code");
        networkErrorMessages.add("no network connection");
        networkErrorMessages.add("retrieve required value in native ad response failed");
        networkErrorMessages.add("javax.net.ssl.sslexception");
        networkErrorMessages.add("unable to parse serverresponse");
        networkErrorMessages.add("error connecting to ad server");
        networkErrorMessages.add("javax.net.ssl.sslhandshakeexception");
        networkErrorMessages.add("javax.net.ssl.sslprotocolexception");
        networkErrorMessages.add("admob no msg");
        networkErrorMessages.add("ad unit doesn't match format");

        timeoutMessages.add("timeout");
        timeoutMessages.add("the ad can not be shown when app is not in foreground");
    }
}
