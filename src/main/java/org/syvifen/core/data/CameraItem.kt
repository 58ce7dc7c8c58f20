/*
 * Contract for camera entries that each expose one integer resId.
 */
package org.syvifen.core.data

interface CameraItem {
    val resId: Int
}
