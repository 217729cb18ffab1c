/*
 * Small internal helpers: joining two path parts, and a pair of strings that formats itself
 * between fixed text and a closing parenthesis.
 */
package app.data

import strings.StringDecoder

internal object PathUtils {
    /**
     * Joins two path parts; an empty part leaves the first one unchanged.
     */
    fun joinPath(a: String, b: String): String {
        // An empty first part returns it unchanged even when the second is not, so joinPath("",
        // "b") gives "". joinPath("a/", "b") gives "a/b".
        return when {
            a.isNotEmpty() && b.isNotEmpty() -> {
                if (a.last() == '/' || b.first() == '/') {
                    a + b
                } else {
                    a + "" + b
                }
            }
            else -> a
        }
    }

    data class StringPair(val f: String, val s: String) {
        override fun toString(): String {
            // The output is a fixed prefix, then f, then s, then ')'.
            val sb = StringBuilder()
            sb.append(StringDecoder.g("", ""))
            sb.append(f)
            sb.append("")
            sb.append(s)
            sb.append(')')
            return sb.toString()
        }
    }

    private var lastPath: String? = null
}
