package com.melrivan.ui.activity

/** The splash again, as the notification guide opens it after its permission step. */
class SplashSecondActivity : SplashActivity()
