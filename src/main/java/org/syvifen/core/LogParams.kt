/*
 * Analytics parameter names; id is the Bundle key each event value goes under.
 */
package org.syvifen.core

enum class LogParams(val id: String) {
  SILHOUETTETAB("SILHOUETTE_TAB"), SILHOUETTEINDEX("SILHOUETTE_INDEX"),
  LOCATION("LOCATION"), CAPTURESUCCESS("CAPTURE_SUCCESS")
}
