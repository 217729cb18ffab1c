/*
 * Result screen base whose notice is always off; subclasses cannot override this.
 */
package com.melrivan.ui.activity.result

open class MeasureChildResultActivity : MeasureResultActivity() {

    final override fun shouldShowNotice(): Boolean {
        return false
    }
}
