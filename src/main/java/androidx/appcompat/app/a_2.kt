package androidx.appcompat.app

import android.view.View
import com.melrivan.databinding.ActivityAnswerBinding

/** The app's runnables merged into one class: [kind] says which runs on [target]. 6: the faded-out intro page is gone. */
class a_2(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            6 -> (target as ActivityAnswerBinding).layoutIntro.root.visibility = View.GONE
        }
    }
}
