/*
 * Shows a bottom sheet that the back button and outside taps cannot close, guiding the user to
 * turn on notification permission. Callers go through the companion functions, which skip the
 * sheet when permission is already granted. showIfNeeded also skips it while
 * AppSettings.guideCooldown is positive, and checkShowGuideOne also skips it when the last display
 * was on the same day. initView writes the display time to AppSettings.lastGuideTime, which is the
 * value that same-day check reads, and also writes it to MMKV. When the sheet resumes with
 * permission granted, it logs an event, starts LiveServiceNormal and dismisses itself, which then
 * runs onDismissed.
 */
package com.melrivan.ui.dialog

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import app.log.Analytics
import strings.StringDecoder
import com.frame.mvvm.base.Ktx
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import com.melrivan.databinding.DialogGuideNotifyPerBinding
import com.melrivan.service.LiveServiceNormal
import com.tencent.mmkv.MMKV
import app.common.MmkvStore
import app.common.TimeUtils
import app.data.FunTypeRepository
import app.data.NoticeType
import app.dialog.listener.NoticeImageClick
import app.notification.NotificationPermissionUtil
import settings.AppSettings
import app.logging.setDebouncedClickListener

/**
 * 通知栏权限引导弹窗：
 * 1) 初始化时上报埋点并记录本次显示时间
 * 2) 恢复页面后若通知栏权限已开启，则上报埋点并关闭弹窗
 */
class NoticeGuideDialog(
    val config: NoticeType,
    val onAccepted: (() -> Unit)?,
    var onDismissed: ((DialogFragment) -> Unit)?,
) : BaseVbBottomSheetDialogFragment<DialogGuideNotifyPerBinding>() {

    override fun initView(view: View) {
        this.isCancelable = false
        Analytics.logEvent(StringDecoder.decode("", ""), false)
        val now = System.currentTimeMillis()
        AppSettings.lastGuideTime = now
        // 写入MMKV
        val key = StringDecoder.decode("", "")
        // A failing MMKV write only prints a stack trace, so initView still goes on to attach the
        // click listeners; the cached MMKV instance is used when present, otherwise the default
        // one.
        try {
            (MmkvStore.cachedMmkv ?: MMKV.defaultMMKV()).encode(key, now)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mViewBinding?.run {
            // The icon and the text each get their own NoticeImageClick instance, and each holds
            // this dialog.
            icon.setDebouncedClickListener(NoticeImageClick(this@NoticeGuideDialog))
            textView.setDebouncedClickListener(NoticeImageClick(this@NoticeGuideDialog))
        }
    }

    companion object {

        /**
         * 通知栏权限引导弹窗：
         * 1) 通知栏权限已开启时回调onAccepted，不显示弹窗
         * 2) 未开启且guideCooldown大于0时，同样回调onAccepted
         * 3) 否则在AppCompatActivity上显示弹窗
         * 4) 弹窗关闭时执行onDismissed
         */
        fun showIfNeeded(
            activity: Activity?,
            config: NoticeType,
            onAccepted: (() -> Unit)?,
            onDismissed: ((DialogFragment) -> Unit)?
        ) {
            // 已经开启，直接回调，不做其他操作
            if (NotificationPermissionUtil.isGranted(Ktx.appContext())) {
                onAccepted?.invoke()
                return
            }
            // 未开启但guideCooldown大于0，直接回调
            if (AppSettings.guideCooldown > 0L) {
                onAccepted?.invoke()
                return
            }
            // When activity is null or is not an AppCompatActivity, nothing is shown and neither
            // callback runs.
            if (activity != null && activity is AppCompatActivity) {
                val sheet = NoticeGuideDialog(config, onAccepted, onDismissed)
                sheet.showDialog(activity.supportFragmentManager)
            }
        }

        /**
         * 通知栏权限引导弹窗：
         * 1) 今天已经显示过则不再提示，返回false
         * 2) 通知栏权限已开启时回调onAccepted，返回false
         * 3) 否则在AppCompatActivity上显示弹窗并返回true
         * 4) 弹窗关闭时执行onDismissed
         */
        suspend fun checkShowGuideOne(
            activity: Activity?,
            onAccepted: (() -> Unit)?,
            onDismissed: ((DialogFragment) -> Unit)?
        ): Boolean {
            val now = System.currentTimeMillis()
            // Once initView has run today, lastGuideTime falls on today and this returns false
            // before the permission check, so onAccepted is not invoked on that path.
            if (TimeUtils.isSameDay(now, AppSettings.lastGuideTime)) {
                return false
            }
            // The config is fetched before the permission check, so this call happens even when
            // the sheet is not shown; only its first component is passed to the dialog.
            val config = FunTypeRepository.getFunType()
            if (NotificationPermissionUtil.isGranted(Ktx.appContext())) {
                onAccepted?.invoke()
                return false
            }
            if (activity != null && activity is AppCompatActivity) {
                val sheet = NoticeGuideDialog(config.first, onAccepted, onDismissed)
                sheet.showDialog(activity.supportFragmentManager)
                // True means only that showDialog was called; the grant itself is seen later in
                // onResume.
                return true
            }
            return false
        }

        /**
         * 不做其他拓展的快速调取权限展示
         */
        fun showGuide(activity: Activity?, config: NoticeType) {
            showIfNeeded(activity, config, onAccepted = null, onDismissed = null)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs on every dismissal, including the one from onResume, and receives this
        // fragment.
        onDismissed?.invoke(this)
    }

    override fun onResume() {
        super.onResume()
        // The check runs on every resume, so coming back from system settings with permission on
        // closes the sheet.
        if (NotificationPermissionUtil.isGranted(requireContext())) {
            Analytics.logEvent(StringDecoder.decode("", ""), false)
            LiveServiceNormal.start()
            dismiss()
        }
    }
}
