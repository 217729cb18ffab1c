/*
 * Records that a noise item was viewed by storing the current time in MMKV under a key made of a
 * prefix plus the item id. It then redraws that adapter row, posts an AdState event for NOISE on
 * the application-wide bus, and runs onDone last.
 */
package com.melrivan.ui.view.noise

import strings.StringDecoder

import com.chad.library.adapter.base.BaseQuickAdapter
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.melrivan.network.entity.resp.NoiseData
import com.melrivan.ui.activity.main.MainActivity
import com.tencent.mmkv.MMKV
import events.AdState
import app.common.MmkvStore

class MarkViewedAction(
    private val data: NoiseData,
    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int,
    private val onDone: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        val key = StringDecoder.g("", "") + data.id
        val now = System.currentTimeMillis()
        try {
            // Uses the shared store when it is set and falls back to the default MMKV instance
            // otherwise.
            val kv: MMKV = MmkvStore.mmkv ?: MMKV.defaultMMKV()
            kv.encode(key, now)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        adapter.notifyItemChanged(position)
        val event = AdState(MainActivity.MainEvents.NOISE)
        val core = ApplicationScopeViewModelProvider.eventBusCore
        val name = AdState::class.java.name
        core.postEvent(name, event)
        onDone()
    }
}
