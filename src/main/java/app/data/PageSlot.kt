package app.data

/**
 * The index card of a result page: [scoreOne] readings in all, of which [scoreTwo] are high,
 * [scoreThree] normal and [scoreFour] low.
 */
data class PageSlot(val scoreOne: Int, val scoreTwo: Int, val scoreThree: Int, val scoreFour: Int)
