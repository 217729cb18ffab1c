/*
 * Orders sleep classify events by ascending timestamp, for the chart in showData.
 */
package app.belredex

import com.melrivan.db.entity.SleepClassifyEventEntity
import java.util.Comparator

class SleepClassifyEventComparator:Comparator<SleepClassifyEventEntity> {
    override fun compare(left: SleepClassifyEventEntity, right: SleepClassifyEventEntity)= compareValues(left.timestamp,right.timestamp)

}
