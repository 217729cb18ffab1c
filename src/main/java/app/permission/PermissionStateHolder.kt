package app.permission

import androidx.lifecycle.MutableLiveData
import app.permissions.model.SnapshotData

/**
 * Holds the latest permission snapshot as observable LiveData.
 */
class PermissionStateHolder {
    val state = MutableLiveData<SnapshotData>()
}
