package org.syvifen.core.util

import org.syvifen.core.BuildConfig

/**
 * Detect appropriate setting for current build.
 *
 * You must know when to use [ONESTORE] [GALAXY_KOREA] [GALAXY_GLOBAL] and [PLAYSTORE].
 *
 */
object StoreUtil {

    /**
     * PLAYSTORE, ONESTORE, GALAXY_KOREA, GALAXY_GLOBAL are available.
     *
     * @param number the store number. Use [BuildConfig.store_number]
     */
    enum class Store(val number: Int) {
        /**
         * Each number must match the mapping in init and the values of BuildConfig.store_number.
         */
        PLAYSTORE(0),
        ONESTORE(1),
        GALAXY_KOREA(2),
        GALAXY_GLOBAL(3),
    }

    /**
     * This is current store.
     */
    val currentStore: Store

    /**
     * return true when current store is GALAXY_KOREA or GALAXY_GLOBAL.
     */
    val isGalaxyBuild: Boolean

    /**
     * Resolved once, when StoreUtil is first used. An unmapped store_number throws here, which
     * reaches callers as ExceptionInInitializerError.
     */
    init {
        this.currentStore = BuildConfig.store_number.run {
            when(this) {
                0 -> Store.PLAYSTORE
                1 -> Store.ONESTORE
                2 -> Store.GALAXY_KOREA
                3 -> Store.GALAXY_GLOBAL
                else -> throw RuntimeException("store not defined")
            }
        }
        // Comparing numbers matches comparing entries, because each number is unique.
        this.isGalaxyBuild = currentStore.number == Store.GALAXY_KOREA.number ||
                currentStore.number == Store.GALAXY_GLOBAL.number
    }

}
