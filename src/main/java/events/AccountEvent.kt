package events

/** The user's account changed; [isVip] is the power it now has. */
class AccountEvent(val isVip: Boolean)
