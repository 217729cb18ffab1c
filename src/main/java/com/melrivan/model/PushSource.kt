package com.melrivan.model

/** What set a push run going, and (in [app.notification.PushParams.source]) which trigger a push waits for. */
enum class PushSource {
    /** Any trigger. */
    ALL,
    /** The alarm of a notice time. */
    Normal,
    /** The resident service. */
    Resident,
    /** A Firebase message. */
    ActionFCM,
    ActionScreenOn,
    ActionUnlock,
    /** Only while the keyguard is shown. */
    StatusLock,
    /** Only while the screen is on and unlocked. */
    StatusLight
}
