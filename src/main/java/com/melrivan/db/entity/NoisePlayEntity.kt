/*
 * Holds one noise track's playback settings and state, and resolves what to load and show:
 * getPathOrUrl uses getFileName to prefer a downloaded local copy over url, and
 * getNameWithLanguage picks a name for the current language.
 */
package com.melrivan.db.entity

import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import strings.StringDecoder

import storage.JsonListParser

import java.io.File

import config.DefaultValues

@TypeConverters(MapConverters::class)
data class NoisePlayEntity(
    @PrimaryKey
    val id: Int,//主键
    var url: String,//音乐地址
    val name: String? = null,//音乐名称
    val size: String? = null,//音乐大小
    var volume: Float = DEFAULT_VOLUME,//音量大小
    val currentPlay: Long = 0,//当前播放的秒数
    val timeStamp: Long = 0,//记录当前播放的时间戳
    val duration: Int? = null,//时长
    var isSelect: Boolean = false,//用倒播放的高亮
    var downloadStatus: Int = -1,//下载状态 -1：没有下载  0：下载完成 1：下载失败
    @PlayStatus
    var playStatus: Int = PlayStatus.PLAY,//播放状态
    val nameMap: HashMap<String, String>?,//名字集合
) {
    companion object {
        const val DEFAULT_VOLUME = 0.5f
    }

    /**
     * Returns the text after the last '/', only when url starts with the decoded prefix, and
     * otherwise an empty string; if url has no '/', lastIndexOf gives -1 and substring(0) returns
     * the whole url.
     */
    fun getFileName(): String {
        if (url.startsWith(StringDecoder.decode("", ""))) {
            val lastPath = url.lastIndexOf('/') //找到最后一个“/”，即文件名字前
            return url.substring(lastPath + 1)
        }
        return ""
    }

    /**
     * Looks up nameMap by the current language code and falls back to name, or an empty string,
     * when the map is null or empty or that entry is missing or empty.
     */
    fun getNameWithLanguage(): String {
        if (nameMap.isNullOrEmpty()) {
            return name.orEmpty()
        }
        val cur: String? = nameMap[DefaultValues.languageManager.languageCode()]
        if (cur.isNullOrEmpty()) {
            return name.orEmpty()
        }
        return cur
    }

    /**
     * Returns a local path only when downloadStatus is 0 and the file exists in the JsonListParser
     * directory, built as directory plus separator plus file name; every other case returns url.
     */
    fun getPathOrUrl(): String {
        //只获取本地缓存的链接设置播放的链接，除此以外，不要缓存赋值播放地址
        if (downloadStatus == 0) {
            if (JsonListParser.shared.exists(getFileName())) {
                return JsonListParser.shared.directory() + File.separator + getFileName()
            }
        }
        return url
    }

    override fun toString(): String {
        return StringBuilder("").apply {
            append(StringDecoder.decode("", ""))
            append(id)
            append(StringDecoder.decode("", ""))
            append(url)
            append(StringDecoder.decode("", ""))
            append(name)
            append(StringDecoder.decode("", ""))
            append(size)
            append(StringDecoder.decode("", ""))
            append(volume)
            append(StringDecoder.decode("", ""))
            append(currentPlay)
            append(StringDecoder.decode("", ""))
            append(timeStamp)
            append(StringDecoder.decode("", ""))
            append(duration)
            append(StringDecoder.decode("", ""))
            append(isSelect)
            append(StringDecoder.decode("", ""))
            append(downloadStatus)
            append(StringDecoder.decode("", ""))
            append(playStatus)
            append(StringDecoder.decode("", ""))
            append(nameMap)
        }.append(')').toString()
    }
}
