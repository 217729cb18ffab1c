/*
 * Holds one news item parsed from JSON, where Gson's SerializedName maps each snake_case key to a
 * property, and turns it into the database NewsEntity. Callers first parse the response into this
 * class, then call convert to get a row they can store. In that row the commenter list is kept as
 * a JSON string.
 */
package com.melrivan.network.news.entity

import com.blankj.utilcode.util.GsonUtils
import com.melrivan.db.entity.NewsEntity
import java.util.ArrayList
import com.google.gson.annotations.SerializedName

/**
 * Only newsId, mediaId and publishTime default to 0; every other property must be supplied, and
 * commentatorList is the only nested structure, a list of CommentUser.
 */
data class NewsInfoEntity(
        @SerializedName("news_id")
        val newsId: Long = 0,
        //媒体id
        @SerializedName("media_id")
        val mediaId: Long = 0,
        //发布时间
        @SerializedName("publish_time")
        val publishTime: Long = 0,
        //链接地址
        @SerializedName("link_url")
        val linkUrl: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("org_img_url")
        val orgImgUrl: String,
        //配图地址
        @SerializedName("img_url")
        val imgUrl: String,
        //缩略图url
        @SerializedName("thumbnail_url")
        val thumbnailUrl: String,
        //视频地址
        @SerializedName("video_url")
        val videoUrl: String,
        //新闻文本内容
        @SerializedName("content")
        val content: String,
        //来源、媒体名称
        @SerializedName("media_name")
        val mediaName: String,
        //来源、媒体的图标
        @SerializedName("media_icon")
        val mediaIcon: String,
        //文本内容总长度
        @SerializedName("content_total_length")
        val contentTotalLength: Int,
        //媒体的主页地址
        @SerializedName("media_home_url")
        val mediaHomeUrl: String,
        @SerializedName("type")
        val type: Int,
        //文章作者
        @SerializedName("author")
        val author: String,
        //新闻语音播报链接
        @SerializedName("voice_url")
        val voiceUrl: String,
        //频道相关分类ID
        @SerializedName("category_id")
        val categoryId: String,
        @SerializedName("is_hot")
        val isHot: Int,
        @SerializedName("hot_word_flag")
        val hotWordFlag: Int,
        //标签
        @SerializedName("tags")
        val tags: String,
        //地域关键字
        @SerializedName("area_keywords")
        val areaKeywords: String,
        //原图宽高
        @SerializedName("src_image_wh")
        val srcImageWh: String,
        //专题
        @SerializedName("is_topic")
        val isTopic: Int,
        //新闻组类型
        @SerializedName("group_type")
        val groupType: Int,
        //跟贴评论数
        @SerializedName("comment_count")
        val commentCount: Int,
        //跟贴评论人列表
        @SerializedName("commentator_list")
        val commentatorList: ArrayList<CommentUser>
) {
    // Builds a NewsEntity by passing every value positionally in declaration order, so a
    // reordering of either parameter list could assign same-typed values to the wrong slots
    // without a compile error.
    fun convert(): NewsEntity {
        // Two literal zeros fill the NewsEntity slots between isTopic and groupType, which have no
        // source here; the commenter list becomes a Gson JSON string (two commenters give a
        // two-element JSON array), or an empty string when it is null or empty.
        return NewsEntity(newsId, mediaId, publishTime, linkUrl, title, orgImgUrl, imgUrl, thumbnailUrl, videoUrl, content, mediaName, mediaIcon, contentTotalLength, mediaHomeUrl, type, author, voiceUrl, categoryId, isHot, hotWordFlag, tags, areaKeywords, srcImageWh, isTopic, 0, 0, groupType, commentCount, if (!commentatorList.isNullOrEmpty()) GsonUtils.toJson(commentatorList) else "")
    }
}
