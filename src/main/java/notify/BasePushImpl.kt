/*
 * Decides whether a timed push may be sent by running a fixed chain of gates and returning a pair
 * whose first value says whether to send. execute hands the work to evaluateSend, which stops at
 * the first gate that fails, logs it and returns. Subclasses change the gates through checkReady,
 * isAllowed, isCustomized and pushType, and override execute to show their notification after a
 * pass. Per-id send times live in MMKV under keys built from pushType.funName, and Gate 7 reads
 * them back, so a subclass must call saveTime after sending for the channel cooldown to take
 * effect. The global cooldown reads shared state from PushManager.lastPushTime.
 */
package notify

import android.app.KeyguardManager
import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import android.os.PowerManager
import app.common.DateFormatter
import app.common.MmkvStore
import tracker.ActivityTracker
import logging.Logger
import app.notification.NotificationPermissionUtil
import app.notification.PushManager
import app.notification.PushParams
import app.notification.TimedSink
import settings.AppSettings
import strings.StringDecoder
import time.Clock
import vip.VipManager
import com.frame.mvvm.base.Ktx
import com.melrivan.model.PushObject
import com.melrivan.model.PushSource
import com.melrivan.model.PushType
import com.tencent.mmkv.MMKV
import java.util.concurrent.TimeUnit

open class BasePushImpl : TimedSink {

    /**
     * 调度管道执行入口
     */
    override suspend fun execute(
        trigger: PushSource,
        now: Long,
        param: PushParams
    ): Pair<Boolean, Boolean> = evaluateSend(trigger, now, param)

    /**
     * 调度执行核心实现
     * 顺序：VIP → 前后台 → 通知权限 → 时段判断 → 触发时机 → 定制时段
     *      → 渠道冷却 → 分组冷却 → 全局冷却 → 通知渠道
     */
    protected suspend fun evaluateSend(
        trigger: PushSource,
        now: Long,
        param: PushParams
    ): Pair<Boolean, Boolean> {
        // Every gate compares against this clock reading. The now argument serves only as the
        // reference time for the group cooldown in Gate 8.
        val currentTime = Clock.now()
        val journalWriter = Logger

        // Gate 1: VIP 拦截
        if (!param.ignoreVip && VipManager.isVip()) {
            journalWriter.log(StringDecoder.decode("", "") + pushType.funName, StringDecoder.decode("", ""))
            // VIP blocking is one of only two paths in this method that return true as the second
            // value; the other is the channel-cooldown branch in Gate 7.
            return false to true
        }

        // Gate 2: 前台/后台过滤
        val activeHint = checkReady()
        // The base checkReady always returns false, so a push is dropped whenever the app is in
        // the foreground; a subclass returning true skips this check.
        if (!activeHint) {
            if (ActivityTracker.isForeground(false)) {
                journalWriter.log(StringDecoder.decode("", "") + pushType.funName, StringDecoder.decode("", ""))
                return false to false
            }
        }

        // Gate 3: 通知权限
        if (!NotificationPermissionUtil.isEnabled(Ktx.n.b())) {
            // Without notification permission, a push still passes only when checkReady is true
            // and the app is in the foreground; every other combination stops here.
            if (!(checkReady() && ActivityTracker.isForeground(false))) {
                journalWriter.log(StringDecoder.decode("", "") + pushType.funName, StringDecoder.decode("", ""))
                return false to false
            }
        }

        // Gate 4: 时段判断 (mode == 0)
        if (param.mode == 0 && DateFormatter.isInPeriod(currentTime, AppSettings.period())) {
            // Only mode 0 is subject to the AppSettings period; other modes skip this gate.
            journalWriter.log(StringDecoder.decode("", "") + pushType.funName, StringDecoder.decode("", ""))
            return false to false
        }

        // Gate 5: 触发时机
        val triggerMatch = when (param.source) {
            // ALL matches any trigger without checking device state.
            PushSource.ALL -> true
            // This matches only when the keyguard reports locked. Any exception while getting or
            // casting the service counts as not matching.
            PushSource.StatusLock -> try {
                (Ktx.n.b()
                    .getSystemService("")
                    .let { it as KeyguardManager }).isKeyguardLocked
            } catch (_: Exception) {
                false
            }
            // This matches only when the screen is on and the keyguard is unlocked. For example,
            // screen on and locked gives false, and screen off gives false whatever the lock
            // state.
            PushSource.StatusLight -> {
                val isScreenOn = Ktx.n.b()
                    .getSystemService("")
                    .let { it as PowerManager }.isScreenOn
                if (isScreenOn) {
                    val isLocked = try {
                        (Ktx.n.b()
                            .getSystemService("")
                            .let { it as KeyguardManager }).isKeyguardLocked
                    } catch (_: Exception) {
                        false
                    }
                    !isLocked
                } else {
                    false
                }
            }
            // Event sources match only when the actual trigger is that same event; for example,
            // param.source ActionUnlock with trigger ActionScreenOn fails.
            PushSource.ActionScreenOn -> trigger == PushSource.ActionScreenOn
            else -> param.source == PushSource.ActionUnlock && trigger == PushSource.ActionUnlock
        }
        if (!triggerMatch) {
            journalWriter.log(StringDecoder.decode("", "") + pushType.funName, StringDecoder.decode("", ""))
            return false to false
        }

        // Gate 6: 定制时段
        var endTs = 0L
        // This gate is skipped for GoingToBedImpl and when startTime equals the decoded marker;
        // endTs then stays 0 for Gate 7.
        if (!isCustomized && param.startTime != StringDecoder.decode("", "")) {
            val startParts = param.startTime.split(StringDecoder.decode("", ""))
            val endParts = param.endTime.split(StringDecoder.decode("", ""))
            // Only the first two split parts are used, each through toInt. Fewer than two parts,
            // or a non-numeric part, throws out of evaluateSend.
            val startTs = DateFormatter.atTime(
                currentTime, startParts[0].toInt(), startParts[1].toInt()
            )
            endTs = DateFormatter.atTime(
                currentTime, endParts[0].toInt(), endParts[1].toInt()
            )
            // The window is half-open: a currentTime equal to startTs passes, and one equal to
            // endTs is blocked.
            if (currentTime < startTs || currentTime >= endTs) {
                journalWriter.log(StringDecoder.decode("", "") + pushType.funName, StringDecoder.decode("", ""))
                return false to false
            }
        }

        // Gate 7: 渠道冷却
        val channelDelta = currentTime - loadLastTime(param.id)
        // Example: an interval of 30 gives 1,800,000 ms. A send saved 10 minutes ago leaves a
        // channelDelta of 600,000, so the push is blocked. A missing or unreadable record loads as
        // 0, so the delta becomes the whole clock value and the first send passes.
        if (channelDelta < TimeUnit.MINUTES.toMillis(param.interval.toLong())) {
            journalWriter.log(
                StringDecoder.decode("", "") + pushType.funName +
                    StringDecoder.decode("", "") + param.interval.toLong() +
                    StringDecoder.decode("", ""), StringDecoder.decode("", "")
            )
            // This returns true as the second value when the cooldown would end after endTs. When
            // Gate 6 was skipped, endTs is 0, so any positive clock reading takes this branch.
            if (TimeUnit.MINUTES.toMillis(param.interval.toLong()) + currentTime > endTs) {
                journalWriter.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                return false to true
            }
            return false to false
        }

        // Gate 8: 分组冷却
        val groupDelta = currentTime - now
        val groupCd = TimeUnit.MINUTES.toMillis(param.groupInterval.toLong())
        // The group cooldown blocks only if isAllowed also returns true. The base isAllowed always
        // returns true, so here elapsed time alone decides.
        if (groupDelta < groupCd &&
            isAllowed(trigger, param, now)
        ) {
            // Logs the cooldown and the time remaining in minutes; for example, groupInterval 10
            // (600,000 ms) with a groupDelta of 240,000 logs 10 and 6.0.
            journalWriter.log(
                StringDecoder.decode("", "") + groupCd /
                            TimeUnit.MINUTES.toMillis(1) + StringDecoder.decode("", "") +
                    (groupCd - groupDelta).toFloat() /
                    TimeUnit.MINUTES.toMillis(1) +
                    StringDecoder.decode("", "") + pushType.funName, StringDecoder.decode("", "")
            )
            return false to false
        }

        // Gate 9: 全局冷却
        if (param.globalInterval != 0) {
            // Reached only when globalInterval is non-zero, since 0 turns this gate off; the time
            // since PushManager.lastPushTime must then reach the interval.
            val globalDelta = currentTime - PushManager.lastPushTime
            val globalCooldown = TimeUnit.MINUTES.toMillis(param.globalInterval.toLong())
            if (globalDelta < globalCooldown) {
                journalWriter.log(
                    StringDecoder.decode("", "") + globalCooldown /
                                TimeUnit.MINUTES.toMillis(1) +
                        StringDecoder.decode("", "") + (globalCooldown - globalDelta).toFloat() /
                        TimeUnit.MINUTES.toMillis(1) + StringDecoder.decode("", "") +
                        pushType.funName, StringDecoder.decode("", "")
                )
                return false to false
            }
        }

        // Android O 及以上：通知渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26 and later, every successful pass creates a high-importance channel whose
            // id is key and whose name is funName; older versions skip this step.
            val channelId = key
            NotificationPermissionUtil.createChannel(
                Ktx.n.b(),
                channelId,
                pushType.funName,
                NotificationManager.IMPORTANCE_HIGH,
                false,
                true,
                true
            )
        }
        // The base success pair has false as its second value; BreatheImpl returns its own pair
        // after showing.
        return true to false
    }

    /**
     * Hook read by Gates 2 and 3. The base value false means a foreground app always blocks, and
     * so does missing permission.
     */
    open suspend fun checkReady(): Boolean = false

    open fun onReset() = Unit

    /**
     * Hook for Gate 8; returning false lets a push through even when the group cooldown has not
     * expired.
     */
    open fun isAllowed(source: PushSource, params: PushParams, time: Long): Boolean = true

    /**
     * The base version logs the intent and reports it as unhandled by returning false.
     */
    override fun handleIntent(intent: Intent): Boolean {
        Logger.log(StringDecoder.decode("", "") + pushType.funName, StringDecoder.decode("", ""))
        return false
    }

    /**
     * Every storage key, log entry and channel id derives from this value, so each subclass
     * overrides it.
     */
    open val pushType: PushType get() = PushObject.None

    /**
     * Stores under a per-type key with no id, kept separate from the per-id key that saveTime
     * writes. A failure is printed and the value is not saved.
     */
    open fun saveTimestamp(value: Long) {
        val key = StringDecoder.decode("", "") + pushType.funName
        try {
            MmkvStore.mmkv
            MMKV.defaultMMKV().encode(key, value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Writes the per-type, per-id key that loadLastTime reads in Gate 7; because it is final,
     * subclasses cannot change this key layout.
     */
    final override fun saveTime(id: Int, value: Long) {
        val key = StringDecoder.decode("", "") + pushType.funName + "" + id
        try {
            MMKV.defaultMMKV().encode(key, value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns 0 on any exception, the same result as a value that was never saved.
     */
    fun loadTimestamp(): Long {
        val key = StringDecoder.decode("", "") + pushType.funName
        return try {
            MMKV.defaultMMKV().decodeLong(key)
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }
    }

    /**
     * Reads the key that saveTime writes. It returns 0 on failure, which Gate 7 treats as no
     * previous send.
     */
    fun loadLastTime(id: Int): Long {
        val key = StringDecoder.decode("", "") + pushType.funName + "" + id
        return try {
            MmkvStore.mmkv
            MMKV.defaultMMKV().decodeLong(key)
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }
    }

    /**
     * Built from funName, a decoded string and pushType.id. It serves as the channel id in
     * evaluateSend, and BreatheImpl passes it as vibrateString.
     */
    val key: String get() =
        pushType.funName + StringDecoder.decode("", "") + pushType.id

    /**
     * True only for GoingToBedImpl instances, which skip Gate 6's time window.
     */
    open val isCustomized: Boolean get() = this is GoingToBedImpl
}
