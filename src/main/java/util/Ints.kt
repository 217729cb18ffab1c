/*
 * Orders two ints naturally: the result is negative, zero or positive.
 */
package util

object Ints {
    fun compare(a: Int, b: Int): Int = a.compareTo(b)
}
