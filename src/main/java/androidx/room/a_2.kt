package androidx.room

import android.widget.TextView
import com.appsky.melrivan.sleeptracker.R

/** The app's runnables merged into one class: [kind] says which runs on [target]. 6: the snore test's row reads "no snoring". */
class a_2(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            6 -> (target as TextView).setText(R.string.snore_detect_no_snore)
        }
    }
}
