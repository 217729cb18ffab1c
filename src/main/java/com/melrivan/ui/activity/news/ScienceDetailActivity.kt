package com.melrivan.ui.activity.news

/** The science article screen that [ScienceBaseDetailActivity.start] opens. */
class ScienceDetailActivity : ScienceBaseDetailActivity()
