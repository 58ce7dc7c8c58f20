/*
 * Maps the four right-angle rotations to their degree values and to ExifInterface orientation
 * constants. convertIntToMember turns a degree back into a constant.
 */
package org.syvifen.core.data

import android.media.ExifInterface

enum class ScreenOrientation(val degree: Int) {
    NORMAL(0),
    ORIENTATION_90(90),
    ORIENTATION_180(180),
    ORIENTATION_270(270);

    companion object {
        /**
         * Only the exact values 0, 90, 180 and 270 match; for example 45, -90 or 360 throws
         * IllegalArgumentException rather than being normalised.
         */
        fun convertIntToMember(degree: Int): ScreenOrientation = when (degree) {
            0 -> NORMAL
            90 -> ORIENTATION_90
            180 -> ORIENTATION_180
            270 -> ORIENTATION_270
            else -> throw IllegalArgumentException("Screen Orientation NONE")
        }
    }

    /**
     * The when covers every constant with no else, so adding a constant makes this fail to compile
     * until it is mapped.
     */
    fun toExifRotation(): Int {
        return when (this) {
            NORMAL -> ExifInterface.ORIENTATION_NORMAL
            ORIENTATION_90 -> ExifInterface.ORIENTATION_ROTATE_90
            ORIENTATION_180 -> ExifInterface.ORIENTATION_ROTATE_180
            ORIENTATION_270 -> ExifInterface.ORIENTATION_ROTATE_270
        }

    }

}
