package org.syvifen.core.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class HeightItem(val index: Int, val heightMin: Int, val heightMax: Int) : Parcelable {

    companion object {
        /**
         * Bounds don't overlap: each min is one past the previous max, and index equals position
         * 0..5.
         */
        val One = HeightItem(0, 140, 150)
        val Two = HeightItem(1, 151, 160)
        val Three = HeightItem(2, 161, 170)
        val Four = HeightItem(3, 171, 180)
        val Five = HeightItem(4, 181, 190)
        val Six = HeightItem(5, 191, 200)
    }


}
