package water

/** The home water card's first amount, before the day's cups are read. */
object WaterConstants {
    const val defaultAmount = 0
}
