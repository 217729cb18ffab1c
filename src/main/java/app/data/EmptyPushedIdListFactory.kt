package app.data

/**
Supplies an empty list when no pushed ids are stored.

ref: [SleepArticlesRepository.pushedIds]
 */
object EmptyPushedIdListFactory : Function0<ArrayList<String>> {
    override fun invoke(): ArrayList<String> = arrayListOf()
}
