package events

/** Bus event, keyed by its class name: the noise [noiseId] changed, so the noise grids redraw it. */
class NoiseChangedEvent(val noiseId: Int)
