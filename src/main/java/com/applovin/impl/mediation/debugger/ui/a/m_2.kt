/*
 * Acts as one shared callback class. It holds three untyped values, n, u and v, and each interface
 * method casts them to the types that callback needs. An instance therefore works only through the
 * method that matches what it was built with, and any other call throws ClassCastException. The
 * click handler starts or loads playback for a collected item, then() decides whether a fetched
 * config snapshot is stored, publish() formats a message, and onActivityCreated() forwards
 * everything to c_2.b.
 */
package com.applovin.impl.mediation.debugger.ui.a

import android.app.Activity
import android.view.View
import androidx.constraintlayout.core.state.PickerCallbackHandler
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import callback.MessageCallback
import com.applovin.exoplayer2.adapter.d0_2
import com.applovin.impl.sdk.o_2
import com.applovin.mediation.MaxDebuggerWaterfallKeywordsActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.melrivan.db.entity.NoisePlayEntity
import com.melrivan.player.AudioPlayer
import com.melrivan.repository.CollectRepository
import com.melrivan.ui.fragment.mymusic.MyMusicCollectFragment
import config.ConfigClient
import configdata.ConfigSnapshot
import itemclick.ItemClickCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import language.LanguageUtils
import message.MessageFormatter
import noise.NoisePlayer
import java.util.ArrayList

class m_2(
  val n: Any,
  val u: Any,
  val v: Any,
) : com.applovin.impl.sdk.utils.b_2.a_2, Continuation<Any?, Task<*>>, MessageCallback, ItemClickCallback {
  /**
   * Dispatches on info.type: 0 plays a noise mix directly, 1 loads category music, 2 loads
   * meditation, and any other value loads a story. Each branch skips the work when the same
   * content is already playing.
   */
  override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    val rvAdapter = n as MyMusicCollectFragment.RvAdapter
    val fragment = u as MyMusicCollectFragment
    val recyclerView = v as RecyclerView
    val item = rvAdapter.data[position]
    val info = item.info
    when (info.type) {
      0 -> {
        // Ids of the currently playing noises, in playingList order, to compare with the saved
        // mix's noiseIds.
        val playingIds = ArrayList<Int>()
        for (entity in NoisePlayer.playingList) {
          playingIds.add(entity.id)
        }
        // Start the mix only when the same noises are not already playing
        if (!(NoisePlayer.isPlaying() && CollectRepository.isSameNoise(info.noiseIds, playingIds))) {
          val entities = ArrayList<NoisePlayEntity>()
          for (data in item.noises) {
            entities.add(
              NoisePlayEntity(
                data.id,
                data.url,
                data.name,
                data.size,
                language = LanguageUtils.currentLanguage(),
                duration = data.duration,
                isLocal = false,
                nameMap = data.nameMap,
              )
            )
          }
          NoisePlayer.play(entities, true, true, CollectRepository.describe(entities)) {}
        }
      }
      1 -> {
        // Nothing to do when this track of the same category is already playing
        if (AudioPlayer.isPlaying()) {
          val playlistId = AudioPlayer.currentPlaylist()?.id
          val category = info.category
          // Playlist ids are strings, so the category id is converted before comparing. With a
          // null category the right side is null and matches only when the playlist id is also
          // null.
          if (playlistId == category?.id?.toString()) {
            if (AudioPlayer.currentTrack()?.id == info.id.toString()) {
              return
            }
          }
        }
        // Loading runs on Dispatchers.IO inside the fragment's lifecycleScope, so it is cancelled
        // if the fragment's lifecycle is destroyed first.
        fragment.lifecycleScope.launch(Dispatchers.IO) {
          fragment.loadCategoryMusic(item)
        }
      }
      2 -> {
        if (AudioPlayer.isPlaying()) {
          val playlistId = AudioPlayer.currentPlaylist()?.id
          val category = info.category
          if (playlistId == category?.id?.toString()) {
            val currentId = AudioPlayer.currentId
            if (currentId != null && currentId == info.id) {
              val meditationCategory = AudioPlayer.meditationCategory
              // Returns only when the playing meditation category is non-null and equals the
              // item's. A null category on either side leads to a reload.
              if (meditationCategory == info.meditationCategory && meditationCategory != null) {
                return
              }
            }
          }
        }
        fragment.lifecycleScope.launch(Dispatchers.IO) {
          fragment.loadMeditation(item, recyclerView)
        }
      }
      else -> {
        if (AudioPlayer.isPlaying()) {
          val playlistId = AudioPlayer.currentPlaylist()?.id
          val category = info.category
          if (playlistId == category?.id?.toString()) {
            val currentId = AudioPlayer.currentId
            if (currentId != null && currentId == info.id) {
              return
            }
          }
        }
        fragment.lifecycleScope.launch(Dispatchers.IO) {
          fragment.loadStory(item, recyclerView)
        }
      }
    }
  }

  /**
   * The result comes from the captured fetched task u and activated task v rather than from the
   * value of task.
   */
  override fun then(task: Task<Any?>): Task<*> {
    val configClient = n as ConfigClient
    val fetchedTask = u as Task<*>
    val activatedTask = v as Task<*>
    val resultTask: Task<*>
    // A failed fetch or a null result yields false without touching the cache.
    if (fetchedTask.isSuccessful && fetchedTask.result != null) {
      val fetched = fetchedTask.result as ConfigSnapshot
      // If reading the activated snapshot failed, the fetched one is stored as if nothing were
      // active.
      if (activatedTask.isSuccessful) {
        val activated = activatedTask.result as ConfigSnapshot?
        // Nothing new to store when the snapshot timestamps match
        if (activated != null && fetched.timestamp == activated.timestamp) {
          return Tasks.forResult(false)
        }
      }
      // Stores the fetched snapshot, then continues on configClient's executor with a
      // PickerCallbackHandler built from the same client.
      resultTask = configClient.activatedCache.put(fetched).continueWith(configClient.executor, PickerCallbackHandler(configClient))
    } else {
      resultTask = Tasks.forResult(false)
    }
    return resultTask
  }

  /**
   * Formats message with the captured string v and hands the resulting text to d0_2.c.
   */
  override fun publish(message: String) {
    val formatter = n as MessageFormatter
    (u as d0_2).c(formatter.format(v as String, message))
  }

  /**
   * Forwards the three captured values and the created activity, cast to
   * MaxDebuggerWaterfallKeywordsActivity, to c_2.b.
   */
  override fun onActivityCreated(activity: Activity) {
    c_2.b(
      n as com.applovin.impl.mediation.debugger.b.a.a_2,
      u as com.applovin.impl.mediation.debugger.ui.d.a_2,
      v as o_2,
      activity as MaxDebuggerWaterfallKeywordsActivity,
    )
  }
}
