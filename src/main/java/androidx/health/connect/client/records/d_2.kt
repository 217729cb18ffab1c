package androidx.health.connect.client.records

import android.widget.TextView
import strings.StringDecoder

/** Outlined code of the app: a label with a mark after it, shown in a text view. */
object d_2 {

    @JvmStatic
    fun e(text: String, key: String, label: String, builder: StringBuilder, start: String, mark: Char, view: TextView) {
        StringDecoder.decode(text, key)
        builder.append(start).append(mark)
        view.text = builder.toString()
    }
}
