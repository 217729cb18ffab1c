package base

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * A pop-up push screen with several items (the morning and evening news): an item opens the app on
 * it; the close button ([isClosing]) posts the push's notification again ([exitFinish]).
 */
abstract class NotificationActivityHelper : AppCompatActivity() {

    var isClosing = false

    abstract fun createBinding(): ViewBinding

    abstract fun bindData()

    /** Posts the push's notification again. */
    open fun exitFinish() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(createBinding().root)
        bindData()
    }

    fun executeAction(action: () -> Unit) = action()

    /** Opens the app's launcher screen with this push's extras (the item chosen among them), as its notification does. */
    fun openContent() {
        packageManager.getLaunchIntentForPackage(packageName)?.let {
            startActivity(it.putExtras(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        finish()
    }

    companion object {
        fun close(activity: NotificationActivityHelper) {
            if (activity.isClosing) activity.exitFinish()
            activity.finish()
        }
    }
}
