/*
 * Serves story lists from a CachedList filled by a blocking API call, and keeps stories already
 * shown or completed out of the front of the story lists it returns. getStoryList loads the cache
 * and moves those stories to the end. getSortStoryList builds on it and reorders by newness and
 * lock type, and getPushData builds on it to pick one story and record it as shown. Both can reset
 * the shown and completed id lists once every story is used, which starts a new round.
 * getChapterList calls the API directly, without the cache.
 */
package app.data
import com.google.gson.reflect.TypeToken

import strings.StringDecoder

import api.AiDoctorApiProvider
import com.frame.mvvm.network.entity.BaseResponse
import com.melrivan.model.LockType
import com.melrivan.network.entity.req.ChapterListReq
import com.melrivan.network.entity.req.StoryListReq
import com.melrivan.network.entity.resp.ChapterEntity
import com.melrivan.network.entity.resp.ChapterListResp
import com.melrivan.network.entity.resp.StoryEntity

object StoryRepository {

    @JvmField
    var storyCache: CachedList<StoryEntity> = CachedList(
        StringDecoder.g("", ""),
        object : TypeToken<ArrayList<StoryEntity>>() {},
        ::fetchStoryList,
    )


    /**
     * Runs the request synchronously and blocks the calling thread; it returns null when the body,
     * data or list is missing.
     */
    private fun fetchStoryList(): List<StoryEntity>? {
        val resp = AiDoctorApiProvider
            .service()
            .getStoryList(StoryListReq())
            .execute()
        return resp.body()?.data?.list?.let { ArrayList(it) }
    }

    /**
     * 从故事列表中取一个未展示过的故事用于推送，并记录为已展示
     * @return 选中的 StoryEntity，没有可用故事时返回 null
     */
    suspend fun getPushData(): StoryEntity? {
        val storyList = getStoryList(callback = {})
        // Candidates are stories neither shown nor completed; e.g. ids 1,2,3 with shown {1} and
        // completed {2} leave only 3.
        val list = storyList.filter {
            storyCache.shownIds.indexOf(element = it.id.toString()) == -1 && storyCache.completedIds.indexOf(element = it.id.toString()) == -1
        }
        var story: StoryEntity?
        if(list.isEmpty()){
            // Every story is used up, so the shown list is reset and the first story not in it is
            // taken; a completed story can be picked here.
            storyCache.setShownIds(ArrayList<String>())
            story = (storyList.filter {
                    storyCache.shownIds.indexOf(element = it.id.toString()) == -1
                }).firstOrNull()
        }else{
            story = list.firstOrNull()
        }
        // Recording the pick makes the next call move on to another story.
        story?.let { storyCache.addShownId(it.id.toString()) }
        return story
    }

    /**
     * 获取排序后的故事列表
     * @param isForce 是否强制刷新
     * @param callback 传给缓存加载的回调，收到排序后的列表
     * @return 排序后的列表
     */
    suspend fun getSortStoryList(
        isForce: Boolean,
        callback: ((List<StoryEntity>) -> Unit)?
    ): ArrayList<StoryEntity> {

        // The cache callback gets the same span ordering as the returned list.
        val list: ArrayList<StoryEntity> = getStoryList(
            forceRefresh = isForce,
            callback = { list: List<StoryEntity> ->
                callback?.invoke(list.sortedBySpan())
            }
        )
        return if (list.isNotEmpty()) {
            list.sortedBySpan()
        } else {
            list
        }
    }

    /**
     * Result order is new stories, then each SKIP-locked story followed by one regular story, then
     * the remaining regular stories, then the shown or completed ones; e.g. new N, skip S1 and S2
     * and regular R1 give N, S1, R1, S2.
     */
    private fun List<StoryEntity>.sortedBySpan(): ArrayList<StoryEntity> {
        var list: ArrayList<StoryEntity> = ArrayList(this)
        // 检查是否有需要过滤的故事（已展示或已完成）
        var deleteList: List<StoryEntity> = filter { story ->
            storyCache.shownIds.indexOf(element = story.id.toString()) != -1 ||
                    storyCache.completedIds.indexOf(element = story.id.toString()) != -1
        }

        // When every story is shown or completed, the shown ids are cleared, the completed ids are
        // cleared too if every story is completed, and only what is still filtered goes to the
        // end.
        if (deleteList.isNotEmpty()) {
            // 所有故事都已过滤，重新开始一轮
            if (deleteList.size == this.size) {
                // 清空已展示列表
                storyCache.setShownIds(ArrayList())

                // 再次检查是否需要清空已完成列表
                val stillCompleted = filter { story ->
                    storyCache.completedIds.indexOf(element = story.id.toString()) != -1
                }

                if (stillCompleted.size == this.size) {
                    // 清空完成列表
                    storyCache.setCompletedIds(ArrayList())
                }

                // 重构过滤列表
                val newDeleteList = filter { story ->
                    storyCache.shownIds.indexOf(element = story.id.toString()) != -1 ||
                            storyCache.completedIds.indexOf(element = story.id.toString()) != -1
                }.toMutableList()
                // Reassigned so that the end-of-list step below appends the recomputed set, not
                // the original one.
                deleteList = newDeleteList

                // 如果还有需要过滤的故事，从列表中移除
                if (newDeleteList.isNotEmpty()) {
                    list.removeAll(elements = newDeleteList)
                }
            } else {
                // 从列表中移除已展示或已完成的故事
                list.removeAll(elements = deleteList)
            }
        }

        // 分离新故事和旧故事
        val tempListNew: MutableList<StoryEntity> = list.filter { it.isShowNew() }.toMutableList()
        // 旧故事列表
        val tempListOld: MutableList<StoryEntity> = mutableListOf()

        // 遍历所有故事，筛选跳过的非新故事
        list.forEach { story ->
            if (!story.isShowNew() && LockType.SKIP == story.lock()) {
                tempListOld.add(story)
            }
        }

        tempListNew.let { list.removeAll(elements = it) }
        tempListOld.let { list.removeAll(elements =it) }

        // 将跳过的故事与剩余故事交替排列
        val mDPList_old: MutableList<StoryEntity> = mutableListOf()
        mDPList_old.addAll(tempListNew)
        // Each skip story takes one regular story after it while any remain.
        tempListOld.forEach { item ->
            mDPList_old.add(item)
            if (list.isNotEmpty()) {
                mDPList_old.add(list.first())
                list.removeFirst()
            }
        }
        // 添加剩余的未处理故事
        if (list.isNotEmpty()) {
            mDPList_old.addAll(list)
        }

        // 已展示或已完成的故事放到末尾
        if (deleteList.isNotEmpty()) {
            // Filtered stories come last in their original relative order.
            val mOverList = ArrayList<StoryEntity>()
            mOverList.addAll(deleteList)
            mDPList_old.addAll(mOverList)
        }
        return ArrayList(mDPList_old)
    }

    /**
     * 根据故事ID在缓存中查找故事
     * @param id 故事ID
     * @return 对应的 StoryEntity，如果未找到则返回 null
     */
    fun findStoryById(id: Int?): StoryEntity? {
        // Returns the first cached story whose id equals the given one, or null.
        return storyCache.getAll().find { it.id == id }
    }

    /**
     *  - 已展示或已完成的故事会移到列表末尾
     * @param forceRefresh 是否强制刷新
     * @param callback 传给缓存加载的回调
     * @return 当前缓存的故事列表（重新排列后）
     *
     */
    suspend fun getStoryList(
        forceRefresh: Boolean = false,
        callback: ((List<StoryEntity>) -> Unit)? = null,
    ): ArrayList<StoryEntity> {
        // Shown or completed stories move to the end and keep their order; e.g. ids [1,2,3] with
        // shown {2} give [1,3,2]. The callback is handed straight to storyCache.load.
        var list: ArrayList<StoryEntity> = ArrayList(storyCache.load(forceRefresh, callback))
        // 检查是否有需要过滤的故事（已展示或已完成）
        val deleteList = list.filter { story ->
            storyCache.shownIds.indexOf(element = story.id.toString()) != -1||
                    storyCache.completedIds.indexOf(element = story.id.toString()) != -1
        }
        if (deleteList.isNotEmpty()) {
            // 从列表中移除已展示或已完成的故事
            list.removeAll(deleteList)
            list.addAll(deleteList) // 移到列表末尾
        }
        return list
    }
    fun getChapterList(fromId: Int): ArrayList<ChapterEntity>? {
        val api = AiDoctorApiProvider
            .service()
            .getChapterList(ChapterListReq(fromId))
        // This is a blocking call; the body is cast to BaseResponse<ChapterListResp> and becomes
        // null if it is missing or of another type.
        val r = api.execute().body() as? BaseResponse<ChapterListResp>
        // Each chapter is tagged with the requested story id before the list is copied; a null
        // body, data or list yields null.
        r?.data?.list?.onEach {
            it.storyId = fromId
        }
        return r?.data?.list?.let(::ArrayList)
    }

}
