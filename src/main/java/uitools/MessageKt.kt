package uitools

import android.widget.Toast
import com.frame.mvvm.base.fragment.BaseVmFragment

/** Shows [message] over [fragment]'s screen for about [durationMs] (Toast's short or long length). */
fun showMessage(fragment: BaseVmFragment<*>, message: String, durationMs: Long) {
    val context = fragment.context ?: return
    Toast.makeText(context, message, if (durationMs <= 2000L) Toast.LENGTH_SHORT else Toast.LENGTH_LONG).show()
}
