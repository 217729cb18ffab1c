/*
 * Measures text width, counting each char as 1 or 2 by its UTF-8 size.
 */
package app.textfilter

object TextWidthUtils {

    @JvmStatic
    fun countWidth(string: String): Int {
        if (string.length == 0) {
            return 0
        }
        var width = 0
        val chars = string.toCharArray()
        for (char in chars) {
            width += charWidth(char)
        }
        return width
    }

    /**
     * ASCII and two-byte chars count 1; three-byte chars such as CJK count 2.
     */
    @JvmStatic
    fun charWidth(char: Char): Int =
        if (char.toString().toByteArray(Charsets.UTF_8).size > 2) 2 else 1

}
