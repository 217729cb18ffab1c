/*
 * Builds every settings row in initView through the private row extension, which gives a
 * SettingsItemView its title, its click action and footer icon 1. The click actions either start
 * an activity or show a dialog on childFragmentManager. Plain screens are started through open,
 * which fires a bare Intent. Screens that take arguments, such as the two alarm modes or the
 * tutorial's source, are started through their own start or launch functions. The version row is
 * the one row built without row: it has no click action and shows the installed version name as
 * its content.
 */
package com.melrivan.ui.fragment.home

import android.content.Intent
import android.os.Bundle
import com.appsky.melrivan.sleeptracker.R
import com.blankj.utilcode.util.AppUtils
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.databinding.FragmentMeBinding
import com.melrivan.permission.PermissionManagerActivity
import com.melrivan.ui.activity.GenderSelectActivity
import com.melrivan.ui.activity.LangSelectActivity
import com.melrivan.ui.activity.NoticeSetActivity
import com.melrivan.ui.activity.alarm.SleepClockSettingActivity
import com.melrivan.ui.activity.partnerprogram.PartnerProgramActivity
import com.melrivan.ui.activity.record.activity.SleepMyRecordActivity
import com.melrivan.ui.activity.settings.PrivacyTermsActivity
import com.melrivan.ui.activity.sleep.BelreDexActivity
import com.melrivan.ui.activity.sleep.SleepTutorialActivity
import com.melrivan.ui.base.BaseFragment
import com.melrivan.ui.dialog.ContactUsDialog
import com.melrivan.ui.dialog.TimeUnitSelectDialog
import com.melrivan.ui.view.SettingsItemView

/**
 * The settings page (MainTab.ME): one row for each setting and each screen that it opens. The rows of the
 * account, sync and VIP card, and those whose screens this build lacks, stay hidden in its layout.
 */
class MeFragment : BaseFragment<BaseViewModel, FragmentMeBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // Read once here; the click lambdas below capture it, so they use the context the fragment
        // had when its view was built.
        val context = requireContext()
        binding.clockSleepItem.row(getString(R.string.me_bedtime)) {
            SleepClockSettingActivity.start(context, SleepClockSettingActivity.AlarmMode.BEDTIME)
        }
        binding.clockGetUpItem.row(getString(R.string.blood_pressure_GetUp)) {
            SleepClockSettingActivity.start(context, SleepClockSettingActivity.AlarmMode.WAKE_UP)
        }
        binding.timeUnitItem.row(getString(R.string.me_time_unit)) {
            val dialog = TimeUnitSelectDialog()
            // The dialog's dismiss listener is handed both this row and the dialog itself, so the
            // handling on close can reach either.
            dialog.onDismissListener = TimeUnitDismissListener(binding.timeUnitItem, dialog)
            dialog.showDialog(childFragmentManager)
        }
        binding.noticeSetItem.row(getString(R.string.blood_pressure_NoticeSetting)) { open(NoticeSetActivity::class.java) }
        binding.sleepTutorialItem.row(getString(R.string.blood_pressure_Sleep_Tutorial)) {
            SleepTutorialActivity.start(context, SleepTutorialActivity.defaultSource)
        }
        binding.recordItem.row(getString(R.string.blood_pressure_MyRecordings)) { SleepMyRecordActivity.launch(requireActivity()) }
        binding.belreDexItem.row(getString(R.string.me_sleep_report)) { BelreDexActivity.start(context) }
        binding.genderItem.row(getString(R.string.blood_pressure_Gender)) { open(GenderSelectActivity::class.java) }
        binding.selectLanguageItem.row(getString(R.string.me_language)) { open(LangSelectActivity::class.java) }
        binding.permissionItem.row(getString(R.string.me_permissions)) { open(PermissionManagerActivity::class.java) }
        binding.privacyPolicyItem.row(getString(R.string.blood_pressure_privacy)) { PrivacyTermsActivity.start(activity) }
        binding.contactItem.row(getString(R.string.button_contact_us)) { ContactUsDialog().show(childFragmentManager) }
        // The title is a format string filled with the app's name.
        binding.partnerProgramItem.row(
            getString(R.string.blood_pressure_Partners3, getString(R.string.pressure_app_name))
        ) { open(PartnerProgramActivity::class.java) }
        // Built with setItem directly rather than row: a null click action and no footer icon
        // call, then setContent puts the version name beside the title.
        binding.appVersionItem.setItem(null, null, getString(R.string.me_version), null)
        binding.appVersionItem.setContent(AppUtils.getAppVersionName())
    }

    private fun SettingsItemView.row(title: String, click: () -> Unit) {
        setItem(null, null, title, click)
        setFooterIcon(1)
    }

    private fun open(screen: Class<*>) = startActivity(Intent(requireContext(), screen))
}
