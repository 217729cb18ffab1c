/*
 * Runs one of several deferred actions on the untyped values u and v, chosen by the integer n.
 * Each branch casts u and v to the types its action needs. Some branches only forward them to a
 * static helper. The rest do the work inline: detect which SDK kits are on the classpath, log an
 * app event under a crash guard, notify a callback, dispatch a bus event to a handler, run a task
 * with failure reporting, load a playlist or save articles in a transaction.
 */
package com.applovin.exoplayer2.b

import android.content.Context
import android.os.Bundle
import bus.Event
import bus.EventHandler
import com.melrivan.db.entity.ArticlesDao
import com.melrivan.db.entity.ArticlesEntity
import com.melrivan.db.entity.saveInTransaction
import com.yandex.mobile.ads.impl.ax0
import com.yandex.mobile.ads.impl.f3_2
import com.yandex.mobile.ads.impl.fa1
import com.yandex.mobile.ads.impl.gm1
import com.yandex.mobile.ads.impl.ja1
import com.yandex.mobile.ads.impl.mf1
import com.yandex.mobile.ads.impl.ni1
import com.yandex.mobile.ads.impl.pr0
import crashguard.CrashGuard
import eventlog.DeferredEventLogger
import guard.TaskGuard
import playlist.PlaylistManager
import sdk.SdkContext

class a0_2(@JvmField val u: Any?, @JvmField val v: Any?, @JvmField val n: Int) : java.lang.Runnable {
    override fun run() {
        // Values 0 through 12 each pick their own branch, and any other value, negative ones
        // included, reaches the else branch. Each cast throws ClassCastException when u or v does
        // not have the type the chosen branch expects.
        when (n) {
            0 -> {
                g.a_2.j(u as g.a_2, v as java.lang.Exception)
                return
            }

            1 -> {
                com.applovin.exoplayer2.d.g.a_2.e(
                    u as com.applovin.exoplayer2.d.g.a_2, v as com.applovin.exoplayer2.d.g
                )
                return
            }

            2 -> {
                val context = u as Context
                val logger = v as com.facebook.appevents.m_2

                // Records which SDK kits are on the classpath and reports when that set changes.
                val bundle = Bundle()
                val classNames = arrayOf(
                    "com.facebook.core.Core",
                    "com.facebook.login.Login",
                    "com.facebook.share.Share",
                    "com.facebook.places.Places",
                    "com.facebook.messenger.Messenger",
                    "com.facebook.applinks.AppLinks",
                    "com.facebook.marketing.Marketing",
                    "com.facebook.gamingservices.GamingServices",
                    "com.facebook.all.All",
                    "com.android.billingclient.api.BillingClient",
                    "com.android.vending.billing.IInAppBillingService"
                )
                // keys[i] names the bundle entry for classNames[i], so both arrays must keep the
                // same length and order.
                val keys = arrayOf(
                    "core_lib_included",
                    "login_lib_included",
                    "share_lib_included",
                    "places_lib_included",
                    "messenger_lib_included",
                    "applinks_lib_included",
                    "marketing_lib_included",
                    "gamingservices_lib_included",
                    "all_lib_included",
                    "billing_client_lib_included",
                    "billing_service_lib_included"
                )
                // Bit i is set when classNames[i] loads, so array order fixes the bit positions;
                // for example, finding only the core and login classes gives 1 or 2 = 3, and the
                // bundle then holds only core_lib_included and login_lib_included, each set to 1.
                var bitmask = 0
                for (i in classNames.indices) {
                    try {
                        // A missing class throws ClassNotFoundException, which is swallowed so its
                        // bit and bundle key stay unset; other throwables from loading a class are
                        // not caught.
                        Class.forName(classNames[i])
                        bundle.putInt(keys[i], 1)
                        bitmask = bitmask or (1 shl i)
                    } catch (e: ClassNotFoundException) {
                    }
                }

                // Mode 0 is Context.MODE_PRIVATE.
                val sharedPreferences =
                    context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                // The stored mask defaults to 0, so a first run that finds no kits writes and logs
                // nothing; the event fires only when the set of found classes differs from the
                // stored one, and apply() saves the new mask asynchronously.
                if (sharedPreferences.getInt("kitsBitmask", 0) != bitmask) {
                    sharedPreferences.edit().putInt("kitsBitmask", bitmask).apply()
                    logger.f("fb_sdk_initialize", bundle)
                }

                return
            }

            3 -> {
                val eventName = u as String
                val parameters = v as Bundle
                // When the crash guard has disabled DeferredEventLogger the event is dropped;
                // otherwise any Throwable from building the logger or logging goes to the guard
                // under that same class.
                if (!CrashGuard.isDisabled(DeferredEventLogger::class.java)) {
                    try {
                        val context = SdkContext.getApplicationContext()
                        com.facebook.appevents.m_2(
                            context, null as String?
                        ).d(eventName, parameters)
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(e, DeferredEventLogger::class.java)
                    }
                }

                return
            }

            4 -> {
                val callback = u as com.facebook.internal.p_2.b_2
                callback.onSuccess()
                return
            }

            5 -> {
                // Only the entry's key is used, as the handler; its value is ignored.
                val entry = u as Map.Entry<*, *>
                val event = v as Event
                (entry.key as EventHandler).handle(event)
                return
            }

            6 -> {
                val runnable = u as Runnable
                val listener = v as TaskGuard.Listener
                // Only Exception is caught, so Errors leave run; the listener is cast to
                // DefaultListener only on this failure path.
                try {
                    runnable.run()
                } catch (e: Exception) {
                    (listener as TaskGuard.DefaultListener).onFailure(e)
                }
                return
            }

            7 -> {
                (u as PlaylistManager).load(v as String)
                return
            }

            8 -> {
                saveInTransaction(u as ArticlesDao, v as Array<ArticlesEntity>)
                return
            }

            9 -> {
                // Branches 9 to 12 only cast u and v and hand them to static helpers, so the
                // caller must pair n with matching argument types.
                ax0.d(u as ax0, v as gm1)
                return
            }

            10 -> {
                fa1.b(u as fa1, v as f3_2)
                return
            }

            11 -> {
                ja1.c(u as ja1, v as mf1)
                return
            }

            12 -> {
                ni1.h(u as ni1, v as ni1.a_2)
                return
            }

            else -> {
                // Every n outside 0 to 12 lands here, so v must then be a Throwable.
                pr0.c(u as pr0, v as Throwable)
                return
            }
        }
    }
}
