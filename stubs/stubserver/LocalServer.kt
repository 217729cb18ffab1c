/*
 * Stand-in for the app's servers (the app server, the news server and the weather server), which
 * can't be had here. A small HTTP server on a free loopback port: it serves its own content from
 * stubs/server-data (filtered and paged by the request's fields), scores quiz answers, stores what the
 * app posts and shows it back under GET /posted/<kind>, and answers user power from its own store
 * (unpaid until a test calls POST /pay/record). Relative "/files/..." values in answers become this
 * server's URLs. The AI-doctor answer and the weather forecast are
 * plain stand-ins built from the request; see Answers.kt.
 */
package stubserver

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.LocalDate
import java.util.concurrent.Executors

class LocalServer(private val dataDir: File = File(System.getProperty("stub.data") ?: "stubs/server-data")) {
    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    val url: String get() = "http://127.0.0.1:${server.address.port}"

    private val posted = HashMap<String, JsonArray>()
    private val uploadDir: File = File.createTempFile("stub-uploads", "").also { it.delete(); it.mkdirs() }
    private val power = JsonParser.parseString(
        """{"subscription_status":0,"is_vip":0,"vip_expire_time":0,"vip_left_second":0,"life_time_flag":0,"item_id":""}"""
    ).asJsonObject
    private val routes: Map<String, (JsonObject, HttpExchange) -> JsonElement> = mapOf(
        "/story/list" to { r, _ -> list("list", data("stories").filter { r.int("type") == 0 || it.int("type") == r.int("type") }.map { story ->
            story.deepCopy().apply { add("chapter_count", gson.toJsonTree(remove("chapters").asJsonArray.size())) }
        }) },
        "/story/chapters" to { r, _ -> list("list", data("stories").filter { it.int("id") == r.int("story_id") }
            .flatMap { it["chapters"].asJsonArray.map { c -> c.asJsonObject } }) },
        "/meditation/list" to { r, _ -> list("list", data("meditations").filter { it.int("type") == r.int("type") }.map { it.deepCopy().apply { remove("bars") } }) },
        "/meditation/bars" to { r, _ -> list("list", data("meditations").filter { it.int("id") == r.int("meditation_id") }
            .flatMap { it["bars"].asJsonArray.map { b -> b.asJsonObject } }) },
        "/noise/mixes" to { _, _ -> list("list", data("noise_mixes").map { mix -> mix.deepCopy().apply {
            val ids = remove("noise_ids").asJsonArray.map { it.asInt }
            add("list", JsonArray().also { a -> ids.forEach { id -> data("music").firstOrNull { it.int("id") == id && it.int("category_id") == 3 }?.let(a::add) } })
        } }) },
        "/dream/list" to { _, _ -> list("list", data("dreams").map { it.deepCopy().apply { addProperty("content", "") } }) },
        "/dream/detail" to { r, _ -> JsonObject().apply { add("dream_analysis", data("dreams").firstOrNull { it.long("id") == r.long("id") } ?: throw IllegalArgumentException("no dream ${r.long("id")}")) } },
        "/music/list" to { r, _ -> list("list", data("music").filter { it.int("category_id") == r.int("category_id") }) },
        "/quiz/modules" to { _, _ -> list("list", data("quiz").map { m -> m.deepCopy().apply {
            addProperty("question_count", getAsJsonArray("questions").size()); remove("questions"); remove("results") } }) },
        "/quiz/questions" to { r, _ -> list("list", module(r).getAsJsonArray("questions").map { q ->
            q.asJsonObject.deepCopy().apply { getAsJsonArray("list").forEach { it.asJsonObject.remove("score") } }
        }) },
        "/quiz/answers" to { r, _ -> JsonObject().apply { add("result", score(module(r), r.getAsJsonArray("list"))) } },
        "/horoscope" to { r, _ -> JsonObject().apply { add("info", horoscope(r.int("constellation"), r.int("type"))) } },
        "/quote/day" to { _, _ -> JsonObject().apply { add("info", quote()) } },
        "/feedback" to { r, _ -> JsonObject().apply { addProperty("result", "received #" + store("feedback", r)) } },
        "/aidoctor/faq" to { r, _ -> list("list", data("faq").filter { r.int("type") == 0 || it.int("type") == r.int("type") }) },
        "/aidoctor/ask" to { r, _ -> Answers.doctor(r) },
        "/answer" to { r, _ -> Answers.answer(r) },
        "/pay/goods" to { _, _ -> list("list", data("goods")) },
        "/pay/record" to { r, _ -> recordPurchase(r) },
        "/act/resources" to { _, _ -> obj("resources") },
        "/user/power" to { _, _ -> JsonObject().apply { add("user_power", synchronized(power) { power.deepCopy() }) } },
        "/app/config" to { _, _ -> obj("config") },
        "/app/version" to { _, _ -> obj("version") },
        "/sleep/articles" to { r, _ -> list("list", data("articles").filter { it.int("type") == r.int("type") }.sortedBy { it.int("order_num") }) },
        "/science/articles" to { _, _ -> list("list", data("science")) },
        "/upload/token" to { r, _ -> uploadToken(r) },
        "/snore/report" to { r, _ -> JsonObject().apply { addProperty("stored", store("snore_reports", r)) } },
        "/breathe/sounds" to { _, _ -> obj("breathe_sounds") },
        "/recipe/list" to { r, _ -> data("recipes").let { all -> val page = maxOf(r.int("page_no"), 1)
            list("list", all.drop((page - 1) * 6).take(6)).apply { addProperty("next_page_no", if (page * 6 < all.size) page + 1 else 0) } } },
        "/af/info" to { r, _ -> JsonObject().apply { addProperty("stored", store("af_info", r)) } },
        "/news/list" to { r, _ -> newsPage(data("news").filter { n ->
            (r.int("top_category_id") == 0 || n.int("top_category_id") == r.int("top_category_id")) &&
                r.str("key_word").let { it.isEmpty() || n.str("title").contains(it, true) || n.str("content").contains(it, true) }
        }, r.str("token")) },
        "/news/detail" to { r, _ -> JsonObject().apply { add("news_info", data("news").firstOrNull { it.long("news_id") == r.long("news_id") } ?: JsonNull.INSTANCE) } },
        "/news/recommend" to { r, _ -> newsPage(data("news").filter { n ->
            (r.int("top_category_id") == 0 || n.int("top_category_id") == r.int("top_category_id")) &&
                (r.int("category_id") == 0 || n.int("category_id") == r.int("category_id"))
        }.sortedByDescending { it.long("publish_time") }, r.str("token")) },
        "/weather/current" to { r, _ -> Answers.current(r) },
        "/weather/detail" to { r, _ -> Answers.detail(r) },
        "/weather/location" to { _, ex -> JsonObject().apply { add("city", locate(ex.remoteAddress.address.hostAddress)) } },
    )

    fun start(): LocalServer {
        server.executor = Executors.newCachedThreadPool { Thread(it, "stub-server").apply { isDaemon = true } }
        server.createContext("/") { ex -> try { handle(ex) } finally { ex.close() } }
        server.start()
        return this
    }

    fun stop() = server.stop(0)

    /** What the app has posted under one kind (feedback, snore_reports, uploads, af_info, purchases). */
    fun posted(kind: String): JsonArray = synchronized(posted) { posted[kind]?.deepCopy() ?: JsonArray() }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path
        when {
            ex.requestMethod == "GET" && path.startsWith("/files/") -> send(ex, 200, File(dataDir, path.removePrefix("/")))
            ex.requestMethod == "GET" && path.startsWith("/posted/") -> send(ex, 200, posted(path.removePrefix("/posted/")).toString())
            ex.requestMethod == "PUT" && path.startsWith("/bucket/") -> receiveUpload(ex, path.removePrefix("/bucket/"))
            else -> {
                val route = routes[path] ?: return send(ex, 404, """{"code":404,"msg":"no such endpoint"}""")
                val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
                val req = if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
                val data = try { route(req, ex) } catch (e: RuntimeException) {
                    return send(ex, 200, JsonObject().apply { addProperty("code", 400); addProperty("msg", e.toString()) }.toString())
                }
                send(ex, 200, JsonObject().apply { addProperty("code", 0); addProperty("msg", "ok"); add("data", data) }.toString().replace("\"/files/", "\"$url/files/"))
            }
        }
    }

    private fun send(ex: HttpExchange, status: Int, body: Any) {
        val bytes = when (body) {
            is File -> if (body.isFile) body.readBytes() else return send(ex, 404, "missing file")
            else -> body.toString().toByteArray()
        }
        ex.responseHeaders.add("Content-Type", if (body is File) "application/octet-stream" else "application/json")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    private fun obj(name: String): JsonObject = JsonParser.parseString(File(dataDir, "$name.json").readText()).asJsonObject

    private fun data(name: String): List<JsonObject> {
        val root = JsonParser.parseString(File(dataDir, "$name.json").readText())
        if (root.isJsonArray) return root.asJsonArray.map { it.asJsonObject }
        val defaults = root.asJsonObject.getAsJsonObject("defaults")
        return root.asJsonObject.getAsJsonArray("items").map { item ->
            defaults.deepCopy().apply { item.asJsonObject.entrySet().forEach { (k, v) -> add(k, v) } }
        }
    }

    private fun list(key: String, items: List<JsonElement>) = JsonObject().apply { add(key, JsonArray().also { a -> items.forEach(a::add) }) }

    /** A page of news after [token]; each text cut to its first NEWS_PREVIEW characters (news/detail has it whole). */
    private fun newsPage(items: List<JsonObject>, token: String): JsonObject {
        val from = token.toIntOrNull() ?: 0
        val page = items.drop(from).take(NEWS_PAGE).map { n -> n.deepCopy().apply { addProperty("content", n.str("content").take(NEWS_PREVIEW)) } }
        return list("list", page).apply { addProperty("token", if (from + page.size < items.size) "${from + page.size}" else "") }
    }

    private fun module(r: JsonObject): JsonObject =
        data("quiz").firstOrNull { it.int("id") == r.int("module_id") } ?: throw IllegalArgumentException("no quiz module ${r.int("module_id")}")

    /** Sums the scores of the chosen options and picks the result band that holds the sum. */
    private fun score(module: JsonObject, answers: JsonArray): JsonObject {
        val questions = module.getAsJsonArray("questions").map { it.asJsonObject }
        val total = answers.sumOf { a ->
            val q = questions.first { it.int("id") == a.asJsonObject.int("id") }
            q.getAsJsonArray("list").map { it.asJsonObject }.first { it.int("idx") == a.asJsonObject.int("idx") }.int("score")
        }
        val max = questions.sumOf { q -> q.getAsJsonArray("list").maxOf { it.asJsonObject.int("score") } }
        val band = module.getAsJsonArray("results").map { it.asJsonObject }.first { total >= it.int("min") && total <= it.int("max") }
        return band.deepCopy().apply {
            remove("min"); remove("max")
            addProperty("score", "$total"); addProperty("total_score", max.toFloat())
        }
    }

    /** type 1 is today, 2 tomorrow; each sign's texts turn over day by day. */
    private fun horoscope(sign: Int, type: Int): JsonObject {
        val book = obj("horoscopes")
        val texts = book.getAsJsonObject("signs").getAsJsonArray("$sign") ?: throw IllegalArgumentException("no sign $sign")
        val day = LocalDate.now().plusDays((type - 1).coerceAtLeast(0).toLong())
        return JsonObject().apply {
            addProperty("content", texts[day.dayOfYear % texts.size()].asString)
            addProperty("day_text", day.dayOfWeek.name.lowercase().replaceFirstChar { it.uppercase() })
            addProperty("day", day.toString())
            addProperty("source", book.str("source"))
            addProperty("constellation", sign)
        }
    }

    /** The quote of the day: the quotes turn over day by day. */
    private fun quote(): JsonObject {
        val quotes = obj("quotes").getAsJsonArray("quotes")
        val day = LocalDate.now()
        return JsonObject().apply {
            addProperty("content", quotes[day.dayOfYear % quotes.size()].asString)
            addProperty("day", day.toString())
        }
    }

    private fun recordPurchase(r: JsonObject): JsonObject = synchronized(power) {
        val months = r.int("months")
        power.addProperty("subscription_status", 1)
        power.addProperty("is_vip", 1)
        power.addProperty("life_time_flag", if (months == 0) 1 else 0)
        power.addProperty("vip_left_second", months * 31L * 86400)
        power.addProperty("vip_expire_time", System.currentTimeMillis() / 1000 + months * 31L * 86400)
        power.addProperty("item_id", r.str("item_id"))
        store("purchases", r)
        JsonObject().apply { add("user_power", power.deepCopy()) }
    }

    /** Grants an upload token: files already held are marked exist=1, the others get a path to PUT to. */
    private fun uploadToken(r: JsonObject): JsonObject {
        val token = java.util.UUID.randomUUID().toString()
        synchronized(posted) { tokens.add(token) }
        return JsonObject().apply {
            addProperty("bucket", "bucket"); addProperty("expire", System.currentTimeMillis() / 1000 + 3600)
            addProperty("domain", url); addProperty("token", token)
            add("list", JsonArray().also { list ->
                r.getAsJsonArray("list").forEach { f ->
                    val key = f.asJsonObject.str("file_key")
                    list.add(JsonObject().apply {
                        addProperty("file_key", key)
                        addProperty("exist", if (File(uploadDir, key).exists()) 1 else 0)
                        addProperty("path", "bucket/$key")
                    })
                }
            })
        }
    }

    private val tokens = HashSet<String>()

    private fun receiveUpload(ex: HttpExchange, key: String) {
        val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        if (synchronized(posted) { token !in tokens } || key.contains('/')) return send(ex, 403, "no valid token")
        val bytes = ex.requestBody.readBytes()
        File(uploadDir, key).writeBytes(bytes)
        store("uploads", JsonObject().apply { addProperty("file_key", key); addProperty("size", bytes.size) })
        send(ex, 200, "{}")
    }

    private fun locate(address: String): JsonObject {
        val city = data("cities").firstOrNull { address.startsWith(it.str("prefix")) } ?: data("cities").first()
        return city.deepCopy().apply { remove("prefix") }
    }

    private fun store(kind: String, item: JsonObject): Int = synchronized(posted) {
        posted.getOrPut(kind) { JsonArray() }.apply { add(item) }.size()
    }

    companion object {
        const val NEWS_PAGE = 5
        const val NEWS_PREVIEW = 40
        private val gson = Gson()
        private var shared: LocalServer? = null

        /** Starts one server for this JVM and points the app's server settings at it. */
        @JvmStatic
        @Synchronized
        fun startForApp(): LocalServer = shared ?: LocalServer().start().also {
            shared = it
            for (setting in listOf("app.server.url", "app.news.url", "app.weather.url")) System.setProperty(setting, it.url)
        }
    }
}

internal fun JsonObject.int(key: String): Int = get(key)?.takeIf { it.isJsonPrimitive }?.asInt ?: 0
internal fun JsonObject.long(key: String): Long = get(key)?.takeIf { it.isJsonPrimitive }?.asLong ?: 0L
internal fun JsonObject.str(key: String): String = get(key)?.takeIf { it.isJsonPrimitive }?.asString ?: ""
internal fun JsonObject.double(key: String): Double = get(key)?.takeIf { it.isJsonPrimitive }?.asDouble ?: 0.0
