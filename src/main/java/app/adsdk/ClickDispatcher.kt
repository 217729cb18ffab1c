/*
 * Handles three unrelated callbacks in one class, and each method reads the constructor values as
 * different types: a sleep-home music tap starts playback and opens the player, a consent info
 * update may report pending consent and then shows the consent form if required, and an ad SDK
 * re-init replays AdSdkInitializer.init. Each method casts first, second and third to the types it
 * expects, so the creator must pass them in that order and with those types, or the cast throws
 * ClassCastException.
 */
package app.adsdk

import adconfig.IdConfig
import adconfig.IdProvider
import android.app.Application
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalvator.ads.optAdApi.helper.AssistCallback
import com.melrivan.network.entity.resp.MusicCategory
import com.melrivan.player.PlaybackController
import com.melrivan.ui.activity.sleep.SleepHomeActivity
import com.melrivan.ui.activity.sleep.SleepMusicPlayerActivity
import consent.ConsentForms
import consent.ConsentInfo
import gdpr.ConsentFlow
import gdpr.ConsentFormDismissListener
import gdpr.ConsentManager
import listener.ItemClickListener
import playback.PlayModeHolder
import settings.AppSettings

/**
 * Shared callback; what the three values mean depends on the interface it is invoked through:
 * a sleep home music click, a consent info update or an ad SDK re-initialisation.
 */
class ClickDispatcher(val first: Any?, val second: Any?, val third: Any?) :
    AssistCallback, ConsentInfo.UpdateSuccessListener, ItemClickListener {

    /**
     * Builds the playlist from every adapter row that carries musicData, then plays from the
     * tapped row's index in that filtered list; e.g. rows [A, header, B] tapped at position 2 give
     * playlist [A, B] and start index 1.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val musicAdapter = first as SleepHomeActivity.MusicAdapter
        val musicCategory = second as MusicCategory
        val a = third as SleepHomeActivity
        val datas = musicAdapter.data
        val playlist = datas.mapNotNull { it.musicData }
        // getOrNull turns an out-of-range position into a no-op instead of an exception.
        val item: SleepHomeActivity.MusicItem? = datas.getOrNull(position)
        item?.run {
            // A row without musicData gives -1 here, and that value reaches play unchanged.
            val positionInPlaylist = playlist.indexOf(musicData)

            // Apply saved play mode from settings
            PlaybackController.setPlayMode(PlayModeHolder.PlayMode.valueOf(AppSettings.playMode))

            val copy = musicData

            // Set before the playlist is built and played; a row with null musicData clears it to
            // null.
            PlaybackController.currentMusicId = copy?.id

            val category = PlaybackController.buildPlaylist(
                musicCategory,
                musicCategory.title,
                playlist
            )
            PlaybackController.play(category, positionInPlaylist)
            SleepMusicPlayerActivity.launcher.launch(a)
        }
    }

    /**
     * Pending consent is reported only when ad requests are not yet allowed and a flow callback
     * was supplied; the form step runs either way, with the result listener wrapped so that a
     * dismissal reaches it.
     */
    override fun onConsentInfoUpdateSuccess() {
        val manager = first as ConsentManager
        val flowCallback = second as ConsentFlow.Callback?
        val resultListener = third as ConsentManager.ResultListener
        if (!manager.consentInfo.isAdRequestAllowed() && flowCallback != null) {
            flowCallback.onConsentPending()
        }
        ConsentForms.loadAndShowIfRequired(manager.activity, ConsentFormDismissListener(resultListener))
    }

    /**
     * Replays AdSdkInitializer.init with the values captured at construction; provider may be
     * null.
     */
    override fun reInitSdk() {
        val application = first as Application
        val config = second as IdConfig
        val provider = third as IdProvider?
        AdSdkInitializer.init(application, config, provider)
    }
}
