package ui.barchart;

/**
 * Notified when the chart is dragged against its right or left edge.
 */
public interface DragListener {

    /**
     * Fired while dragging further right beyond scrollRange.
     */
    void onEdgeReached();

    /**
     * Fired when a drag is clamped at scroll zero.
     */
    void onStart();
}
