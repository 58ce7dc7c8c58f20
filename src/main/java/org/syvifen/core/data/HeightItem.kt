/*
 * Describes a height band by an index and min and max values, and implements Parcelable by hand
 * through a companion CREATOR. The companion also holds six preset bands indexed 0 to 5.
 */
package org.syvifen.core.data

import android.os.Parcel
import android.os.Parcelable

data class HeightItem(val index: Int, val heightMin: Int, val heightMax: Int) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes index, heightMin and heightMax in that order; createFromParcel reads three ints in
     * the same order, so the two must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(index)
        dest.writeInt(heightMin)
        dest.writeInt(heightMax)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HeightItem> {
            override fun createFromParcel(source: Parcel) = HeightItem(source.readInt(), source.readInt(), source.readInt())
            override fun newArray(size: Int) = arrayOfNulls<HeightItem>(size)
        }

        /**
         * The indexes run 0 to 5 and are what SilhouetteItem.getProperResId compares against.
         */
        val One = HeightItem(0, 140, 150)
        val Two = HeightItem(1, 151, 160)
        val Three = HeightItem(2, 161, 170)
        val Four = HeightItem(3, 171, 180)
        val Five = HeightItem(4, 181, 190)
        val Six = HeightItem(5, 191, 200)
    }


}
