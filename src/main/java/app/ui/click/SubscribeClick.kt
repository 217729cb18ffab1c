/*
 * Click handler that opens the subscribe screen with the main top view's context, passing
 * NoticeKeys.MAIN_TOP as its key.
 */
package app.ui.click

import android.view.View
import com.melrivan.ui.activity.subscribe.SCSubscribeActivity
import com.melrivan.ui.view.MainTopView
import notice.NoticeKeys

class SubscribeClick(val mainView: MainTopView) : (View) -> Unit {

    override fun invoke(view: View) {
        SCSubscribeActivity.start(mainView.context, NoticeKeys.MAIN_TOP)
    }

}
