package time

import java.util.concurrent.atomic.AtomicLong

/** Wall-clock time in milliseconds, and unique record ids taken from it. */
object Clock {

    private val lastId = AtomicLong()

    @JvmStatic
    fun now(): Long = System.currentTimeMillis()

    @JvmStatic
    fun currentTimeMillis(): Long = System.currentTimeMillis()

    @JvmStatic
    fun currentTime(): Long = System.currentTimeMillis()

    @JvmStatic
    fun nowMillis(): Long = System.currentTimeMillis()

    /** A new id: the current time in milliseconds, moved on by one where it would repeat an earlier id. */
    @JvmStatic
    fun newId(): Long = lastId.updateAndGet { last -> maxOf(last + 1, System.currentTimeMillis()) }
}
