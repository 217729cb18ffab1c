/*
 * Walks target/classes for compiled classes ending in Binding that sit in a directory named
 * databinding. It calls each class's static inflate(LayoutInflater) by reflection, using an
 * inflater themed with the app's theme, and records a message for each one that throws. The
 * messages are joined and compared to an empty string, so a single failing assertion lists every
 * broken binding at once.
 */
package com.melrivan.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Every view-binding class in the build inflates its layout under the app theme and finds all its views. */
@RunWith(RobolectricTestRunner::class)
class BindingInflateTest {
    @Test
    fun everyBindingInflates() {
        val app = RuntimeEnvironment.getApplication()
        val inflater = LayoutInflater.from(ContextThemeWrapper(app, app.applicationInfo.theme))
        // A relative path, so the test depends on the working directory; file paths become class
        // names by replacing separators with dots.
        val classes = File("target/classes").walkTopDown()
            .filter { it.isFile && it.name.endsWith("Binding.class") && it.parentFile.name == "databinding" }
            .map { it.relativeTo(File("target/classes")).path.removeSuffix(".class").replace(File.separatorChar, '.') }
            .toList()
        val failures = classes.mapNotNull { name ->
            try {
                // Reflection wraps a failure in its own exception, so the cause is reported when
                // there is one.
                Class.forName(name).getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
                null
            } catch (e: Throwable) {
                "$name: ${(e.cause ?: e)}"
            }
        }
        println("bindings inflated: ${classes.size - failures.size} of ${classes.size}")
        assertEquals("", failures.joinToString("\n"))
    }
}
