package playlist

import app.model.Group2
import app.model.Item
import app.model.ItemBase

/**
 * The loaded playlist and where the player stands in it: [index] points into [activeList], which is the
 * playlist's order, or its shuffled copy in [PlayMode.RANDOM].
 */
class PlayModeHolder<B : Group2<M, A>, M : Item<A>, A : ItemBase> {

    enum class PlayMode { LIST_CYCLE, SINGLE_CYCLE, RANDOM }

    var playlist: B? = null
    val items: MutableList<M> = ArrayList()
    val shuffled: MutableList<M> = ArrayList()
    var index = 0
    var position = 0
    var currentItem: M? = null

    var mode: Enum<PlayMode> = PlayMode.LIST_CYCLE
        set(value) {
            val current = resolveCurrent()
            field = value
            if (current != null) index = activeList().indexOf(current).coerceAtLeast(0)
            position = index
        }

    fun activeList(): List<M> = if (mode == PlayMode.RANDOM) shuffled else items

    fun resolveCurrent(): M? = activeList().getOrNull(index)

    /** Starts at the playlist's [start]-th entry, wherever the mode puts it. */
    fun setStartIndex(start: Int) {
        index = items.getOrNull(start)?.let { activeList().indexOf(it) }?.coerceAtLeast(0) ?: 0
        position = index
    }
}
