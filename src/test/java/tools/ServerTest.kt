package tools

import android.os.Looper
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPausedLooper
import stubserver.LocalServer
import java.time.Duration

/** Base of the test classes that run against the server stand-in: starts it, once, before the class. */
abstract class ServerTest {
    companion object {
        lateinit var server: LocalServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = LocalServer.startForApp()
        }
    }
}

/**
 * Runs the main looper until [done] holds, for ten seconds at most. Between checks it waits for the next
 * message that a background thread posts to the main looper (or 25 ms, for work that posts nothing).
 */
fun idleUntil(done: () -> Boolean) {
    val looper = shadowOf(Looper.getMainLooper()) as ShadowPausedLooper
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        looper.idle()
        if (done()) return
        looper.poll(25)
    }
}

/** Runs the main looper's clock forward in steps until [done] holds, for ten seconds at most, and asserts that it does. */
fun runClockUntil(done: () -> Boolean) {
    val looper = shadowOf(Looper.getMainLooper()) as ShadowPausedLooper
    val deadline = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < deadline) {
        looper.idleFor(Duration.ofMillis(100))
        if (!done()) looper.poll(10)
    }
    assertTrue(done())
}
