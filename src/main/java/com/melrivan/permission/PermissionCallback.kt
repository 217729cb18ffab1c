/*
 * Diff rules for the permission list: rows are matched by name, and a matched row is redrawn only
 * when its data no longer equals the old one.
 */
package com.melrivan.permission

import androidx.recyclerview.widget.DiffUtil
import app.permissions.model.SnapshotData

class PermissionCallback : DiffUtil.ItemCallback<SnapshotData>() {
    override fun areItemsTheSame(oldItem: SnapshotData, newItem: SnapshotData): Boolean {
        return oldItem.name == newItem.name
    }

    override fun areContentsTheSame(oldItem: SnapshotData, newItem: SnapshotData): Boolean {
        return oldItem == newItem
    }

}
