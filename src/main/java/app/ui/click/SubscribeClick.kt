package app.ui.click

import android.view.View
import com.melrivan.ui.activity.subscribe.SubscribeActivity
import com.melrivan.ui.view.MainTopView

class SubscribeClick(val mainView: MainTopView) : (View) -> Unit {

    override fun invoke(view: View) {
        SubscribeActivity.start(mainView.context, SubscribeActivity.Companion.Source.MAIN_TOP)
    }

}
