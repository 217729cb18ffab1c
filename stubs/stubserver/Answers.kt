/*
 * Plain stand-ins for the answers that can't be computed here: the AI doctor's reply, the answer
 * screen's answer and the weather forecast. None is real: the replies are built from the question (and the
 * conversation context), and the forecast from the city, the coordinates and the clock (temperatures in Fahrenheit,
 * colder towards the poles, a daily swing, conditions that change with the city and the day).
 */
package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.roundToInt

internal object Answers {

    fun doctor(r: JsonObject): JsonObject {
        val question = r.str("ask_content").trim()
        if (question.isEmpty()) throw IllegalArgumentException("empty question")
        val asked = r.str("context").split('\n').filter { it.isNotBlank() } + question
        return JsonObject().apply {
            addProperty(
                "answer",
                "Stand-in reply (not medical advice) to question ${asked.size} of this conversation: \"$question\". " +
                    "Please ask a doctor about it."
            )
            addProperty("context", asked.joinToString("\n"))
            addProperty("timestamp", System.currentTimeMillis() / 1000)
        }
    }

    fun answer(r: JsonObject): JsonObject {
        val question = r.str("question").trim()
        if (question.isEmpty()) throw IllegalArgumentException("empty question")
        return JsonObject().apply { addProperty("answer", "Stand-in answer to \"$question\": trust what you already know.") }
    }

    fun current(r: JsonObject): JsonObject = JsonObject().apply {
        val now = System.currentTimeMillis() / 1000
        add("current", info(r, now))
        addProperty("timezone", offset(r))
    }

    fun detail(r: JsonObject): JsonObject = JsonObject().apply {
        val now = System.currentTimeMillis() / 1000
        add("detail", JsonObject().apply {
            add("current", info(r, now))
            add("todayList", JsonArray().also { a -> (0 until 8).forEach { a.add(info(r, now + it * 3 * 3600L)) } })
            add("nextList", JsonArray().also { a -> (1..5).forEach { a.add(info(r, now + it * 86400L)) } })
            addProperty("timezone", offset(r))
        })
    }

    private fun offset(r: JsonObject): Int = (r.double("lon") / 15).roundToInt() * 3600

    private fun info(r: JsonObject, dt: Long): JsonObject {
        val localHour = ((dt + offset(r)) % 86400) / 3600.0
        val base = 86 - abs(r.double("lat")) * 0.7
        val temp = base + 9 * cos((localHour - 15) / 24 * 2 * Math.PI)
        val day = (dt + offset(r)) / 86400
        val kind = CONDITIONS[abs((r.str("city").hashCode() + day).toInt()) % CONDITIONS.size]
        val midnight = day * 86400 - offset(r)
        return JsonObject().apply {
            add("weather", JsonObject().apply {
                addProperty("id", kind.first); addProperty("main", kind.second); addProperty("description", kind.third)
            })
            add("main", JsonObject().apply {
                addProperty("temp", temp.toFloat()); addProperty("temp_min", (base - 9).toFloat()); addProperty("temp_max", (base + 9).toFloat())
                addProperty("humidity", 40 + abs(r.double("lon").toInt()) % 50); addProperty("aqi", 1 + abs(r.double("lat").toInt()) % 5)
            })
            add("wind", JsonObject().apply { addProperty("speed", 2 + (day % 5).toFloat()); addProperty("deg", (day * 37 % 360).toFloat()) })
            add("sys", JsonObject().apply { addProperty("sunrise", midnight + 6 * 3600); addProperty("sunset", midnight + 18 * 3600) })
            addProperty("dt", dt)
        }
    }

    private val CONDITIONS = listOf(
        Triple(800, "Clear", "clear sky"),
        Triple(802, "Clouds", "scattered clouds"),
        Triple(500, "Rain", "light rain"),
        Triple(804, "Clouds", "overcast clouds"),
    )
}
