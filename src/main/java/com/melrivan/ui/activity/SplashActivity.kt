package com.melrivan.ui.activity

/** The launcher: the splash of [SplashSecondBaseActivity], whose run's progress the bar shows. */
open class SplashActivity : SplashSecondBaseActivity() {

    override fun onProgress(percent: Int) {
        binding.loadingProgress.progress = percent
    }
}
