package welvevan

import com.melrivan.model.SplashSort

/** The splash's ad candidates, highest eCPM first: the first one is shown. */
object SortByEcpm : (SplashSort, SplashSort) -> Int {
    override fun invoke(a: SplashSort, b: SplashSort): Int = b.ecpm.compareTo(a.ecpm)
}
