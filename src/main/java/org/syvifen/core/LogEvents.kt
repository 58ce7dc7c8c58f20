/*
 * Analytics event names; id is the string sent as the event name.
 */
package org.syvifen.core

enum class LogEvents(val id: String) {
  CAPTURE("CAPTURE"), CAPTURESUCCESS("CAPTURE_SUCCESS")
}
