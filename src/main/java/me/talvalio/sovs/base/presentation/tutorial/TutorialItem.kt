/*
 * Carries a raw animation resource id and a string resource id for one tutorial page. It
 * implements Parcelable by hand so it can be passed in a fragment argument Bundle.
 */
package me.talvalio.sovs.base.presentation.tutorial

import android.os.Parcel
import android.os.Parcelable

data class TutorialItem(val gifRes: Int, val strRes: Int) : Parcelable {

    /**
     * The two ints are written as gifRes then strRes, and createFromParcel reads them back in that
     * same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(gifRes)
        parcel.writeInt(strRes)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TutorialItem> {
        override fun createFromParcel(parcel: Parcel): TutorialItem {
            return TutorialItem(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<TutorialItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TutorialItem> = Creator()
    }
}
