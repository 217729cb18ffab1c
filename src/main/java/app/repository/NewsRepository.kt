package app.repository

/** The app's news store. [RecommendConfig.current] is the recommendation setting in force (null: every health category). */
object NewsRepository {

    class RecommendConfig(val healthType: Int? = null) {
        companion object {
            @Volatile
            var current = RecommendConfig()
        }
    }
}
