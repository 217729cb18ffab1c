package dimension

import app.logging.numberToDpPx

/** dp to pixels, as a Float. */
fun dp2pxf(dp: Int): Float = dp.numberToDpPx()
