package tools

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.io.FileOutputStream

/**
 * The start: boots the Application named in the manifest (Robolectric creates it), launches the launcher
 * or the activity named by -Dactivity (with -Dextras=key=value,key2=value2), runs the main looper for
 * -Dmillis (default 3000) and follows every activity that the app starts on the way, then prints the
 * activity on top, the visible texts of its window with their view ids, and writes a PNG (-Dshot).
 * -Dnotifications=off starts with the app's notifications off, and the user refuses the permission when asked.
 * Run: mvn -q test -Dtest=StartDriver -Dsurefire.failIfNoSpecifiedTests=false [-Dactivity=..] [-Dmillis=..]
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartDriver {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("application: ${app.javaClass.name}")
        val notificationsOff = System.getProperty("notifications") == "off"
        if (notificationsOff) shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).setNotificationsEnabled(false)
        val named = System.getProperty("activity")?.takeIf { it.isNotBlank() }
        val intent = if (named != null) Intent().setClassName(app, named)
        else app.packageManager.getLaunchIntentForPackage(app.packageName) ?: error("no launcher activity in the manifest")
        System.getProperty("extras")?.takeIf { it.isNotBlank() }?.split(',')?.forEach {
            val (k, v) = it.split('=', limit = 2)
            when {
                v.toIntOrNull() != null -> intent.putExtra(k, v.toInt())
                v == "true" || v == "false" -> intent.putExtra(k, v.toBoolean())
                else -> intent.putExtra(k, v)
            }
        }
        // Frames follow the looper's clock, so the app's animators (the splash's progress) take their real time.
        ShadowChoreographer.setPaused(true)
        var top = launch(intent)
        val millis = System.getProperty("millis")?.toLongOrNull() ?: 3000L
        var left = millis
        var answered: Any? = null
        while (left > 0) {
            val step = minOf(100L, left)
            ShadowLooper.idleMainLooper(step, java.util.concurrent.TimeUnit.MILLISECONDS)
            left -= step
            val asked = shadowOf(top).lastRequestedPermission
            if (asked != null && asked !== answered) {
                answered = asked
                val answer = if (notificationsOff) android.content.pm.PackageManager.PERMISSION_DENIED else android.content.pm.PackageManager.PERMISSION_GRANTED
                println("permission asked: ${asked.requestedPermissions.joinToString()} -> ${if (notificationsOff) "refused" else "granted"}")
                top.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { answer })
            }
            val next = shadowOf(app).nextStartedActivity ?: continue
            val cls = next.component?.className ?: continue
            if (runCatching { Class.forName(cls) }.isFailure) continue
            top = launch(next)
        }
        ShadowLooper.idleMainLooper()
        println("on top: ${top.javaClass.name}")
        val decor = top.window.decorView
        println("--- visible texts ---")
        printTexts(decor)
        val w = decor.width.takeIf { it > 0 } ?: 480
        val h = decor.height.takeIf { it > 0 } ?: 800
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bmp))
        val out = File(System.getProperty("shot") ?: "target/screenshot.png").absoluteFile
        out.parentFile?.mkdirs()
        FileOutputStream(out).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: $out (${w}x$h)")
    }

    private fun launch(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val name = intent.component!!.className
        val cls = runCatching { Class.forName(name) }.getOrElse { error("$name is not in the build (see compile-excludes.txt)") } as Class<out Activity>
        println("started: ${cls.name}")
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun printTexts(v: View, depth: Int = 0) {
        if (v.visibility != View.VISIBLE) return
        if (v is TextView && v.text.isNotEmpty()) {
            val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
            println("  ".repeat(depth) + "${v.javaClass.simpleName}${id?.let { "#$it" } ?: ""}: ${v.text}")
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) printTexts(v.getChildAt(i), depth + 1)
    }

    companion object {
        /** The local server stand-in starts before the app, and the app's server settings point at it. */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            println("server stand-in: ${stubserver.LocalServer.startForApp().url}")
        }
    }
}
