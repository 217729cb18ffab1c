// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which no reachable registry
// serves: events go to logcat under the tag "FirebaseAnalytics"; nothing is sent anywhere.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {

    /** This install's analytics id; made here, since no Firebase service hands one out. */
    val firebaseInstanceId: String = java.util.UUID.randomUUID().toString()

    fun logEvent(name: String, params: Bundle?) {
        Log.d("FirebaseAnalytics", "$name ${params ?: ""}")
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
