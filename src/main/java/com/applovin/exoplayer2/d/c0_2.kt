/*
 * Runs one of several deferred actions on u and v, chosen by n. The inline branches do three jobs.
 * One requeues or drops a failed event batch using the pending list and retry counter held in
 * EventBuffer. One runs a task and then clears or reports through its listener. One wires
 * shared-element transitions for the first item of a science detail list. The other branches cast
 * their arguments and call static helpers. Because EventBuffer's pending list and retry count are
 * shared, the requeue branch changes state that every other user of them sees.
 */
package com.applovin.exoplayer2.d

import android.transition.ChangeBounds
import android.transition.ChangeTransform
import android.transition.Fade
import android.transition.Transition
import android.transition.TransitionSet
import android.view.View
import androidx.core.view.ViewCompat
import com.appsky.melrivan.sleeptracker.R
import com.melrivan.databinding.ActivityScienceDescBinding
import com.melrivan.db.entity.ArticlesDao
import com.melrivan.db.entity.ArticlesEntity
import com.melrivan.db.entity.insertOrUpdateQuietly
import com.melrivan.ui.activity.news.ScienceBaseDetailActivity
import com.yandex.mobile.ads.impl.ad1
import com.yandex.mobile.ads.impl.ax0
import com.yandex.mobile.ads.impl.bx0
import com.yandex.mobile.ads.impl.ce_2
import com.yandex.mobile.ads.impl.ej_2
import com.yandex.mobile.ads.impl.f3_2
import com.yandex.mobile.ads.impl.fa1
import com.yandex.mobile.ads.impl.ja1
import com.yandex.mobile.ads.impl.kc_2
import com.yandex.mobile.ads.impl.kg0
import com.yandex.mobile.ads.impl.ol0
import com.yandex.mobile.ads.impl.pr0
import com.yandex.mobile.ads.impl.r5_2
import com.yandex.mobile.ads.impl.ue0
import eventcache.EventBuffer
import guard.TaskGuard
import logging.Logger
import strings.StringDecoder
import transitions.TransitionListenerAdapter
import util.ListUtils2

class c0_2(@JvmField val u: Any?, @JvmField val v: Any?, @JvmField val n: Int) : java.lang.Runnable {
    override fun run() {
        // Values 0 through 11 each have their own branch; every other value goes to else.
        when (n) {
            0 -> {
                g.a_2.d(u as g.a_2, v as g)
                return
            }

            1 -> {
                val type = u as Int?
                // Element type is left open so the batch fits the pending list.
                val events = v as List<Nothing>
                // A type in skippedTypes is dropped even if it is also retryable, because this
                // check runs first; a type in neither list is dropped as well.
                if (ListUtils2.contains(EventBuffer.skippedTypes, type)) {
                    return
                }
                if (ListUtils2.contains(EventBuffer.retryableTypes, type)) {
                    // Prepending at index 0 puts the failed batch ahead of newer pending events.
                    // With retryCount at 4 the batch is prepended and the count becomes 5. The
                    // next retryable failure then clears the whole pending list, not just its own
                    // batch, and resets the count to 0.
                    when {
                        EventBuffer.retryCount >= 5 -> {
                            EventBuffer.pending().clear()
                            EventBuffer.retryCount = 0
                        }
                        else -> {
                            EventBuffer.pending().addAll(0, events)
                            EventBuffer.retryCount++
                        }
                    }
                }
                return
            }

            2 -> {
                val runnable = u as Runnable
                val listener = v as TaskGuard.Listener
                // outer is cleared only after the runnable returns without an Exception; on
                // failure onFailure receives the exception and outer keeps its value, while Errors
                // are not caught.
                try {
                    runnable.run()
                    (listener as TaskGuard.DefaultListener).outer.set(null)
                } catch (e: Exception) {
                    (listener as TaskGuard.DefaultListener).onFailure(e)
                }
                return
            }

            3 -> {
                insertOrUpdateQuietly(u as ArticlesDao, v as Array<ArticlesEntity>)
                return
            }

            4 -> {
                val view = u as ActivityScienceDescBinding
                val activity = v as ScienceBaseDetailActivity
                // The safe calls cover both a missing layout manager and an item at adapter
                // position 0 that is not laid out; either way the setup below is skipped.
                val layoutManager = view.recyclerView.getLayoutManager()
                val firstItem = layoutManager?.findViewByPosition(0)

                val iconImg = firstItem?.findViewById<View>(R.id.iv_bg)

                // Everything below, including resuming the postponed enter transition, runs only
                // when the first item holds an iv_bg view.
                if (iconImg != null) {
                    Logger.log(StringDecoder.decode("", ""), "")
                    // The name ends with the article's id, or with the text null when article is
                    // null.
                    ViewCompat.setTransitionName(
                        iconImg,
                        "${StringDecoder.decode("", "")}${activity.article?.id}"
                    )
                    activity.window.setEnterTransition(Fade() as? Transition?)
                    activity.window.setExitTransition(Fade() as? Transition?)

                    // ChangeBounds and ChangeTransform together animate the icon's bounds and
                    // transform, and addTarget limits the set to that view; the same set instance
                    // serves as both the enter and the exit shared-element transition.
                    val transitionSet = TransitionSet()
                    transitionSet.addTransition(ChangeBounds() as Transition?)
                    transitionSet.addTransition(ChangeTransform() as Transition?)

                    transitionSet.addTarget(iconImg)
                    activity.window.setSharedElementEnterTransition(transitionSet as? Transition?)
                    activity.window.setSharedElementExitTransition(transitionSet as? Transition?)
                    activity.window.getSharedElementEnterTransition()
                        ?.addListener((TransitionListenerAdapter() as? Transition.TransitionListener))

                    // Called last so the transition name and transitions set above are in place
                    // when the postponed enter transition starts.
                    activity.startPostponedEnterTransition()
                }
                return
            }

            5 -> {
                // Branches 5 to 11 only cast u and v and forward them to static helpers.
                ax0.c(u as ax0, v as bx0)
                return
            }

            6 -> {
                ce_2.a_2.j(u as ce_2.a_2, v as java.lang.Exception)
                return
            }

            7 -> {
                ej_2.e(u as ej_2, v as r5_2)
                return
            }

            8 -> {
                fa1.c(u as fa1, v as kc_2)
                return
            }

            9 -> {
                ja1.b(u as f3_2, v as ja1)
                return
            }

            10 -> {
                ol0.g(u as ol0, v as String)
                return
            }

            11 -> {
                pr0.b(u as pr0, v as ad1)
                return
            }

            else -> {
                // Every n outside 0 to 11 reaches here, so u must then be a Set and v a kg0.
                ue0.l(u as Set<Nothing>, v as kg0)
                return
            }
        }
    }
}
