/*
 * Sends analytics events through the injected FirebaseAnalytics instance and crash data through
 * the static Crashlytics API. Capture events pack their values into a Bundle keyed by LogParams
 * ids, while tutorial events use Firebase's predefined names with no parameters.
 */
package org.syvifen.core

import android.os.Bundle

import com.crashlytics.android.Crashlytics
import com.google.firebase.analytics.FirebaseAnalytics

class LogServiceImpl(private val mAnalytics: FirebaseAnalytics) : LogService {
  override fun EVENT_CAPTURE(tabIndex: Int, poseIndex: Int) {
    mAnalytics.logEvent(LogEvents.CAPTURE.id, Bundle().apply {
      putInt(LogParams.SILHOUETTETAB.id, tabIndex)
      putInt(LogParams.SILHOUETTEINDEX.id, poseIndex)
    })
  }

  override fun EVENT_COMPLETE_CAPTURE(isSuccess: Boolean) {
    mAnalytics.logEvent(LogEvents.CAPTURESUCCESS.id, Bundle().apply {
      putBoolean(LogParams.CAPTURESUCCESS.id, isSuccess)
    })
  }

  override fun EVENT_TUTORIAL_BEGIN() {
    mAnalytics.logEvent(FirebaseAnalytics.Event.TUTORIAL_BEGIN, null)
  }

  override fun EVENT_TUTORIAL_COMPLETE() {
    mAnalytics.logEvent(FirebaseAnalytics.Event.TUTORIAL_COMPLETE, null)
  }

  override fun logException(ex: Throwable) {
    Crashlytics.logException(ex)
  }

  override fun logWithMessage(tag: String, msg: String) {
    // The tagged debugE has an empty body, so only the Crashlytics log keeps msg, and the tag is
    // dropped.
    debugE(tag, msg)
    Crashlytics.log(msg)
  }
}
