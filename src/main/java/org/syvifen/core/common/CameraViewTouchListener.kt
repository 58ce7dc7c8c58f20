/*
 * Callbacks a camera view raises for taps, tap-to-focus at a point, and horizontal swipes.
 */
package org.syvifen.core.common

interface CameraViewTouchListener {
  fun onSingleTapUp(): Boolean
  fun onTapFocus(x: Float, y: Float)
  fun onSwipeRight()
  fun onSwipeLeft()
}
