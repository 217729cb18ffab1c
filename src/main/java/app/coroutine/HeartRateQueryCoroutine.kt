/*
 * Looks up heart-rate rows for the given cid through the heart rate DAO and returns the first one,
 * or null when none match.
 */
package app.coroutine

import com.melrivan.db.SQLDatabase
import com.melrivan.db.entity.HeartRateEntity

class HeartRateQueryCoroutine(private val cid: Long) {
    suspend fun queryData(): HeartRateEntity?{
        val queryByCidEffective =
            SQLDatabase.getInstance().heartRateDao().queryByCidEffective(cid)
        if (queryByCidEffective.isNotEmpty()) {
            return queryByCidEffective[0]
        } else {
            return null
        }
    }
}
