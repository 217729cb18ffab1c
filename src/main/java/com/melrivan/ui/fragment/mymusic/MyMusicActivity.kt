/*
 * Hosts the my-music screen. start() opens it from any context. initFragment turns status bar
 * light mode off, adds MyMusicFragment to the frame container on a fresh launch only, and binds
 * the play control under the MY_MUSIC key.
 */
package com.melrivan.ui.fragment.mymusic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import notice.NoticeKeys
import com.appsky.melrivan.sleeptracker.R
import com.blankj.utilcode.util.BarUtils
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.databinding.ActivityMyMusicBinding
import com.melrivan.ui.base.BaseActivity

class MyMusicActivity : BaseActivity<BaseViewModel, ActivityMyMusicBinding>() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, MyMusicActivity::class.java)
            context.startActivity(intent)
        }

    }

    override fun initFragment(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarLightMode(this, false)
        // Skipped on recreation, because the fragment manager restores the earlier fragment and
        // adding again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.fl, MyMusicFragment())
                .commit()
        }
        binding.viewPlayControl.bind(this, NoticeKeys.MY_MUSIC)
    }
}
