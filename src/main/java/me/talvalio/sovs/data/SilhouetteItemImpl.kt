/*
 * Describes a silhouette by up to three resource ids and finds where it sits among nine tab lists
 * kept in the companion. The instance lookups scan those lists in tab order with data-class
 * equality, so any item with the same three ids matches, not just the same instance. All lists
 * except favourites are built on first use.
 */
package me.talvalio.sovs.data

import me.talvalio.sovs.R
import me.talvalio.sovs.base.utils.FavouriteUtil
import org.syvifen.core.data.SilhouetteItem

data class SilhouetteItemImpl(
    override var resId: Int,
    override var middleResId: Int? = null,
    override var tallResId: Int? = null,
) : SilhouetteItem {
    /**
     * Favourites are checked first, so an item equal to a favourite entry reports tab 0 even if a
     * later tab also holds it. The result is null when no list holds an equal item.
     */
    override val silhouetteTabIndex: Int?
        get() = silhouetteArrays.firstNotNullOfOrNull {
            val index = it.indexOf(this)
            if (index != -1) silhouetteArrays.indexOf(it) else null
        }
    /**
     * Position inside the first list holding an equal item. For example,
     * SilhouetteItemImpl(R.raw.floating_selfie_2) gives index 2 in tab 8, unless it is also a
     * favourite.
     */
    override val silhouetteIndexInTab: Int?
        get() = silhouetteArrays.firstNotNullOfOrNull {
            val index = it.indexOf(this)
            if (index != -1) index else null
        }
    override val arrays: List<List<SilhouetteItem>>
        get() = silhouetteArrays
    override val array: List<SilhouetteItem>?
        get() = silhouetteArrays.firstOrNull {
            it.indexOf(this) != -1
        }

    constructor(resIds: Triple<Int, Int?, Int?>) : this(
        resId = resIds.first,
        middleResId = resIds.second,
        tallResId = resIds.third
    )

    constructor(resId: Int) : this(resId, null, null)

    companion object {

        // Read once when the companion initializes, so later changes to favourites do not show
        // here or in silhouetteArrays.
        val silhouetteArrayFavorite: List<SilhouetteItemImpl> =
            FavouriteUtil.getFavourites().map { SilhouetteItemImpl(Triple(it, null, null)) }

        // Reads favourites again on every access and builds new items each time.
        val silhouetteArrayFavoriteData: List<SilhouetteItemImpl>
            get() = FavouriteUtil.getFavourites().map { SilhouetteItemImpl(Triple(it, null, null)) }

        val silhouetteArrayStand: List<SilhouetteItem> by lazy {
            buildSilhouetteArrayStand()
        }

        val silhouetteArraySitdown: List<SilhouetteItem> by lazy {
            buildSilhouetteArraySitdown()
        }

        val silhouetteArrayDaily: List<SilhouetteItem> by lazy {
            buildSilhouetteArrayDaily()
        }

        val silhouetteArrayStyle: List<SilhouetteItem> by lazy {
            buildSilhouetteArrayStyle()
        }

        val silhouetteArrayTravel: List<SilhouetteItem> by lazy {
            buildSilhouetteArrayTravel()
        }

        val silhouetteArrayHeart: List<SilhouetteItem> by lazy {
            buildSilhouetteArrayHeart()
        }

        val silhouetteArrayMirror: List<SilhouetteItem> by lazy {
            buildSilhouetteArrayMirror()
        }

        val silhouetteArraySelfie: List<SilhouetteItem> by lazy {
            listOf(
                R.drawable.none_margin,
                R.raw.floating_selfie_1,
                R.raw.floating_selfie_2,
                R.raw.floating_selfie_3,
                R.raw.floating_selfie_4,
                R.raw.floating_selfie_5,
                R.raw.floating_selfie_6,
                R.raw.floating_selfie_7,
                R.raw.floating_selfie_8,
                R.raw.floating_selfie_9,
                R.raw.floating_selfie_10,
                R.raw.floating_selfie_11,
                R.raw.floating_selfie_12,
            ).map { SilhouetteItemImpl(Triple(it, null, null)) }
        }

        // List order fixes the tab indices, from 0 for favourites to 8 for selfie.
        val silhouetteArrays: List<List<SilhouetteItem>> by lazy {
            listOf(
                silhouetteArrayFavorite,
                silhouetteArrayStand,
                silhouetteArraySitdown,
                silhouetteArrayDaily,
                silhouetteArrayStyle,
                silhouetteArrayTravel,
                silhouetteArrayHeart,
                silhouetteArrayMirror,
                silhouetteArraySelfie
            )
        }

        // A tabIndex outside 0..8 throws instead of returning null. The result is null only when
        // that tab has no equal item.
        @JvmStatic
        fun getItemIndexWithTabIndex(tabIndex: Int, item: SilhouetteItem): Int? {
            val index = silhouetteArrays[tabIndex].indexOf(item)
            return if (index != -1) index else null
        }
    }
}
