/*
 * Returns the first effective blood glucose record for the id, or null when the query finds none.
 */
package app.coroutine

import com.melrivan.db.SQLDatabase
import com.melrivan.db.entity.BloodGlucoseEntity

/**
 * 血糖记录查询
 */
suspend fun bloodGlucoseQueryCoroutine(
    recordId: Long
): BloodGlucoseEntity? {
    val glucoseDao = SQLDatabase.getInstance().bloodGlucoseDao()
    val entities = glucoseDao.queryByCidEffective(recordId)
    return entities.firstOrNull()
}
