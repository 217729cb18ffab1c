package com.applovin.exoplayer2.adapter

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.melrivan.model.LockType
import com.melrivan.network.entity.resp.NoiseData
import com.melrivan.ui.activity.subscribe.SCSubscribeActivity
import com.melrivan.ui.dialog.CommonAdUnlockDialog
import com.melrivan.ui.view.noise.MarkViewedAction
import com.melrivan.ui.view.noise.NoisePlayAction
import noise.NoisePlayManager
import notice.NoticeKeys
import strings.StringDecoder
import tracker.ActivityTracker
import tracking.NoiseTracker

/**
 * A tap in a noise grid ([u] the grid's adapter of NoiseData; [n] 6), the app branch of the merged
 * com.applovin.exoplayer2.a.n_2: a chosen noise leaves the mix; else a free noise joins it, an AD one
 * opens the ad-unlock dialog (the unlock stores its time, then it joins), a VIP one the subscribe screen.
 */
class n_2(@JvmField val u: Any, @JvmField val n: Int) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val rvAdapter: BaseQuickAdapter<*, *> = u as BaseQuickAdapter<*, *>
        val data = rvAdapter.data[position] as NoiseData

        NoiseTracker.instance.record(data)

        val context = ActivityTracker.instance.currentActivity() as AppCompatActivity
        if (data.isSelect) {
            NoisePlayManager.instance.deselect(data.id)
            data.isSelect = false
            adapter.notifyItemChanged(position)
        } else {
            val action = NoisePlayAction(data, context, adapter, position)

            if (data.lock() == LockType.AD) {
                val fragment = CommonAdUnlockDialog.newInstance(
                    StringDecoder.decode("", ""),
                    MarkViewedAction(data, adapter, position, action),
                    NoticeKeys.NOISE
                )
                fragment.show(context.supportFragmentManager, StringDecoder.decode("", ""))
            } else if (data.lock() == LockType.VIP) {
                SCSubscribeActivity.LAUNCHER.start(rvAdapter.context, NoticeKeys.NOISE)
            } else {
                action()
            }
        }
    }
}
