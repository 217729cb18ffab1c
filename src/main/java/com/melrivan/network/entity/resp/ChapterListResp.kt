/*
 * Holds parsed chapters; callers must still set storyId on each chapter.
 */
package com.melrivan.network.entity.resp

class ChapterListResp(
    val list: List<ChapterEntity>
)
