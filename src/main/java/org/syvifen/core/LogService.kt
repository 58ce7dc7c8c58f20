/*
 * Logging contract covering tutorial and capture analytics events, crash-report messages and
 * caught exceptions.
 */
package org.syvifen.core

interface LogService {
  fun logWithMessage(tag: String, msg: String)
  fun logException(ex: Throwable)
  fun EVENT_TUTORIAL_BEGIN()
  fun EVENT_TUTORIAL_COMPLETE()
  fun EVENT_CAPTURE(tabIndex: Int, poseIndex: Int)
  fun EVENT_COMPLETE_CAPTURE(isSuccess: Boolean)
}
