/*
 * Keeps a fixed catalog of filter entries in a shared companion list. Each entry pairs a drawable,
 * a short label, a title and a raw lookup resource. Reading items builds the list on first use and
 * returns that same list afterwards. isFirstItem compares an entry with index 0 of that list. The
 * getBitmap extension turns an entry's lookupId into a Bitmap through the caller's Context.
 */
package org.syvifen.core.data

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.Serializable
import javax.inject.Singleton
import org.syvifen.core.R

data class FilterItem(
        override var resId: Int,
        var text: String,
        var title: String,
        var lookupId: Int
) : CameraItem, Serializable {


    /**
     * Data-class equality compares all four constructor fields, so a copy with the same values
     * also counts as first; calling this also builds the list if it is still empty.
     */
    fun isFirstItem() = items[0] == this

    companion object {
        @JvmStatic
        @Singleton
        private var filterItems = listOf<FilterItem>()
        @JvmStatic
        val items get() = run {
            // The list is filled only while empty, so the first read adds all 25 entries and later
            // reads return the stored list unchanged.
            if (filterItems.isEmpty()) {
                // Each += builds a new list and reassigns filterItems; the Original entry has to
                // stay first because isFirstItem checks index 0.
                filterItems += FilterItem(R.drawable.none_margin, "OR", "Original", R.raw.lookup_original)
                filterItems += FilterItem(R.drawable.some1, "SO 1", "SOME 01", R.raw.lookup_some_01)
                filterItems += FilterItem(R.drawable.some2, "SO 2", "SOME 02", R.raw.lookup_some_02)
                filterItems += FilterItem(R.drawable.some3, "SO 3", "SOME 03", R.raw.lookup_some_03)
                filterItems += FilterItem(R.drawable.some4, "SO 4", "SOME 04", R.raw.lookup_some_04)

                filterItems += FilterItem(R.drawable.one1, "ON 1", "ONE 01", R.raw.lookup_one_01)
                filterItems += FilterItem(R.drawable.one2, "ON 2", "ONE 02", R.raw.lookup_one_02)
                filterItems += FilterItem(R.drawable.one3, "ON 3", "ONE 03", R.raw.lookup_one_03)
                filterItems += FilterItem(R.drawable.one4, "ON 4", "ONE 04", R.raw.lookup_one_04)

                filterItems += FilterItem(R.drawable.very1, "VE 1", "VERY 1", R.raw.lookup_very_01)
                filterItems += FilterItem(R.drawable.very2, "VE 2", "VERY 2", R.raw.lookup_very_02)
                filterItems += FilterItem(R.drawable.very3, "VE 3", "VERY 3", R.raw.lookup_very_03)
                filterItems += FilterItem(R.drawable.very4, "VE 4", "VERY 4", R.raw.lookup_very_04)

                filterItems += FilterItem(R.drawable.special1, "SP 1", "SPECIAL 1", R.raw.lookup_special_01)
                filterItems += FilterItem(R.drawable.special2, "SP 2", "SPECIAL 2", R.raw.lookup_special_02)
                filterItems += FilterItem(R.drawable.special3, "SP 3", "SPECIAL 3", R.raw.lookup_special_03)
                filterItems += FilterItem(R.drawable.special4, "SP 4", "SPECIAL 4", R.raw.lookup_special_04)

                filterItems += FilterItem(R.drawable.summer1, "SU 1", "SUMMER 1", R.raw.lookup_summer_01)
                filterItems += FilterItem(R.drawable.summer2, "SU 2", "SUMMER 2", R.raw.lookup_summer_02)
                filterItems += FilterItem(R.drawable.summer3, "SU 3", "SUMMER 3", R.raw.lookup_summer_03)
                filterItems += FilterItem(R.drawable.summer4, "SU 4", "SUMMER 4", R.raw.lookup_summer_04)

                filterItems += FilterItem(R.drawable.autumn1, "AU 1", "AUTUMN 1", R.raw.lookup_autumn_01)
                filterItems += FilterItem(R.drawable.autumn2, "AU 2", "AUTUMN 2", R.raw.lookup_autumn_02)
                filterItems += FilterItem(R.drawable.autumn3, "AU 3", "AUTUMN 3", R.raw.lookup_autumn_03)
                filterItems += FilterItem(R.drawable.autumn4, "AU 4", "AUTUMN 4", R.raw.lookup_autumn_04)
            }
            filterItems
        }
    }


}

/**
 * Decodes the raw lookupId resource anew on every call, with no caching.
 */
fun FilterItem.getBitmap(context: Context): Bitmap = BitmapFactory.decodeResource(context.resources, this.lookupId)
