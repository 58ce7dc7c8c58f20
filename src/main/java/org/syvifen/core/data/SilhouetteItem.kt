/*
 * Chooses a silhouette drawable for a height setting: an item with a middleResId offers up to
 * three sizes, and other items fall back to resId. The file also adds two infix helpers that build
 * a Triple in two steps.
 */
package org.syvifen.core.data


interface SilhouetteItem : CameraItem {

    /**
     * Indexes 0 and 1 give resId, indexes 2 and 3 give middleResId, and indexes 4 and 5 give
     * tallResId, each falling back to resId when null. For example, index 4 with tallResId null
     * gives resId. Other indexes, or an item without middleResId, always give resId, even if
     * tallResId is set.
     */
    fun getProperResId(heightSettingIndex: Int): Int {
        return if (hasThreeHeight()) {

            when {
                setOf(HeightItem.One.index, HeightItem.Two.index).contains(heightSettingIndex) -> resId

                setOf(HeightItem.Three.index, HeightItem.Four.index).contains(heightSettingIndex) ->
                    middleResId ?: resId

                setOf(HeightItem.Five.index, HeightItem.Six.index).contains(heightSettingIndex) ->
                    tallResId ?: resId

                else -> resId
            }

        } else {
            resId
        }
    }

    val middleResId: Int?

    val tallResId: Int?

    val silhouetteTabIndex: Int?

    val silhouetteIndexInTab: Int?

    fun hasThreeHeight() = middleResId != null


    /**
     * A null silhouetteIndexInTab gives false.
     */
    fun isFirstItem() = silhouetteIndexInTab?.equals(0) ?: false

    fun getHighestResId(): Int {
        // Relies on tallResId being set whenever middleResId is; otherwise !! throws
        // NullPointerException.
        return if (this.hasThreeHeight()) tallResId!! else resId
    }


    val array: List<SilhouetteItem>?

    val arrays: List<List<SilhouetteItem>>
}

/**
 * Both infix functions share one precedence and group left to right, so a triple b with c gives
 * Triple(a, b, c).
 */
infix fun <A, B> A.triple(with: B) : Pair<A, B> = Pair(this, with)
infix fun <A, B, C> Pair<A, B>.with(merged: C): Triple<A, B, C> = Triple(this.first, this.second, merged)
