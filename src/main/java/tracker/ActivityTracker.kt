package tracker

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import java.util.LinkedList

/**
 * Tracks the app's activities from the Application's lifecycle callbacks ([init]): the stack of
 * created activities (top last) and how many are started, which tells whether the app is in the
 * foreground. The Boolean that the foreground checks take is the callers' call form; it does not
 * change the answer.
 */
object ActivityTracker : Application.ActivityLifecycleCallbacks {

    private var application: Application? = null
    private var startedCount = 0

    @JvmField
    val activities: LinkedList<Activity> = LinkedList()

    val instance: ActivityTracker get() = this

    @JvmStatic
    fun init(app: Application) {
        if (application === app) return
        application?.unregisterActivityLifecycleCallbacks(this)
        activities.clear()
        startedCount = 0
        application = app
        app.registerActivityLifecycleCallbacks(this)
    }

    @JvmStatic
    fun currentActivity(): Activity? = activities.lastOrNull { !it.isFinishing } ?: activities.lastOrNull()
    @JvmStatic
    fun currentAtivity(): Activity? = currentActivity()
    @JvmStatic
    fun topActivity(): Activity? = currentActivity()
    @JvmStatic
    fun getTopActivity(): Activity? = currentActivity()
    val modifyCurrentActivity: Activity? get() = currentActivity()

    @JvmStatic
    fun currentContext(): Context? = currentActivity() ?: application
    val topContext: Context? get() = currentContext()
    @JvmStatic
    fun getAppContext(): Context = application ?: currentActivity()!!.applicationContext

    @JvmStatic
    fun isForeground(flag: Boolean): Boolean = startedCount > 0
    fun isAppForeground(flag: Boolean): Boolean = isForeground(flag)
    fun isVisible(flag: Boolean): Boolean = isForeground(flag)
    fun shouldShowAd(flag: Boolean): Boolean = isForeground(flag)
    fun isAdEnabled(flag: Boolean): Boolean = isForeground(flag)
    fun canShow(flag: Boolean): Boolean = isForeground(flag)

    /** Whether an activity of the class with this name is in the stack. */
    @JvmStatic
    fun contains(className: String): Boolean = activities.any { it.javaClass.name == className }
    fun isInStack(className: String): Boolean = contains(className)
    fun isActive(className: String): Boolean = contains(className)
    fun isActivityRunning(className: String): Boolean = contains(className)

    /** Finishes every activity of [cls] in the stack. */
    @JvmStatic
    fun finishActivity(cls: Class<out Activity>) {
        activities.filter { it.javaClass == cls }.forEach { it.finish() }
    }
    fun removeActivity(cls: Class<out Activity>) = finishActivity(cls)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.remove(activity)
        activities.add(activity)
    }

    override fun onActivityStarted(activity: Activity) { startedCount++ }
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) { if (startedCount > 0) startedCount-- }
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) { activities.remove(activity) }
}
