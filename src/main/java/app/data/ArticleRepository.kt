package app.data

import com.melrivan.db.SQLDatabase
import com.melrivan.db.entity.ArticlesEntity

/** The science articles kept in the articles table. */
object ArticleRepository {

    /**
     * The science push's article: the first unread article not pushed yet (by its order), with the
     * unread articles not pushed yet that it was chosen from.
     */
    suspend fun getPushArticle(): Pair<ArticlesEntity?, List<ArticlesEntity>> {
        val candidates = SQLDatabase.getInstance().articlesDao().query(0, 0)
        return candidates.firstOrNull() to candidates
    }
}
