/*
 * A Runnable that branches on n. Kind 0 forwards its four untyped fields to a static helper. Any
 * other kind runs an event prediction for a clicked view: it reads a string via g0_2.n from the
 * app context, lowercases it, builds dense and text features, runs the app-event model, records
 * the first label under historyKey and passes it on. The caller must supply u, v, w and x in the
 * order the chosen kind casts them.
 */
package com.applovin.exoplayer2.h

import com.facebook.internal.g0_2
import app.crash.CrashShield
import ml.ModelRunner
import org.json.JSONObject
import prediction.FeatureBuilder
import prediction.PredictionHistory
import prediction.ViewClickPredictor
import sdk.AppContextProvider
import java.util.Locale

class f0_2(
    @JvmField val u: Any?,
    @JvmField val v: Any?,
    @JvmField val w: Any?,
    @JvmField val x: Any?,
    @JvmField val n: Int,
) : Runnable {
    override fun run() {
        when (n) {
            0 -> q_2.a_2.a(
                u as q_2.a_2?,
                v as q_2?,
                w as j_2?,
                x as m_2?,
            )

            else -> {
                val json = u as JSONObject
                val buttonText = v as String
                val obj = w as ViewClickPredictor
                val historyKey = x as String
                // While the guard has disabled ViewClickPredictor, the method returns without
                // doing anything.
                if (CrashShield.isDisabled(ViewClickPredictor::class.java)) return
                try {
                    // Ordinary exceptions, including the NullPointerException thrown just below,
                    // are swallowed silently. Only throwables that are not Exceptions reach the
                    // outer catch and are reported.
                    try {
                        val region = g0_2.n(AppContextProvider.get()) ?: throw NullPointerException("null cannot be cast to non-null type java.lang.String")
                        val lowerCase = region.lowercase(Locale.getDefault())
                        val embeddings = FeatureBuilder.denseFeatures(json, lowerCase)
                        val language = FeatureBuilder.textFeature(buttonText, obj.screenName, lowerCase)
                        // With no dense features, the model is not run and nothing is recorded.
                        if (embeddings != null) {
                            val predictedEventList = ModelRunner.runModel(ModelRunner.ModelType.MTML_APP_EVENT_PREDICTION, arrayOf(embeddings), arrayOf(language))
                            if (predictedEventList != null) {
                                // Only the first label is used; an empty result array throws, and
                                // the inner catch swallows that.
                                val valueFromTask = predictedEventList[0]
                                PredictionHistory.add(historyKey, valueFromTask)
                                // The label is recorded even when it is "other", but only other
                                // labels are handled further.
                                if (valueFromTask != "other") ViewClickPredictor.Companion.handlePrediction(valueFromTask, buttonText, embeddings)
                            }
                        }
                    } catch (_: Exception) {
                    }
                } catch (th: Throwable) {
                    CrashShield.reportFailure(th, ViewClickPredictor::class.java)
                }
            }
        }
    }
}
