package app.data

/**
Supplies an empty list when no shown ids are stored.

ref: [SleepArticlesRepository.shownIds]
 */
object EmptyLocalIdListFactory : Function0<ArrayList<String>> {
    override fun invoke(): ArrayList<String> = arrayListOf()
}
