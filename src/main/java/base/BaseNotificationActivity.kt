package base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * A pop-up push screen: it shows the push's content, and closed without being handled it posts the
 * push's notification again ([notifyIfNeeded] with false).
 */
abstract class BaseNotificationActivity : AppCompatActivity() {

    /** Set to false by the close button: the push was not handled. */
    var isClosing = true

    abstract fun createBinding(): ViewBinding

    abstract fun bindData()

    /** The status bar's colour on this screen, or null for the theme's. */
    open val customColor: Int? get() = null

    /** Posts the push's notification again unless [initial] (the push was handled). */
    open fun notifyIfNeeded(initial: Boolean) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        customColor?.let { window.statusBarColor = it }
        setContentView(createBinding().root)
        bindData()
    }

    open fun exitFinish() {
        notifyIfNeeded(isClosing)
        finish()
    }
}
