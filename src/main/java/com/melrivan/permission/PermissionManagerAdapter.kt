/*
 * Binds permission rows: each row's name picks its title, subtitle and icon, and any name not
 * matched falls to the battery row. The Go button on each row gets a PermissionStateSetter. The
 * state holder exposed through stateLazy is what the activity observes to act on taps. A row whose
 * version is 1, which PermissionRequestCallback sets after a request, hides its Go button.
 */
package com.melrivan.permission

import android.view.View
import com.appsky.melrivan.sleeptracker.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.logging.setDebouncedClickListener
import app.permissions.model.SnapshotData
import app.permission.PermissionStateHolder
import app.permission.PermissionStateSetter
import strings.StringDecoder

class PermissionManagerAdapter :
    BaseQuickAdapter<SnapshotData, BaseViewHolder>(R.layout.item_permission_manager) {

    /**
     * Lazy, so the holder is built only when first read; the activity reads it in initObserver.
     */
    val stateLazy: Lazy<PermissionStateHolder> = lazy { PermissionStateHolder() }

    init {
        // Set in init so that every setDiffNewData call diffs by PermissionCallback's rules
        // instead of replacing the whole list.
        setDiffCallback(PermissionCallback())
    }

    override fun convert(holder: BaseViewHolder, item: SnapshotData) {
        when (item.name) {
            StringDecoder.decode("", "") -> {
                holder.setText(R.id.tvTitle, R.string.blood_pressure_SCPermissions8)
                holder.setText(R.id.tvSubTitle, R.string.blood_pressure_SCPermissions9)
                holder.setImageResource(R.id.ivIcon, R.drawable.svg_permissions_health)
            }

            StringDecoder.decode("", "") -> {
                holder.setText(R.id.tvTitle, R.string.blood_pressure_SCPermissions6)
                holder.setText(R.id.tvSubTitle, R.string.blood_pressure_SCPermissions7)
                holder.setImageResource(R.id.ivIcon, R.drawable.svg_permissions_recording)
            }

            StringDecoder.decode("", "") -> {
                holder.setText(R.id.tvTitle, R.string.blood_pressure_AutoPermission)
                holder.setText(R.id.tvSubTitle, R.string.blood_pressure_SCPermissions3)
                holder.setImageResource(R.id.ivIcon, R.drawable.svg_permissions_bell)
            }

            StringDecoder.decode("", "") -> {
                holder.setText(R.id.tvTitle, R.string.blood_pressure_SCPermissions4)
                holder.setText(R.id.tvSubTitle, R.string.blood_pressure_SCPermissions5)
                holder.setImageResource(R.id.ivIcon, R.drawable.svg_permissions_clock)
            }

            StringDecoder.decode("", "") -> {
                holder.setText(R.id.tvTitle, R.string.blood_pressure_SCPermissions10)
                holder.setText(R.id.tvSubTitle, R.string.blood_pressure_SCPermissions11)
                holder.setImageResource(R.id.ivIcon, R.drawable.svg_permissions_fullsreen)
            }

            else -> {
                // Fallback for any name that none of the branches above matches.
                holder.setText(R.id.tvTitle, R.string.blood_pressure_BatteryPermisson)
                holder.setText(R.id.tvSubTitle, R.string.blood_pressure_BatteryPermisson_user)
                holder.setImageResource(R.id.ivIcon, R.drawable.svg_permissions_battery)
            }
        }
        // The listener is set again on each bind, because a recycled view may still carry another
        // row's listener.
        holder.getView<View>(R.id.tvGo).setDebouncedClickListener(PermissionStateSetter(this, item))
        // Version 1 hides the button, and version 0, set after a refusal, shows it again.
        holder.setGone(R.id.tvGo, item.version == 1)
    }
}
