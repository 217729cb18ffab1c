/*
 * Orders SnapshotData by descending timestamp, the same ordering ScoreDescComparator gives.
 */
package sort

import app.permissions.model.SnapshotData

class ScoreDescComparatorAlt : Comparator<SnapshotData> {
    override fun compare(o1: SnapshotData, o2: SnapshotData): Int {
        return compareValues(
            o2.timestamp,
            o1.timestamp,
        )
    }
}
