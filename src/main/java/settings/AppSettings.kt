/*
 * Each setting is a delegated property bound to one key of the default MMKV store. It returns a
 * fixed default until the key is written, and each assignment writes straight to the store. The
 * alias getters, setters and set-methods add no keys of their own. Lists are stored as Gson JSON
 * strings: some are parsed on every read, and others are parsed once, kept in memory, and written
 * back only by an explicit save call. Chart unlocks are stored as timestamps, and a non-zero one
 * counts as unlocked.
 */
package settings

import app.data.NoticeType
import app.notification.NotificationRepository
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melrivan.model.DrinkWaterTime
import com.melrivan.model.NoticeTime
import com.tencent.mmkv.MMKV
import vip.VipManager
import java.util.Calendar
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The app's settings and the small state it keeps between runs, in the default MMKV instance.
 * Screens read one setting under several names (bedTime/bedtime, timeFormat/TimeFormat, ...): those
 * names share one key here. VIP comes from [VipManager] alone.
 */
object AppSettings {

    /**
     * This is a getter, so each access fetches the default MMKV instance rather than caching it;
     * MMKV has to be initialized before any setting here is touched.
     */
    private val store: MMKV get() = MMKV.defaultMMKV()
    private val gson = Gson()

    /**
     * Reads return def while the key has never been written, and writes go straight to the store.
     * The Int, Float, Bool and String delegates below work the same way.
     */
    private class LongPref(val key: String, val def: Long = 0L) : ReadWriteProperty<Any?, Long> {
        override fun getValue(thisRef: Any?, property: KProperty<*>) = store.decodeLong(key, def)
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Long) { store.encode(key, value) }
    }

    private class IntPref(val key: String, val def: Int = 0) : ReadWriteProperty<Any?, Int> {
        override fun getValue(thisRef: Any?, property: KProperty<*>) = store.decodeInt(key, def)
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) { store.encode(key, value) }
    }

    private class FloatPref(val key: String, val def: Float = 0f) : ReadWriteProperty<Any?, Float> {
        override fun getValue(thisRef: Any?, property: KProperty<*>) = store.decodeFloat(key, def)
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Float) { store.encode(key, value) }
    }

    private class BoolPref(val key: String, val def: Boolean = false) : ReadWriteProperty<Any?, Boolean> {
        override fun getValue(thisRef: Any?, property: KProperty<*>) = store.decodeBool(key, def)
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) { store.encode(key, value) }
    }

    private class StringPref(val key: String, val def: String = "") : ReadWriteProperty<Any?, String> {
        /**
         * decodeString may return null, so the elvis keeps the property non-null by falling back
         * to def.
         */
        override fun getValue(thisRef: Any?, property: KProperty<*>) = store.decodeString(key, def) ?: def
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: String) { store.encode(key, value) }
    }

    /**
     * A missing key, JSON that Gson cannot parse, or a null parse result all give a new empty
     * list, so callers always get a mutable list and never an exception from bad stored data.
     */
    private fun <T> readList(key: String, type: TypeToken<ArrayList<T>>): ArrayList<T> =
        store.decodeString(key)?.let { runCatching { gson.fromJson<ArrayList<T>>(it, type.type) }.getOrNull() } ?: ArrayList()

    /**
     * Serialises the whole list and replaces the stored string; there is no partial update.
     */
    private fun writeList(key: String, list: List<*>) { store.encode(key, gson.toJson(list)) }

    private val everyDay = listOf(1, 2, 3, 4, 5, 6, 7)

    /**
     * Absent, unreadable and empty lists all read back as every day: writing an empty list to
     * wake_days and then reading weekdays gives [1, 2, 3, 4, 5, 6, 7].
     */
    private fun days(key: String): List<Int> = readList(key, object : TypeToken<ArrayList<Int>>() {}).ifEmpty { everyDay }

    // Launch and first use
    var lastLaunchTime by LongPref("last_launch_time")
    var firstLaunchTime by LongPref("first_launch_time")
    var launchCount by LongPref("launch_count")
    var lastInterTime by LongPref("last_inter_time")
    /**
     * Both read first_launch_time, which stays 0 until firstLaunchTime is assigned.
     */
    fun installTime(): Long = firstLaunchTime
    fun firstUseTime(): Long = firstLaunchTime
    var needNoticeGuide by BoolPref("need_notice_guide", true)
    var need723Guide by BoolPref("need_723_guide", true)
    var lastGuideTime by LongPref("last_guide_time")
    var guideCooldown by LongPref("guide_cooldown")
    var sleepGuideTime by LongPref("sleep_guide_time")
    var isGuideAlreadyFinished by BoolPref("guide_finished")
    var onboardingStartTime by LongPref("onboarding_start")
    /**
     * markGuideShown clears the notice-guide flag and stamps the time; onGuideShow only stamps the
     * time and leaves the flag as it is.
     */
    fun markGuideShown() { needNoticeGuide = false; lastGuideTime = System.currentTimeMillis() }
    fun onGuideShow() { lastGuideTime = System.currentTimeMillis() }
    /**
     * Writes sleep_guide_time, a key separate from the last_guide_time stamped above.
     */
    fun updateGuideTime(time: Long) { sleepGuideTime = time }
    var updateCheckTime by LongPref("update_check_time")
    fun saveUpdateCheckTime(time: Long) { updateCheckTime = time }
    fun markOnboardingStart() { onboardingStartTime = System.currentTimeMillis() }

    // VIP and ads
    val isVip: Boolean get() = VipManager.isVip()
    /**
     * isVip and adFree ask VipManager.isVip, while isPremium and premium ask VipManager.isPremium.
     * None of them is stored here, so each read reflects VipManager's current answer.
     */
    val isPremium: Boolean get() = VipManager.isPremium()
    val premium: Boolean get() = VipManager.isPremium()
    val adFree: Boolean get() = VipManager.isVip()
    /**
     * Defaults to true; adsEnabled, isAdEnabled and isAdsEnabled only read it.
     */
    var adEnabled by BoolPref("ad_enabled", true)
    val adsEnabled: Boolean get() = adEnabled
    val isAdEnabled: Boolean get() = adEnabled
    val isAdsEnabled: Boolean get() = adEnabled
    var waitForInter by BoolPref("wait_for_inter")
    var remindHidden by BoolPref("remind_hidden")
    var remindSuppressed by BoolPref("remind_suppressed")
    var showRateChart by BoolPref("show_rate_chart", true)
    var showRateUnlockAd by BoolPref("show_rate_unlock_ad", true)
    var sampleChartEnabled by BoolPref("sample_chart_enabled", true)
    var forcePressureSamples by BoolPref("force_pressure_samples")
    var forceGlucoseSamples by BoolPref("force_glucose_samples")
    /** Each home chart's reward ad unlocks that chart alone; the pressure card's adFree is its own, not the VIP [adFree]. */
    val hideRateChart: Boolean get() = heartRateUnlockedAt > 0L
    /**
     * hideRateChart follows the heart-rate unlock, pressureAdFree the pressure unlock, and
     * simulateUserFlag the sugar unlock. Each is true once its time is non-zero, and the time is
     * never compared with the clock, so an unlock does not lapse here.
     */
    val pressureAdFree: Boolean get() = pressureUnlockedAt > 0L
    val simulateUserFlag: Boolean get() = sugarUnlockedAt > 0L
    private var pressureUnlockedAt by LongPref("pressure_unlocked_at")
    private var heartRateUnlockedAt by LongPref("heart_rate_unlocked_at")
    private var sugarUnlockedAt by LongPref("sugar_unlocked_at")
    /** The pressure record page's reward ad unlocks the pressure charts. */
    fun grantReward() = unlockPressure()
    /**
     * Stores the current time; any non-zero value unlocks, so a second call only replaces the
     * stamp.
     */
    fun unlockPressure() { pressureUnlockedAt = System.currentTimeMillis() }
    fun unlockHeartRate() { heartRateUnlockedAt = System.currentTimeMillis() }
    fun unlockSugar() { sugarUnlockedAt = System.currentTimeMillis() }
    /** An ad retry starts the result screens' ad state over. */
    fun reset() { remindHidden = false }
    fun resetAds() = reset()
    fun reloadAds() = reset()
    var agreedFlag by IntPref("agreed_flag")
    fun setFlag(agreed: Boolean) { agreedFlag = if (agreed) 1 else 0 }
    fun saveFlag() = setFlag(true)

    // Sleep times and alarms
    var bedTime by LongPref("bed_time")
    var bedtime: Long get() = bedTime; set(value) { bedTime = value }
    val normalGoBedTime: Long get() = bedTime
    val sleepTime: Long get() = bedTime
    var wakeTime by LongPref("wake_time")
    val wakeUpTime: Long get() = wakeTime
    val WAKE_TIME: Long get() = wakeTime
    @JvmName("setBedTimeOf") fun setBedTime(time: Long) { bedTime = time }
    fun saveBedTime(time: Long) { bedTime = time }
    @JvmName("setWakeTimeOf") fun setWakeTime(time: Long) { wakeTime = time }
    var bedtimeOffset by LongPref("bedtime_offset")
    var wakeTimeOffset by LongPref("wake_time_offset")
    var lastSleepStartTime by LongPref("last_sleep_start")
    var lastWakeTime by LongPref("last_wake_time")
    val sleepStartTime: Long get() = lastSleepStartTime
    fun lastSleepStart(): Long = lastSleepStartTime
    fun recordBedtime(time: Long) { lastSleepStartTime = time }
    fun updateSleepStart(time: Long) { lastSleepStartTime = time }
    fun recordWakeTime(time: Long) { lastWakeTime = time }
    var lastSleepDuration by LongPref("last_sleep_duration")
    /**
     * Defaults to -1, so a read before any id is stored can be told apart from an id of 0.
     */
    var currentSleepId by LongPref("current_sleep_id", -1L)
    val recordingSleepId: Long get() = currentSleepId
    var sleepChanged by BoolPref("sleep_changed")
    var sleepDetected by BoolPref("sleep_detected")
    var firstSleepDone by BoolPref("first_sleep_done")
    var sleepMonitorDelay by LongPref("sleep_monitor_delay")
    val recordOption: Long get() = sleepMonitorDelay
    val sleepStartMillis: Long get() = sleepMonitorDelay
    var sleepDevice by StringPref("sleep_device")
    var clockStyle by IntPref("clock_style")
    val CLOCK_NIGHT_MODE: Int get() = clockStyle
    var timeFormat by IntPref("time_format")
    /**
     * Renamed on the JVM because its default getter name, getTimeFormat, would clash with the
     * getter of timeFormat.
     */
    @get:JvmName("getTimeFormatValue") val TimeFormat: Int get() = timeFormat
    var timeUnit: Int get() = timeFormat; set(value) { timeFormat = value }
    var pickerStyle by IntPref("picker_style")
    var musicListEnabled by BoolPref("music_list_enabled", true)
    var fullClockAlarmEnabled by BoolPref("full_clock_alarm", true)
    var bedtimeAlarmEnabled by BoolPref("bedtime_alarm", true)
    var wakeupAlarmEnabled by BoolPref("wakeup_alarm", true)
    /**
     * isNormalGoBedEnable and sleepPushState read the bedtime flag, and wakeAlarmState reads the
     * wake-up flag; setReminderEnabled writes the bedtime flag and setAlarmEnabled writes the
     * wake-up flag.
     */
    val isNormalGoBedEnable: Boolean get() = bedtimeAlarmEnabled
    val sleepPushState: Boolean get() = bedtimeAlarmEnabled
    val wakeAlarmState: Boolean get() = wakeupAlarmEnabled
    fun setReminderEnabled(enabled: Boolean) { bedtimeAlarmEnabled = enabled }
    fun setAlarmEnabled(enabled: Boolean) { wakeupAlarmEnabled = enabled }
    var wakeUpScreenEnabled by BoolPref("wake_up_screen", true)
    var isVibrate by BoolPref("vibrate", true)
    var wakeAlarmKeepScreenOn by BoolPref("wake_keep_screen_on", true)
    var sleepPushKeepScreenOn by BoolPref("sleep_keep_screen_on")
    var wakeAlarmBell by StringPref("wake_alarm_bell")
    val selectedSoundUrl: String get() = wakeAlarmBell
    var sleepPushBell by StringPref("sleep_push_bell")
    val normalGoBedSound: String get() = sleepPushBell
    var renewNormalDate by LongPref("renew_normal_date")
    /**
     * weekdays and detectReportState share wake_days, while dailyReminderDays and
     * detect_state_period share bed_days. Writes store the list as given, but reads pass through
     * days, so a written empty list reads back as all seven days.
     */
    val weekdays: List<Int> get() = days("wake_days")
    var detectReportState: List<Int> get() = days("wake_days"); set(value) = writeList("wake_days", value)
    val dailyReminderDays: List<Int> get() = days("bed_days")
    var detect_state_period: List<Int> get() = days("bed_days"); set(value) = writeList("bed_days", value)
    /**
     * Writes the wakeup_alarm key, so switching this filter also switches the wake-up alarm and
     * wakeAlarmState.
     */
    var weekdayFilterEnabled: Boolean get() = wakeupAlarmEnabled; set(value) { wakeupAlarmEnabled = value }
    var sleep_back_ground_img_url by StringPref("sleep_bg_url")
    var sleep_back_ground_img_time by LongPref("sleep_bg_time")
    var wake_back_ground_img_url by StringPref("wake_bg_url")
    var wake_back_ground_img_time by LongPref("wake_bg_time")
    var rotationIndex by IntPref("rotation_index")
    var rotationTime by LongPref("rotation_time")
    var localFileRetried by BoolPref("local_file_retried")
    var requestSampleTs by LongPref("request_sample_ts")
    var permissionGranted by BoolPref("permission_granted")
    fun setPermissionDenied(denied: Boolean) { permissionGranted = !denied }
    var hasShowBelreDexTip by BoolPref("belredex_tip")
    var belreDexPushEnabled by BoolPref("belredex_push", true)
    /**
     * Defaults to -1, so an unset time differs from a stored 0.
     */
    var pendingReportTime by LongPref("pending_report_time", -1L)
    var reportPending by BoolPref("report_pending")
    var hasNewReport by BoolPref("has_new_report")
    @JvmName("setPendingReportTimeOf") fun setPendingReportTime(time: Long) { pendingReportTime = time }
    @JvmName("setReportPendingOf") fun setReportPending(pending: Boolean) { reportPending = pending }
    @JvmName("setHasNewReportOf") fun setHasNewReport(has: Boolean) { hasNewReport = has }
    var resetTime by LongPref("reset_time")
    @JvmName("setResetTimeOf") fun setResetTime(time: Long) { resetTime = time }
    var defaultTime by LongPref("default_time")

    // Player
    var playMode by StringPref("play_mode", "LIST_CYCLE")
    /**
     * playMode defaults to LIST_CYCLE and timerMode to OFF; the names around them only read or
     * write those two strings.
     */
    val playModeName: String get() = playMode
    var lastPlayMode: String get() = playMode; set(value) { playMode = value }
    var timerMode by StringPref("timer_mode", "OFF")
    val musicTimerType: String get() = timerMode
    val sleepTimerOption: String get() = timerMode
    var playbackStartedAt by LongPref("playback_started_at")
    fun updatePlaybackStartedAt(time: Long) { playbackStartedAt = time }
    var openPlayerDirectly by BoolPref("open_player_directly")

    // Notices and pushes
    var notificationEnable by BoolPref("notification_enable", true)
    val isAllowPush: Boolean get() = notificationEnable
    val generalNoticeEnabled: Boolean get() = notificationEnable
    var pressureNoticeEnabled by BoolPref("pressure_notice", true)
    val pressureReminderEnabled: Boolean get() = pressureNoticeEnabled
    val bloodPressureEnabled: Boolean get() = pressureNoticeEnabled
    var heartNoticeEnabled by BoolPref("heart_notice", true)
    var pushToken by StringPref("push_token")
    private val noticeTimesType = object : TypeToken<ArrayList<NoticeTime>>() {}
    /**
     * Parsed afresh on each read, so every read returns a new list, and edits to it are lost
     * unless passed to a save method.
     */
    val primaryNoticeTimes: ArrayList<NoticeTime> get() = readList("primary_notice_defaults", noticeTimesType)
    val secondaryNoticeTimes: ArrayList<NoticeTime> get() = readList("secondary_notice_defaults", noticeTimesType)
    /**
     * Parsed once on first access and then kept. savePrimaryTimes and saveSecondaryTimes write
     * these same keys without touching the cached lists, so the lists show those writes only after
     * clearPrimaryTimes or clearSecondaryTimes reloads them.
     */
    val pressureNoticeTimes: ArrayList<NoticeTime> by lazy { readList("notice_times_pressure", noticeTimesType) }
    val heartNoticeTimes: ArrayList<NoticeTime> by lazy { readList("notice_times_heart_rate", noticeTimesType) }
    fun savePrimaryDefaults(times: List<NoticeTime>) = writeList("primary_notice_defaults", times)
    fun saveSecondaryDefaults(times: List<NoticeTime>) = writeList("secondary_notice_defaults", times)
    /**
     * Primary maps to the pressure key and secondary to the heart-rate key, which are the keys the
     * cached lists load from.
     */
    fun savePrimaryTimes(times: List<NoticeTime>) = writeList("notice_times_pressure", times)
    fun saveSecondaryTimes(times: List<NoticeTime>) = writeList("notice_times_heart_rate", times)
    /**
     * Tertiary times are not kept in MMKV here but handed to NotificationRepository under
     * NoticeType.TERTIARY.
     */
    fun saveTertiaryTimes(times: List<NoticeTime>) = NotificationRepository.saveNotices(NoticeType.TERTIARY, times)
    /** The screens' in-memory lists are read again from the store. */
    fun clearPrimaryTimes() { pressureNoticeTimes.clear(); pressureNoticeTimes.addAll(readList("notice_times_pressure", noticeTimesType)) }
    /**
     * Clearing and refilling the same list object, rather than replacing it, keeps references that
     * screens already hold pointing at the reloaded contents.
     */
    fun clearSecondaryTimes() { heartNoticeTimes.clear(); heartNoticeTimes.addAll(readList("notice_times_heart_rate", noticeTimesType)) }
    fun clearTertiaryTimes() {}
    /**
     * Writes the cached list, including any in-place edits callers made, back to its key.
     */
    fun updatePressureNotices() = savePrimaryTimes(pressureNoticeTimes)
    fun updateHeartNotices() = saveSecondaryTimes(heartNoticeTimes)
    /** The hours in which pushes of mode 0 stay quiet: from bedtime to wake time. */
    fun period(): Pair<Long, Long> = Pair(bedTime, wakeTime)

    // Water and steps
    val drinkWaterTimes: ArrayList<DrinkWaterTime> by lazy { readList("drink_water_times", object : TypeToken<ArrayList<DrinkWaterTime>>() {}) }
    /**
     * Saves the cached water-time list after callers edit it in place; until then, edits live only
     * in memory.
     */
    fun markWaterTimesChanged() = writeList("drink_water_times", drinkWaterTimes)
    fun onDrinkTimesChanged() = markWaterTimesChanged()
    /**
     * waterCapacity and waterCupVolume are separate keys, both defaulting to 250; setWaterSize
     * writes only waterCapacity.
     */
    var waterCapacity by IntPref("water_capacity", 250)
    fun setWaterSize(size: Int) { waterCapacity = size }
    var waterCupVolume by IntPref("water_cup_volume", 250)
    var waterCups by IntPref("water_cups", 8)
    fun saveWaterCups(cups: Int) { waterCups = cups }
    var targetStep by IntPref("target_step", 6000)
    val homeStepGoal: Int get() = targetStep
    var stepMode by IntPref("step_mode")
    @JvmName("setStepModeOf") fun setStepMode(mode: Int) { stepMode = mode }
    var lastSyncTime by LongPref("last_sync_time")
    @JvmName("getLastSyncTimeOf") fun getLastSyncTime(): Long = lastSyncTime
    /**
     * Defaults of 170 and 60; loadHeight and loadWeight only read them.
     */
    var height by FloatPref("height", 170f)
    var weight by FloatPref("weight", 60f)
    fun loadHeight(): Float = height
    fun loadWeight(): Float = weight
    /** Step length in metres from the height, and kcal per step from the weight. */
    fun getBaseAmount(): Float = height / 100f
    /**
     * With the defaults, getBaseAmount gives 170 / 100 = 1.7 and getConversionRate gives 60 ×
     * 0.0005 = 0.03.
     */
    fun getConversionRate(): Float = weight * 0.0005f

    // Profile and measurements
    var gender by IntPref("gender")
    val savedGender: Int get() = gender
    fun saveGender(value: Int) { gender = value }
    @JvmName("setGenderOf") fun setGender(value: Int) { gender = value }
    var age by IntPref("age")
    /**
     * birthday, birthdayTime and birthDateMillis all read birth_date; saveBirthDate and
     * setBirthday both write it.
     */
    var birthDate by LongPref("birth_date")
    val birthday: Long get() = birthDate
    val birthdayTime: Long get() = birthDate
    val birthDateMillis: Long get() = birthDate
    fun saveBirthDate(time: Long) { birthDate = time }
    fun setBirthday(time: Long) { birthDate = time }
    var savedLanguage by StringPref("language")
    fun setLanguage(language: String) { savedLanguage = language }
    var selectedPeriod by IntPref("selected_period")
    var rangeType by IntPref("range_type")
    var pressureEditedAt by LongPref("pressure_edited_at")
    fun onPressureEdited() { pressureEditedAt = System.currentTimeMillis() }
    var changedAt by LongPref("changed_at")
    fun notifyChanged() { changedAt = System.currentTimeMillis() }

    /** The first run's defaults: bed at 23:00, up at 7:00. */
    fun initialize() {
        // Only a missing or non-positive time is replaced, so a time already stored is kept; on an
        // empty store, bedTime becomes today at 23:00:00.000 local time.
        if (bedTime <= 0L) bedTime = timeAt(23)
        if (wakeTime <= 0L) wakeTime = timeAt(7)
    }
    /**
     * Both run initialize, so calling them after both times are set changes nothing.
     */
    fun load() = initialize()
    fun refresh() = initialize()

    /**
     * Takes today's date in the default time zone, sets the hour, and zeroes the minute, second
     * and millisecond; timeAt(7) called at 15:40 gives today's 07:00, which has already passed.
     */
    private fun timeAt(hour: Int): Long = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis
}
