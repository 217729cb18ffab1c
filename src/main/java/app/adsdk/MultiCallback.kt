/*
 * Acts as a callback for many unrelated interfaces, each method casting owner and extra to the
 * types it needs, while kind picks the branch where one method covers several cases (onItemClick
 * and invoke). The paths update app-wide state rather than any state of their own: billing details
 * go into PayHelper.productDetailsMap, taps drive PlaybackController, and edits are recorded
 * through AppSettings and NotificationRepository. The class holds nothing but its three
 * constructor values. The creator must therefore pair owner, extra and kind with the interface the
 * object is registered under, or the casts throw.
 */
package app.adsdk

import com.blankj.utilcode.util.GsonUtils

import strings.StringDecoder

import adconfig.IdConfig
import adconfig.IdProvider
import analytics.EventTracker
import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import pay.PayHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.jalvator.ads.optAdApi.helper.IdCallback
import com.jalvator.ads.optAdApi.helper.OnIdGotCallback
import com.melrivan.databinding.ActivityAddPressureBinding
import com.melrivan.model.LockType
import com.melrivan.network.entity.resp.MusicData
import com.melrivan.network.entity.resp.ProductGoods
import com.melrivan.player.PlaybackController
import com.melrivan.ui.activity.pressure.AddPressureActivity
import com.melrivan.ui.activity.sleep.SleepMusicPlayerActivity
import com.melrivan.ui.activity.subscribe.SCSubscribeActivity
import com.melrivan.ui.activity.water.WaterSetActivity
import com.melrivan.ui.dialog.CommonAdUnlockDialog
import com.melrivan.ui.fragment.home.view.MusicAssemblyView
import com.melrivan.ui.fragment.music.HomeMusicListFragment
import com.melrivan.ui.viewmodel.WaterSetViewModel
import com.melrivan.ui.widget.NumberPicker
import com.yandex.mobile.ads.impl.b71
import com.yandex.mobile.ads.impl.ja_2
import com.yandex.mobile.ads.impl.ku
import com.yandex.mobile.ads.impl.qq_2
import com.yandex.mobile.ads.impl.wj0
import debuglog.DebugLog
import fetch.FetchCallback
import flag.FlagHolder
import listener.ItemChildClickListener
import listener.ItemClickListener
import logging.AppLog
import playback.PlayModeHolder
import productquery.ProductDetailsListener
import app.notification.NotificationRepository
import requests.PendingRequestMap
import settings.AppSettings
import source.AdShowSource

/**
 * Shared callback; [kind] selects the behaviour where one interface method serves several cases.
 */
class MultiCallback(val owner: Any?, val extra: Any?, val kind: Int) :
    IdCallback, com.applovin.exoplayer2.l.p_2.a_2<Any>, ListenerSet.Event<Any>, Continuation<Any?, Any?>,
    OnFailureListener, ProductDetailsListener, NumberPicker.OnValuePickedListener, ItemChildClickListener,
    ItemClickListener, wj0.a_2<Any> {

    /**
     * Stores the picked rate on the activity's pressure entity, which is skipped when the entity
     * is null. It then refreshes the views with false and records the edit in AppSettings.
     */
    override fun onValuePicked(rate: Int) {
        val activity = (owner as AddPressureActivity)
        val binding = (extra as ActivityAddPressureBinding)
        activity.pressureEntity?.setContract(rate)
        activity.refreshViews(false)
        androidx.activity.d_2.d("", "", binding.pickerLayout, 8)
        AppSettings.onPressureEdited()
    }

    /**
     * Only a successful query (b true) has any effect. On failure, no prices change and run is
     * never called.
     */
    override fun onProductDetails(b: Boolean, productDetailList: List<com.android.billingclient.api.h_2?>) {
        val mutableProductList = (owner as List<ProductGoods>?)
        val run = (extra as Runnable)
        if (b) {
            productDetailList.forEach {
                it?.let {
                    // Each non-null detail is cached under its c key, and the same key is read
                    // back below by productId.
                    PayHelper.productDetailsMap[it.c] = it
                }
            }
            if (mutableProductList != null) {
                // Goods with productType 1 are left out. filter builds a new list but keeps the
                // same ProductGoods objects, so the price updates below reach the caller's items.
                val copy: MutableList<ProductGoods> = mutableProductList.filter { it.productType != 1 }.toMutableList()
                copy.forEach {
                    // Goods with no cached detail keep their earlier prices untouched.
                    val productDetail = PayHelper.productDetailsMap[it.productId]
                    if (productDetail != null) {
                        val offerDetails = productDetail.a()
                        DebugLog.print(StringDecoder.g("", "") + GsonUtils.toJson(offerDetails))
                        // When offer details are missing, currency keeps its old value, but
                        // formattedPrice becomes empty and priceAmountMicros becomes 0.
                        it.currency = offerDetails?.c ?: it.currency
                        it.formattedPrice = offerDetails?.a ?: ""
                        it.priceAmountMicros = offerDetails?.b ?: 0L
                    }
                }

            }
            // Runs after the cache and prices are updated, so it sees the new values; it runs even
            // when the goods list is null.
            run.run()
        }
    }

    /**
     * Flips the tapped row's isOn, redraws only that row, saves the whole time list through the
     * view model and raises NotificationRepository.timesChanged.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val timeAdapter = (owner as WaterSetActivity.DrinkWaterTimeAdapter)
        val activity = (extra as WaterSetActivity)
        // Indexing with data[position] throws for an out-of-range position, unlike the getOrNull
        // used in onItemClick.
        val item = timeAdapter.data[position]
        item.isOn = !item.isOn
        AppSettings.onDrinkTimesChanged()
        adapter.notifyItemChanged(position)
        (activity.obtainViewModel() as WaterSetViewModel).saveTimes(timeAdapter.data)
        NotificationRepository.timesChanged = true
    }


    /**
     * kind 8 serves the music assembly view; any other kind is treated as the home music list.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when(kind) {
            8 -> {
                val adapter = (owner as MusicAssemblyView.MusicAssemblyAdapter)
                val context = (extra as Context)
                EventTracker.logEvent(StringDecoder.g("", ""), false)
                val all = adapter.data
                // Rows without musicData are dropped from the playlist but still count for
                // position.
                val playlist: List<MusicData> = all.mapNotNull { it.musicData }
                val item: MusicAssemblyView.MusicAssemblyItem? = all.getOrNull(position)
                item?.also {
                    val action = MusicAssemblyView.PlayAction(it, playlist, it.musicData, context)
                    // The lock type picks the path. AD shows an unlock dialog that carries the
                    // play action, and VIP opens the subscribe screen without playing. Anything
                    // else plays at once, including a row whose musicData is null.
                    if (it.musicData?.lock() == LockType.AD) {
                        // 用广告解锁
                        CommonAdUnlockDialog.newInstance(
                            StringDecoder.g("", ""),
                            MusicAssemblyView.AdUnlockAction(it, adapter, position, action),
                            AdShowSource.HOME_MUSIC_ASSEMBLY
                        ).showIn(
                            (context as AppCompatActivity).supportFragmentManager
                        )
                    } else if (it.musicData?.lock() == LockType.VIP) {
                        // 用VIP解锁
                        SCSubscribeActivity.start(
                            context,
                            AdShowSource.HOME_MUSIC_ASSEMBLY,
                        )
                    } else action()
                }
            }
            else -> (owner as HomeMusicListFragment.HomeMusicListAdapter).let { adapter ->
                val listener = (extra as HomeMusicListFragment)

                val datas = adapter.data
                val playlist = datas.mapNotNull { it.musicData }
                val item: HomeMusicListFragment.HomeMusicItem? = datas.getOrNull(position)
                // Playback is rebuilt only under the condition below. The action is logged and the
                // player screen is launched for every non-null row either way.
                item?.run {
                    // Playback is only (re)started while a session is active or a named playlist is loaded
                    if (PlaybackController.state.active || PlaybackController.currentPlaylist()?.name != "") {
                        // The index is taken in the filtered playlist; e.g. rows [header, A, B]
                        // tapped at position 2 give index 1.
                        val positionInPlaylist = playlist.indexOf(musicData)

                        // Unlike ClickDispatcher.onItemClick, this path clears currentMusicId
                        // instead of setting it to the tapped track.
                        PlaybackController.currentMusicId = null

                        // Apply saved play mode from settings
                        PlaybackController.setPlayMode(PlayModeHolder.PlayMode.valueOf(AppSettings.playMode))

                        // currentCategory's value may be null, and then a null category and title
                        // are passed to buildPlaylist.
                        val category = PlaybackController.buildPlaylist(listener.currentCategory.value,
                            listener.currentCategory.value?.title, playlist)
                        PlaybackController.play(category, positionInPlaylist)
                    }

                    EventTracker.logAction(StringDecoder.g("", ""))
                    SleepMusicPlayerActivity.launcher.launchWithSource(listener.hostActivity(), AdShowSource.HOME_MUSIC_LIST)
                }
            }
        }
    }

    /**
     * Logs both IDs, then answers directly when both are non-empty. Otherwise it asks the provider
     * and forwards the answer through IdGotForwarder.
     */
    override fun getId(callback: OnIdGotCallback?) {
        val config = (owner as IdConfig)
        val provider = (extra as IdProvider?)
        val builder = StringBuilder()
        builder.append(StringDecoder.g("", ""))
        android.support.v4.media.c_2.h(builder, config.primaryId, "", "")
        val message = builder.append(config.secondaryId).toString()
        val tag = AdSdkInitializer.TAG
        AppLog.printTagged(message, tag)
        // A null callback drops the direct answer silently.
        if (!TextUtils.isEmpty(config.primaryId) && !TextUtils.isEmpty(config.secondaryId)) {
            callback?.onIdGot(config.primaryId, config.secondaryId)
        } else {
            AppLog.printTagged(StringDecoder.g("", ""), tag)
            // With a null provider, no IDs are delivered at all.
            provider?.requestIds(AdSdkInitializer.IdGotForwarder(callback))
        }
    }

    /**
     * Reports completion at most once. The flag is checked before and set after, so any call after
     * the flag is already set only logs.
     */
    override fun onFailure(e: Exception) {
        val doneFlag = (owner as FlagHolder)
        val fetchCallback = (extra as FetchCallback?)
        AppLog.print(StringDecoder.g("", "") + e.message)
        if (!doneFlag.isSet && fetchCallback != null) {
            fetchCallback.onComplete()
        }
        doneFlag.isSet = true
    }

    /**
     * Removes the key from pending requests under the map's lock and returns the task itself, so
     * the continuation's result is the original task.
     */
    override fun then(task: Task<Any?>): Any? {
        val requests = (owner as PendingRequestMap)
        val key = (extra as String)
        synchronized(requests) {
            requests.pendingRequests.remove(key)
            return task
        }
    }

    /**
     * kinds 1, 2 and 10 pick a specific branch, and every other kind falls to the last one. owner
     * and extra must match the types cast in the chosen branch.
     */
    override fun invoke(listener: Any) {
        when (kind) {
            1 -> com.applovin.exoplayer2.a.a_2.s(
                owner as com.applovin.exoplayer2.a.b_2.a_2,
                extra as com.applovin.exoplayer2.c.e_2,
                listener as com.applovin.exoplayer2.a.b_2
            )
            // ListenerSet invokes this once per registered listener, so the same event time and
            // counters are passed for each listener.
            2 -> DefaultAnalyticsCollector.l0(
                owner as AnalyticsListener.EventTime,
                extra as DecoderCounters,
                listener as AnalyticsListener
            )
            // Shares its owner cast with the default branch and differs only in the type that
            // extra must have.
            10 -> ku.w(owner as ja_2.a_2, extra as qq_2, listener as ja_2)
            else -> ku.c(owner as ja_2.a_2, extra as b71, listener as ja_2)
        }
    }

}
