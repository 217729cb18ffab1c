/*
 * Click handler that publishes a fixed permission snapshot into the adapter's state holder, so
 * observers of that holder receive it.
 */
package app.permission

import android.view.View
import com.melrivan.permission.PermissionManagerAdapter
import app.permissions.model.SnapshotData

/**
 * 点击时把权限状态写入适配器的状态持有者
 *
 * @property adapter PermissionManagerAdapter
 * @property state SnapshotData
 */
class PermissionStateSetter(
    private val adapter: PermissionManagerAdapter,
    private val state: SnapshotData
) : (View) -> Unit {

    override fun invoke(_it: View) {
        adapter.stateLazy.let { it.value as PermissionStateHolder }.state.value = state
    }
}
