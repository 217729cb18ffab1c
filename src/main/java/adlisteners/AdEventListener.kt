package adlisteners

/** Base class of the screens' ad listeners: every callback does nothing unless overridden. */
open class AdEventListener : RewardListener
