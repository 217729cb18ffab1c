/*
 * Wraps the list of stories returned in a response.
 */
package com.melrivan.network.entity.resp

class StoryListResp(
    val list: List<StoryEntity>,
)
