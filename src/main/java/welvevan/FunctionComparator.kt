package welvevan

/** A [Comparator] that compares through [compare], as the splash orders its ad candidates. */
class FunctionComparator<T>(private val compare: (T, T) -> Int) : Comparator<T> {
    override fun compare(a: T, b: T): Int = compare.invoke(a, b)
}
