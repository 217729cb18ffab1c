/*
 * Standalone screen that hosts AidsFragment and passes it an optional music category. start() puts
 * the category in the intent, and category reads it back lazily. initView then copies it into the
 * fragment's arguments under SleepMusicFragment.extraKey.
 */
package com.melrivan.ui.activity.sleep

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.appsky.melrivan.sleeptracker.R
import com.blankj.utilcode.util.BarUtils
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.databinding.ActivitySleepMusicBinding
import com.melrivan.network.entity.resp.MusicCategory
import com.melrivan.ui.base.BaseActivity
import com.melrivan.ui.fragment.home.AidsFragment
import strings.StringDecoder

class SleepMusicListActivity : BaseActivity<BaseViewModel, ActivitySleepMusicBinding>() {

    companion object {
        /**
         * Private key, so start() is the only way to supply the category from outside.
         */
        private val extraKey = StringDecoder.decode("", "")

        fun start(context: Context, category: MusicCategory?) {
            val intent = Intent(context, SleepMusicListActivity::class.java)
            intent.putExtra(extraKey, category)
            context.startActivity(intent)
        }
    }

    private val category by lazy {
        intent.getSerializableExtra(extraKey) as MusicCategory?
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Turns status bar light mode off for this screen.
        BarUtils.setStatusBarLightMode(this, false)
        // On recreation the FragmentManager restores the earlier fragment itself; adding another
        // here would stack a duplicate in R.id.fl.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fl, AidsFragment().apply {
                    arguments = Bundle().apply { putSerializable(SleepMusicFragment.extraKey, category) }
                })
                .commit()
        }
    }
}
