/*
 * Keeps two pages of sleep articles cached in MMKV and refreshes a page from the article-list API
 * when its cached copy is empty or more than 24 hours old, storing the fetch time with it.
 * Lookups, push selection and the recommendation list all go through fetchFirstPage and
 * fetchSecondPage. Push selection skips ids found in shownIds or pushedIds and records each pushed
 * id. When a page has nothing left to push, pushedIds is cleared. Recommendations move unread,
 * unblocked articles to the front of the list.
 */
package app.data

import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.frame.mvvm.base.Ktx
import com.melrivan.network.entity.req.SleepArticleListReq
import com.melrivan.network.entity.resp.SleepArticleListResp
import com.melrivan.network.entity.resp.SleepArticles
import com.tencent.mmkv.MMKV
import app.common.MmkvStore
import strings.StringDecoder
import com.google.gson.reflect.TypeToken
import config.DefaultValues
import api.AiDoctorApiProvider
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

object SleepArticlesRepository {

    /**
     * Ids the user has already seen. It is loaded once when the object initialises and is only
     * replaced through setShownIds, which also saves it.
     */
    var shownIds: ArrayList<String> = MmkvStore.getObject(
        StringDecoder.decode("", ""), object : TypeToken<ArrayList<String>>() {}, false, EmptyLocalIdListFactory
    )
        private set

    /**
     * Ids already chosen by getPushData, kept in storage so later calls skip them.
     */
    private var pushedIds: ArrayList<String> = MmkvStore.getObject(
        StringDecoder.decode("", ""), object : TypeToken<ArrayList<String>>() {}, false, EmptyPushedIdListFactory
    )

    // Stored as a count entry plus one JSON entry per index
    var blockedIds: List<String> = run {
        val key = StringDecoder.decode("", "")
        val list = ArrayList<String>()
        try {
            // The count sits under the base key plus a suffix, and each item under the base key
            // plus its index. For example, a count of 3 reads base0, base1 and base2.
            val count = MmkvStore.getInt(key + StringDecoder.decode("", ""), true)
            for (i in 0 until count) {
                val json = MmkvStore.getString(key + i, true)
                if (!TextUtils.isEmpty(json)) {
                    val gson = GsonUtils.getGson()
                    list.add(gson.fromJson(json, object : TypeToken<String>() {}.type))
                }
            }
        } catch (e: Exception) {
            // A failed read or parse keeps the ids collected before the failure.
            e.printStackTrace()
        }
        list
    }
        private set

    /**
     * Epoch millis of the last second-page refresh. It is zero when nothing is stored, so the
     * first check always treats the cache as stale.
     */
    private var recommendFetchTime = MmkvStore.getLongOrZero(
        StringDecoder.decode("", "") + DefaultValues.keySuffix(), false
    )

    private var listFetchTime = MmkvStore.getLongOrZero(
        StringDecoder.decode("", "") + DefaultValues.keySuffix(), false
    )

    suspend fun fetchFirstPage(): ArrayList<SleepArticles> {
        val key = StringDecoder.decode("", "") + DefaultValues.keySuffix()
        var articles = MmkvStore.getObject(
            key, object : TypeToken<ArrayList<SleepArticles>>() {}, false
        ) { arrayListOf() }
        // Example: a fetch 25 hours ago gives 90,000,000 ms, which is over the 86,400,000 ms
        // limit, so the network is queried even though the cache holds articles.
        val isValid = articles.isNotEmpty() && System.currentTimeMillis() - listFetchTime <= TimeUnit.HOURS.toMillis(24L)

        return if (isValid) {
            ArrayList(articles)
        } else {
            val body = AiDoctorApiProvider.service().sleepArticleList(
                SleepArticleListReq(1)
            ).execute().body() ?: return ArrayList()
            val response: SleepArticleListResp? = body.data
            // An empty or absent server list keeps the earlier cached articles. They are saved
            // again under a new timestamp.
            if (response?.list.isNullOrEmpty().not()) {
                articles = ArrayList(response!!.list!!)
            }
            MmkvStore.putObjectCommit(StringDecoder.decode("", "") + DefaultValues.keySuffix(), articles, false)
            listFetchTime = System.currentTimeMillis()
            val millisKey = StringDecoder.decode("", "") + DefaultValues.keySuffix()
            // A failure to write the timestamp is only logged, so the in-memory time still applies
            // for this process.
            try {
                val mmkv = MmkvStore.mmkv ?: MMKV.defaultMMKV()
                mmkv.encode(millisKey, listFetchTime)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            ArrayList(articles)
        }
    }

    /**
     * Follows the same cache-or-fetch flow as fetchFirstPage, but requests page 2 and uses
     * recommendFetchTime.
     */
    suspend fun fetchSecondPage(): ArrayList<SleepArticles> {
        val key = StringDecoder.decode("", "") + DefaultValues.keySuffix()
        var articles = MmkvStore.getObject(
            key, object : TypeToken<ArrayList<SleepArticles>>() {}, false
        ) { arrayListOf() }
        val isValid = articles.isNotEmpty() && System.currentTimeMillis() - recommendFetchTime <= TimeUnit.HOURS.toMillis(24L)

        return if (isValid) {
            ArrayList(articles)
        } else {
            val body = AiDoctorApiProvider.service().sleepArticleList(
                SleepArticleListReq(2)
            ).execute().body() ?: return ArrayList()
            val response: SleepArticleListResp? = body.data
            if (response?.list.isNullOrEmpty().not()) {
                articles = ArrayList(response!!.list!!)
            }
            MmkvStore.putObjectCommit(StringDecoder.decode("", "") + DefaultValues.keySuffix(), articles, false)
            recommendFetchTime = System.currentTimeMillis()
            val millisKey = StringDecoder.decode("", "") + DefaultValues.keySuffix()
            try {
                val mmkv = MmkvStore.mmkv ?: MMKV.defaultMMKV()
                mmkv.encode(millisKey, recommendFetchTime)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            ArrayList(articles)
        }
    }

    /**
     * Searches the second page first, so an id found in both pages returns the second page's
     * entry.
     */
    suspend fun getItem(id: Int): SleepArticles? {
        return fetchSecondPage().find { it.id == id }
            ?: fetchFirstPage().find { it.id == id }
    }

    suspend fun getPushData(isFirstPage: Boolean): SleepArticles? {
        val source = if (isFirstPage) fetchFirstPage() else fetchSecondPage()
        val remaining = source.filter { article ->
            shownIds.indexOf(article.id.toString()) == -1 &&
                pushedIds.indexOf(article.id.toString()) == -1
        }
        val selected: SleepArticles? = when {
            // With nothing left, pushedIds is cleared and saved. The filter below then keeps every
            // article, so the random pick comes from the whole page, shown articles included.
            remaining.isEmpty() -> {
                pushedIds = arrayListOf()
                MmkvStore.putObjectCommit(
                    StringDecoder.decode("", ""), pushedIds, false
                )
                source?.filter { article ->
                    pushedIds.indexOf(article.id.toString()) == -1
                }?.randomOrNull()
            }
            source != null -> {
                remaining.randomOrNull()
            }
            else -> null
        }
        selected?.run {
            // The image is loaded synchronously at 500x500 and held weakly. If loading throws,
            // null is returned and the id is not recorded.
            try {
                val bitmap = Glide.with(Ktx.appContext()).asBitmap().load(imgUrl).submit(500, 500).get()
                imageBmp = WeakReference(bitmap)
            } catch (e: Exception) {
                return null
            }
            // The id is recorded only after the image loads, then committed so later calls skip
            // it.
            pushedIds.add(selected.id.toString())
            MmkvStore.putObjectCommit(StringDecoder.decode("", ""), pushedIds, false)
        }
        return selected
    }

    suspend fun getRecommendList(
        limit: Int, firstPage: Boolean? = null
    ): Pair<List<SleepArticles>, List<SleepArticles>> {
        // Null merges both pages, with second-page articles first.
        val source = when (firstPage) {
            true -> fetchFirstPage()
            false -> fetchSecondPage()
            else -> fetchSecondPage().apply { addAll(fetchFirstPage()) }
        }
        val unread = source.toMutableList().filter {
            shownIds.indexOf(it.id.toString()) == -1 &&
                blockedIds.indexOf(it.id.toString()) == -1
        }
        // Unread articles move to the front in their original order. For example, [A, B, C] with
        // only C unread becomes [C, A, B].
        source.removeAll(ArrayList(unread))
        source.addAll(0, ArrayList(unread))

        // A limit of -1, or one at least the list size, returns the whole reordered list. The
        // second value is the full unread list in both branches.
        return if (limit < source.size && limit != -1) {
            Pair(source.take(limit), unread)
        } else {
            Pair(source, unread)
        }
    }

    /**
     * Replaces the list that push and recommendation filtering read, then commits it.
     */
    fun setShownIds(ids: ArrayList<String>) {
        this.shownIds = ids
        MmkvStore.putObjectCommit(
            StringDecoder.decode("", ""), shownIds, false
        )
    }

    /**
     * Written with putList and the same true flag that the initialiser passes when reading
     * blockedIds.
     */
    fun setBlockedIds(ids: List<String>) {
        this.blockedIds = ids
        MmkvStore.putList(
            StringDecoder.decode("", ""), blockedIds, true
        )
    }
}
