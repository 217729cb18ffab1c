package tools

import android.os.Looper
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.robolectric.Shadows.shadowOf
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

/** Runs the main looper until [done] holds, for ten seconds at most. */
fun idleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(25)
    }
}

/** Runs the main looper's clock forward in steps until [done] holds, for ten seconds at most, and asserts that it does. */
fun runClockUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(10)
    }
    assertTrue(done())
}
