package com.melrivan.player

import app.model.Group2
import app.model.Item
import app.model.ItemBase

/**
 * A playlist of the player: [name] is the id of its [com.melrivan.network.entity.resp.MusicCategory]
 * as a string, [key] the playlist's title.
 */
class PlaylistData(
    name: String,
    key: String?,
    val extras: PlaylistExtras,
    entries: List<MusicItem>
) : Group2<PlaylistData.MusicItem, PlaylistData.PlaylistExtras>(name, key, entries) {

    val title: String? get() = key

    val categoryId: Int get() = name.toIntOrNull() ?: 0

    /** Per-playlist and per-track extras; the player keeps none yet. */
    class PlaylistExtras : ItemBase()

    /**
     * One track: [name] is the track's id, [title] its cover URL, [description] its sound URL,
     * [kind] its display name and [count] its length in seconds; [payload] is the entity it was built from.
     */
    class MusicItem(
        id: String,
        coverUrl: String?,
        url: String?,
        displayName: String?,
        extras: PlaylistExtras,
        duration: Int,
        val payStatus: Int,
        val payload: Any?
    ) : Item<PlaylistExtras>(id, coverUrl, url, displayName, extras, duration)
}
