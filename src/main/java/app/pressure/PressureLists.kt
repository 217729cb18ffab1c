/*
 * Holds fixed label lists and per-event option lists whose text comes from StringDecoder.decode.
 * Kotlin initialises the object once, on first access, so every decode call in the four lists runs
 * at that point and the results are kept afterwards. The label lists are mutable ArrayLists shared
 * by every caller, so a change made through one reference is seen by all others. optionsFor builds
 * a fresh list on each call and picks its branch from the event's ordinal.
 */
package app.pressure

import com.melrivan.ui.activity.main.MainActivity
import strings.StringDecoder

object PressureLists {
    /**
     * Forty-three entries, decoded once when the object initialises.
     */
    val primaryLabels = arrayListOf(
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
    )

    /**
     * Forty entries, decoded once when the object initialises.
     */
    val secondaryLabels = arrayListOf(
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
    )

    /**
     * Seven entries.
     */
    val tertiaryLabels = arrayListOf(
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
    )

    /**
     * A list holding a single entry.
     */
    val quaternaryLabels = arrayListOf(
        StringDecoder.decode("", ""),
    )

    /**
     * Returns a three-element List<Any> that callers must read by position and cast: index 0 is
     * the decoded value, index 1 is the Boolean true and index 2 is the Int 6 in every branch,
     * including else. Each call builds a new ArrayList, so a caller may modify the result without
     * affecting later calls.
     */
    fun optionsFor(type: MainActivity.MainEvents): List<Any> {
        // Cases follow the declaration order of the event enum
        return when (type.ordinal) {
            // Only ordinals 10 through 14 get their own branch; ordinals 0 to 9 and any above 14
            // fall to else. Because matching is by ordinal, inserting or reordering enum constants
            // changes which event reaches each branch with no compile error.
            10 -> arrayListOf(StringDecoder.decode("", ""), true, 6)
            11 -> arrayListOf(StringDecoder.decode("", ""), true, 6)
            12 -> arrayListOf(StringDecoder.decode("", ""), true, 6)
            13 -> arrayListOf(StringDecoder.decode("", ""), true, 6)
            14 -> arrayListOf(StringDecoder.decode("", ""), true, 6)

            else -> arrayListOf(StringDecoder.decode("", ""), true, 6)
        }
    }
}
