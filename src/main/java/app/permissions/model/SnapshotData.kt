/*
 * Carries a named, versioned snapshot with string tags and a timestamp. equals and hashCode
 * compare the tags array by content, not by reference.
 */
package app.permissions.model

data class SnapshotData(val name: String, var version: Int, var tags: Array<String>, var timestamp: Long) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as SnapshotData

        if (name != other.name) return false
        if (version != other.version) return false
        // contentEquals makes two separate arrays with the same strings in the same order count as
        // equal.
        if (!tags.contentEquals(other.tags)) return false
        if (timestamp != other.timestamp) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + version
        result = 31 * result + tags.contentHashCode()
        result = 31 * result + timestamp.hashCode()
        return result
    }


}
