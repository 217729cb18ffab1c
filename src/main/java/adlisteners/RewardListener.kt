package adlisteners

/** A rewarded ad's listener: besides the full-screen callbacks, whether the reward was earned, or that no ad was there. */
interface RewardListener : AdListener {
    fun onRewarded(rewarded: Boolean, adPrice: Double) {}

    fun onAdUnavailable() {}
}
