/*
 * Models the active camera side, BACK or FRONT, with a toggle and a back check.
 */
package org.syvifen.core.data

enum class CameraRotation {
    BACK,
    FRONT;

    /**
     * BACK -> FRONT / FRONT -> BACK
     */
    fun switch(): CameraRotation {
        return if (this == CameraRotation.BACK) {
            CameraRotation.FRONT
        } else CameraRotation.BACK
    }

    /**
     * JvmName makes the Java-visible getter getIsBack.
     */
    @get:JvmName("getIsBack")
    val isBack: Boolean get() = this == CameraRotation.BACK
}
