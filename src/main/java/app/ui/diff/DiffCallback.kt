package app.ui.diff

/**
 * Provides a callback for [ChildrenDiffer].
 * Is meant to be used only internally.
 */
internal interface DiffCallback {
    fun onTypeChanged()
    fun onIdChanged()
    fun onSizeChanged()
    fun onValueChanged()
    fun onOverlapChanged()
    fun onBoundsChanged()
}
