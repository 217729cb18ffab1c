/*
 * One callback object stands in for many unrelated listener interfaces, holding two untyped
 * references, owner and extra, that each method casts to the concrete types it needs. Only invoke
 * and onItemClick read kind to pick a branch; the other methods ignore it. Together the methods
 * update a blood pressure entry, forward player, analytics or ad events and a remote registration
 * request to static handlers, open breathing, sleep FAQ or blood glucose screens, and finish an
 * HTTP fetch. Callers must pair kind with owner and extra of matching types, or the casts throw
 * ClassCastException.
 */
package androidx.health.platform.client.impl

import android.content.Intent
import android.os.RemoteException
import android.view.View
import androidx.core.util.Pair
import androidx.health.platform.client.impl.ipc.RemoteFutureOperation
import androidx.health.platform.client.proto.RequestProto
import androidx.health.platform.client.service.IHealthDataService
import breath.BreathManager
import callback.ResultCallback
import com.appsky.melrivan.sleeptracker.R
import com.applovin.exoplayer2.l.p_2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.internal.c_2
import com.google.firebase.remoteconfig.internal.d_2
import com.melrivan.databinding.ActivityAddPressureBinding
import com.melrivan.model.DataType
import com.melrivan.ui.activity.bloodglucose.BloodGlucoseHistoryActivity
import com.melrivan.ui.activity.bloodglucose.BloodGlucoseRecordDetailsActivity
import com.melrivan.ui.activity.breath.BreatheIntroductionActivity
import com.melrivan.ui.activity.breath.BreatheIntroductionDetailActivity
import com.melrivan.ui.activity.breath.BreatheReadyActivity
import com.melrivan.ui.activity.pressure.AddPressureActivity
import com.melrivan.ui.activity.sleep.SleepFaqDetailActivity
import com.melrivan.ui.activity.sleep.SleepFaqFragment
import com.melrivan.ui.adapter.BloodGlucoseRecordAdapter
import com.melrivan.ui.fragment.bloodglucose.BloodGlucoseRecordFragment
import com.melrivan.ui.widget.NumberPicker
import com.tencent.mmkv.MMKV
import com.yandex.mobile.ads.impl.ja_2
import com.yandex.mobile.ads.impl.ku
import com.yandex.mobile.ads.impl.wj0
import com.yandex.mobile.ads.impl.wt
import config.FetchFailure
import listener.ChildLongClickListener
import settings.AppSettings
import strings.StringDecoder
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Date
import java.util.Objects

// Callback shared by several call sites; [kind] selects which behaviour runs.
class DispatchingCallback(
  @JvmField val owner: Any?,
  @JvmField val extra: Any?,
  @JvmField val kind: Int
) : RemoteFutureOperation, p_2.a_2, ListenerSet.Event<Any?>, Continuation<Any?, Any?>,
  ChildLongClickListener, NumberPicker.OnValueChangeListener, wj0.a_2 {

  /**
   * Stores the new value on the activity's current entry, if one exists, then marks the entry
   * unsaved and refreshes the save view; owner must be an AddPressureActivity and extra its
   * binding.
   */
  override fun onDiastoleChanged(value: Int) {
    val activity = owner as AddPressureActivity
    val binding = extra as ActivityAddPressureBinding
    activity.pressureEntity?.diastole = value
    activity.isSave(false)
    androidx.activity.d_2.d("", "", binding.saveView, 8)
    AppSettings.notifyChanged()
  }

  /**
   * Kinds 1, 2 and 3 pick player and analytics handlers, and every other value falls through to
   * the ad handler; the event argument always goes in as the third parameter.
   */
  override fun invoke(eventRepeatingAdapter: Any?) {
    when (kind) {
      1 -> com.applovin.exoplayer2.a.a_2.d0(
        owner as com.applovin.exoplayer2.a.b_2.a_2?,
        extra as com.applovin.exoplayer2.g.a_2?,
        eventRepeatingAdapter as com.applovin.exoplayer2.a.b_2?
      )
      2 -> DefaultAnalyticsCollector.D(
        owner as AnalyticsListener.EventTime?, extra as Metadata?, eventRepeatingAdapter as AnalyticsListener?
      )
      3 -> DefaultAnalyticsCollector.L(
        owner as AnalyticsListener.EventTime?, extra as AudioAttributes?, eventRepeatingAdapter as AnalyticsListener?
      )
      else -> ku.m(
        owner as ja_2.a_2?, extra as wt?, eventRepeatingAdapter as ja_2?
      )
    }
  }

  /**
   * Hands the stored client and registration request to the client's static method with the bound
   * service and callback, so a RemoteException from that call reaches the caller.
   */
  @Throws(RemoteException::class)
  override fun execute(service: Any?, resultCallback: ResultCallback?) {
    ServiceBackedHealthDataClient.n(
      owner as ServiceBackedHealthDataClient?,
      extra as RequestProto.RegisterForDataNotificationsRequest?,
      service as IHealthDataService?,
      resultCallback
    )
  }

  override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
    // Kinds 5 and 7 select the breathing and sleep FAQ lists; any other kind treats owner as the
    // blood glucose adapter.
    when (kind) {
      5 -> {
        val adapter = owner as BreatheIntroductionActivity.RvAdapter
        val activity = extra as BreatheIntroductionActivity

        // Position i indexes the adapter's backing list directly, so it must be within bounds; an
        // item with no breath type does nothing.
        val breathType = (adapter.b[i] as BreatheIntroductionActivity.IntroItem).breathType
        if (breathType != null) {
          BreathManager.selectType(breathType)
          // The key ends with the selected type's ordinal, giving each breathing type its own
          // first-visit flag.
          val key = StringDecoder.decode("", "") + BreathManager.selectedType().ordinal
          // The stored flag defaults to true, so the introduction is shown only on the first visit
          val isFirstTime = try {
            MMKV.defaultMMKV().decodeBool(key, true)
          } catch (e: Exception) {
            e.printStackTrace()
            true
          }
          // A read failure is treated as a first visit, so the introduction is shown rather than
          // skipped.
          if (isFirstTime) {
            val shownKey = StringDecoder.decode("", "") + BreathManager.selectedType().ordinal
            try {
              // Clearing the flag before launching means a second click on the same type goes to
              // the ready screen; if the write fails the error is only printed and the
              // introduction appears again next time.
              MMKV.defaultMMKV().encode(shownKey, false)
            } catch (e: Exception) {
              e.printStackTrace()
            }
            val intent = Intent(activity, BreatheIntroductionDetailActivity::class.java)
            intent.putExtra(StringDecoder.decode("", ""), breathType)
            intent.putExtra(StringDecoder.decode("", ""), true)
            activity.startActivity(intent)
          } else {
            // On later visits the activity's first-show state is cleared and the ready screen
            // opens instead.
            activity.isFirstShow = false
            BreatheReadyActivity.start(activity)
          }
        }
      }
      7 -> {
        val adapter = owner as SleepFaqFragment.FaqAdapter
        val fragment = extra as SleepFaqFragment

        val articles = adapter.b[i] as SleepFaqFragment.FaqItem
        articles.articles?.let { sleepArticles ->
          val imageView = view.findViewById<View>(R.id.iv_cover)
          // The cover image and a name ending in the article id form the shared-element pair for
          // the transition; items without articles do nothing.
          val pair = Pair(imageView, StringDecoder.decode("", "") + sleepArticles.id)
          SleepFaqDetailActivity.launch(fragment.hostActivity(), sleepArticles, pair)
        }
      }
      else -> {
        val recordAdapter = owner as BloodGlucoseRecordAdapter
        val bloodGlucoseRecordFragment = extra as BloodGlucoseRecordFragment

        // Data rows open that record's details by its cid, More rows open the history screen, and
        // any other row type does nothing.
        if ((recordAdapter.getItem(i) as BloodGlucoseRecordAdapter.BloodGlucoseItem).type === DataType.Data) {
          (recordAdapter.getItem(i) as BloodGlucoseRecordAdapter.BloodGlucoseItem).entity?.let { bloodGlucoseEntity ->
            BloodGlucoseRecordDetailsActivity.compat(
              bloodGlucoseRecordFragment.hostActivity(),
              bloodGlucoseEntity.cid,
              BloodGlucoseRecordDetailsActivity.DetailsSource.FromRecord
            )
          }
        } else if ((recordAdapter.getItem(i) as BloodGlucoseRecordAdapter.BloodGlucoseItem).type === DataType.More) {
          BloodGlucoseHistoryActivity.compat(
            bloodGlucoseRecordFragment.hostActivity(),
            BloodGlucoseHistoryActivity.HistorySource.FromRecord
          )
        }
      }
    }
  }

  /**
   * Runs once the connection task settles. A 200 response sets the client's status field to 8,
   * posts an update and starts reading the response; an IOException sets it to 8 only when
   * client.g is set. The finally block always runs: it calls client.a() unless g is set, clears h,
   * then chooses between client.g() and a FetchFailure.
   */
  @Throws(Exception::class)
  override fun then(task: Task<Any?>): Any? {
    val client = owner as d_2
    val connectionTask = extra as Task<*>
    var responseCode: Int? = null
    // Cleared first so a failed task leaves no connection from an earlier attempt on the client.
    client.e = null
    try {
      if (!connectionTask.isSuccessful) {
        // Wrapping the task's exception in IOException sends task failures down the same catch
        // path as connection errors.
        throw IOException(connectionTask.exception)
      }
      client.h(true)
      val connection = connectionTask.result as HttpURLConnection?
      client.e = connection
      responseCode = connection!!.responseCode
      if (responseCode == 200) {
        synchronized(client) { client.c = 8 }
        client.q.d(0, c_2.f)
        client.f = client.j(client.e)
        client.f.c()
      }
    } catch (ignored: IOException) {
      if (client.g) {
        synchronized(client) { client.c = 8 }
      }
    } finally {
      if (!client.g) {
        client.a()
      }
      client.h(false)
      // For example, a failed task leaves responseCode null, so completed is true unless g is set
      // and the current time is recorded; a read code counts only if client.c accepts it.
      val completed = !client.g && (responseCode == null || client.c(responseCode))
      if (completed) {
        Objects.requireNonNull(client.p)
        client.k(Date(System.currentTimeMillis()))
      }
      if (completed || responseCode!! == 200) {
        client.g()
      } else {
        // Any code that neither completes nor equals 200 is reported with this generic message
        // carrying the code.
        var reason = String.format(
          "Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
          responseCode
        )
        // For 403 the message is replaced by whatever client.e derives from the connection's error
        // stream.
        if (responseCode == 403) {
          reason = client.e(client.e.errorStream)
        }
        client.f(FetchFailure(responseCode, reason, 2))
      }
    }
    // Returns an already-completed task with a null result whatever the outcome, so the outcome
    // travels only through the client calls above.
    return Tasks.forResult(null)
  }
}
