/*
 * Stores one news item as a row of the Room table NewsEntity, with every constructor property as a
 * column and newsId as the primary key. Four further properties hold bitmaps and commenter data in
 * memory only; Room ignores them and equality skips them. Helper methods read the URL fields to
 * choose a preview image and to tell whether the item has video, audio or images. The two resource
 * helpers both prefer video over audio, so label and icon agree.
 */
package com.melrivan.db.entity

import android.graphics.Bitmap
import android.text.TextUtils
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import strings.StringDecoder
import com.appsky.melrivan.sleeptracker.R
import com.melrivan.model.NewsShowSource
import com.melrivan.network.news.entity.CommentUser
import java.lang.ref.WeakReference

/**
 * 单条新闻数据
 */
@Entity(tableName = "NewsEntity")
data class NewsEntity(
        @PrimaryKey
        var newsId: Long = 0L,//ID
        var mediaId: Long = 0L,
        var publishTime: Long = 0L,
        var linkUrl: String?,//链接
        var title: String?,//标题
        var orgImgUrl: String?,
        var imgUrl: String?,
        var thumbnailUrl: String?,//缩略图
        var videoUrl: String?,//视频链接
        var content: String?,
        var mediaName: String?,
        var mediaIcon: String?,//媒体Icon
        var contentTotalLength: Int,
        var mediaHomeUrl: String?,
        var type: Int,
        var author: String?,
        var voiceUrl: String?,//语音链接
        var categoryId: String?,//类别ID
        var isHot: Int,//热点
        var hotWordFlag: Int,
        var tags: String?,
        var areaKeywords: String?,
        var srcImageWh: String?,
        var isTopic:Int,//专题
        var isRead:Int?,//阅读标识
        @ColumnInfo(defaultValue = "0")
        var readTime: Long?,//阅读时间
        @ColumnInfo(defaultValue = "0")
        var groupType: Int?,
        @ColumnInfo(defaultValue = "0")
        var commentCount: Int?,
        @ColumnInfo(defaultValue = "")
        var commentatorList: String? = ""
) {
    @Ignore
    @Transient
    var commentHeadBmp: WeakReference<Bitmap>? = null

    /**
     * Same weak, non-persisted holding as commentHeadBmp.
     */
    @Ignore
    @Transient
    var imageBmp: WeakReference<Bitmap>? = null

    /**
     * Each weak reference can be cleared on its own, so the list size does not tell how many
     * bitmaps are still live.
     */
    @Ignore
    @Transient
    var commentBmp: ArrayList<WeakReference<Bitmap>> = ArrayList()

    /**
     * Memory-only and empty after every load from the database, since Room skips it.
     */
    @Ignore
    @Transient
    var commentUserNames: ArrayList<CommentUser> = ArrayList()

    /**
     * TextUtils.isEmpty treats null and "" alike, so an imgUrl of "" falls through to orgImgUrl.
     * The result is null or empty only when both are.
     */
    fun getListPreImage(): String? {
        return if (!TextUtils.isEmpty(imgUrl)) {
            imgUrl
        } else {
            orgImgUrl
        }
    }

    /**
     * Reverses the list order and tries orgImgUrl first. When it is empty, the fallback returns
     * imgUrl if set, otherwise orgImgUrl's own null or empty value.
     */
    fun getPushPreImage(): String? {
        return if (!TextUtils.isEmpty(orgImgUrl)) {
            orgImgUrl
        } else {
            getListPreImage()
        }
    }

    /**
     * Returns the first part divided by the second. For example, parts "1080" and "720" give 1080f
     * / 720f = 1.5. The result is null for an empty srcImageWh or any part count other than two.
     * toFloat throws NumberFormatException on a non-numeric part, while a zero second part yields
     * Infinity or NaN instead of throwing.
     */
    fun getWHProportion(): Float? {
        return if (TextUtils.isEmpty(srcImageWh)) {
            null
        } else {
            val array = srcImageWh?.split(StringDecoder.decode("", ""))
            if (array?.isNotEmpty() == true && array.size == 2) {
                array[0].toFloat() / array[1].toFloat()
            } else {
                null
            }
        }
    }

    /**
     * Keeps only newsId, the source's id and publishTime; no other field of the item is carried
     * over.
     */
    fun convert(source: NewsShowSource): NewsSourceEntity {
        return NewsSourceEntity(newsId, source.id, publishTime)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewsEntity) return false

        if (newsId != other.newsId) return false
        if (mediaId != other.mediaId) return false
        if (publishTime != other.publishTime) return false
        if (linkUrl != other.linkUrl) return false
        if (title != other.title) return false
        if (orgImgUrl != other.orgImgUrl) return false
        if (imgUrl != other.imgUrl) return false
        if (thumbnailUrl != other.thumbnailUrl) return false
        if (videoUrl != other.videoUrl) return false
        if (content != other.content) return false
        if (mediaName != other.mediaName) return false
        if (mediaIcon != other.mediaIcon) return false
        if (contentTotalLength != other.contentTotalLength) return false
        if (mediaHomeUrl != other.mediaHomeUrl) return false
        if (type != other.type) return false
        if (author != other.author) return false
        if (voiceUrl != other.voiceUrl) return false
        if (categoryId != other.categoryId) return false
        if (isHot != other.isHot) return false
        if (hotWordFlag != other.hotWordFlag) return false
        if (tags != other.tags) return false
        if (areaKeywords != other.areaKeywords) return false
        if (srcImageWh != other.srcImageWh) return false
        if (isTopic != other.isTopic) return false
        if (isRead != other.isRead) return false
        if (readTime != other.readTime) return false
        if (groupType != other.groupType) return false
        if (commentCount != other.commentCount) return false
        if (commentatorList != other.commentatorList) return false

        return true
    }

    /**
     * Folds the same 29 properties with multiplier 31, with null counting as 0 and Int fields
     * added directly. All of them are var, so changing one after using the item as a hash key
     * changes its hash.
     */
    override fun hashCode(): Int {
        var result = newsId.hashCode()
        result = 31 * result + mediaId.hashCode()
        result = 31 * result + publishTime.hashCode()
        result = 31 * result + (linkUrl?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (orgImgUrl?.hashCode() ?: 0)
        result = 31 * result + (imgUrl?.hashCode() ?: 0)
        result = 31 * result + (thumbnailUrl?.hashCode() ?: 0)
        result = 31 * result + (videoUrl?.hashCode() ?: 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (mediaName?.hashCode() ?: 0)
        result = 31 * result + (mediaIcon?.hashCode() ?: 0)
        result = 31 * result + contentTotalLength
        result = 31 * result + (mediaHomeUrl?.hashCode() ?: 0)
        result = 31 * result + type
        result = 31 * result + (author?.hashCode() ?: 0)
        result = 31 * result + (voiceUrl?.hashCode() ?: 0)
        result = 31 * result + (categoryId?.hashCode() ?: 0)
        result = 31 * result + isHot
        result = 31 * result + hotWordFlag
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (areaKeywords?.hashCode() ?: 0)
        result = 31 * result + (srcImageWh?.hashCode() ?: 0)
        result = 31 * result + isTopic
        result = 31 * result + (isRead?.hashCode() ?: 0)
        result = 31 * result + (readTime?.hashCode() ?: 0)
        result = 31 * result + (groupType?.hashCode() ?: 0)
        result = 31 * result + (commentCount?.hashCode() ?: 0)
        result = 31 * result + (commentatorList?.hashCode() ?: 0)
        return result
    }

    /**
     * Null and "" both count as absent, so only a non-empty video or voice URL makes this true.
     */
    fun isHasMedia(): Boolean {
        return videoUrl.isNullOrEmpty().not() ||
                voiceUrl.isNullOrEmpty().not()
    }

    /**
     * Also counts thumbnailUrl, which neither preview-image getter ever returns.
     */
    fun isHasImage(): Boolean {
        return imgUrl.isNullOrEmpty().not() ||
                orgImgUrl.isNullOrEmpty().not() ||
                thumbnailUrl.isNullOrEmpty().not()
    }

    /**
     * Any item without a video URL gets the audio string, including one that has no voice URL
     * either.
     */
    fun getMediaTypeName(): Int {
        return if (!videoUrl.isNullOrEmpty()) {
            R.string.blood_pressure_Video
        } else {
            R.string.blood_pressure_Audio
        }
    }

    fun isVoice(): Boolean {
        return voiceUrl.isNullOrEmpty().not()
    }

    /**
     * Uses the same videoUrl test as getMediaTypeName, so icon and label always match.
     */
    fun getMediaIconRes(): Int {
        return if (isVideo()) R.drawable.svg_play else R.drawable.svg_audio_frequency_list
    }

    fun isVideo(): Boolean {
        return videoUrl.isNullOrEmpty().not()
    }
}
