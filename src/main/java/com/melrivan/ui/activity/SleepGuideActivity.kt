/*
 * Shows a full-screen guide screen with ads turned off, records that the guide has been shown, and
 * places SleepGuideFragmentTwo in fl_container. As a SleepStepCallback, next() adds the fragment
 * again. refresh() starts MainActivity with this activity's extras and finishes the guide.
 * showSleepGuideFragmentTwo packs the container id, the hide flag and the back-stack flag into the
 * fragment's arguments, then reads them back to build a single transaction.
 */
package com.melrivan.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.appsky.melrivan.sleeptracker.R
import com.blankj.utilcode.util.BarUtils
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.databinding.ActivitySleepGuideBinding
import com.melrivan.ui.activity.main.MainActivity
import com.melrivan.ui.base.BaseActivity
import com.melrivan.ui.fragment.SleepGuideFragmentTwo
import app.listeners.SleepStepCallback
import settings.AppSettings

class SleepGuideActivity : BaseActivity<BaseViewModel, ActivitySleepGuideBinding>() ,SleepStepCallback{

    override fun isAdEnabled(): Boolean {
        return false
    }

    override fun refresh() {
        Intent().apply {
            setClass(this@SleepGuideActivity, MainActivity::class.java)
            putExtras(intent)
            startActivity(this)
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarLightMode(this,false)

        // LAYOUT_FULLSCREEN lets content draw behind the status bar, and the transparent status
        // bar colour set below keeps it visible. ORing the flags keeps any flags already on the
        // decor view.
        val flags = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        window.decorView.apply {
            systemUiVisibility =
                systemUiVisibility or (flags)
        }
        window.statusBarColor = Color.TRANSPARENT

        val actionBar = actionBar
        actionBar?.hide()

        AppSettings.markGuideShown()
        showSleepGuideFragmentTwo()
    }

    // Adds the guide fragment, removing any fragment already added under the same tag
    fun showSleepGuideFragmentTwo() {
        val fragmentManager: FragmentManager? = supportFragmentManager
        val fragment: Fragment = SleepGuideFragmentTwo()
        fragment.arguments = Bundle()
        // The arguments were set on the line above, so the fallback Bundle is never created here.
        val arguments = fragment.arguments ?: Bundle().also { fragment.arguments = it }
        arguments.putInt("args_id", R.id.fl_container)
        arguments.putBoolean("args_is_hide", false)
        arguments.putBoolean("args_is_add_stack", true)
        // Bundle.getString with a default also returns the default for a stored null, so the tag
        // becomes the fragment's class name, com.melrivan.ui.fragment.SleepGuideFragmentTwo.
        arguments.putString("args_tag", null)
        val fragments = arrayOf(fragment)
        if (fragmentManager == null) {
            return
        }
        val transaction = fragmentManager.beginTransaction()
        for (item in fragments) {
            val args = item.arguments ?: return
            val tag = args.getString("args_tag", item.javaClass.name)
            val existing = fragmentManager.findFragmentByTag(tag)
            // Removing an existing fragment with the same tag leaves one instance in the container
            // after repeated next() calls. Each call still adds a back-stack entry.
            if (existing != null && existing.isAdded) {
                transaction.remove(existing)
            }
            transaction.add(args.getInt("args_id"), item, tag)
            if (args.getBoolean("args_is_hide")) {
                transaction.hide(item)
            }
            if (args.getBoolean("args_is_add_stack")) {
                transaction.addToBackStack(tag)
            }
        }
        // commitAllowingStateLoss does not throw if the state is already saved.
        // executePendingTransactions applies the change at once, so the fragment is attached
        // before the method returns.
        transaction.commitAllowingStateLoss()
        fragmentManager.executePendingTransactions()
    }

    override fun next() {
        showSleepGuideFragmentTwo()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
