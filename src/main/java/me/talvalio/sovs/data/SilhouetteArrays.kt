/*
 * Builds the ordered pose list for each silhouette tab. Each list starts with none_margin and
 * wraps every resource id in a SilhouetteItemImpl with no middle or tall id.
 */
package me.talvalio.sovs.data

import me.talvalio.sovs.R
import org.syvifen.core.data.SilhouetteItem

// Only the selfie poses ship with the app, so each other tab shows a share of them after none_margin.
private fun buildSilhouetteArray(vararg ids: Int): List<SilhouetteItem> =
    (intArrayOf(R.drawable.none_margin) + ids).map { SilhouetteItemImpl(Triple(it, null, null)) }

/**
 * For example, Stand yields three items: none_margin, then floating_selfie_1 and
 * floating_selfie_2.
 */
fun buildSilhouetteArrayStand() = buildSilhouetteArray(R.raw.floating_selfie_1, R.raw.floating_selfie_2)

fun buildSilhouetteArraySitdown() = buildSilhouetteArray(R.raw.floating_selfie_3, R.raw.floating_selfie_4)

fun buildSilhouetteArrayDaily() = buildSilhouetteArray(R.raw.floating_selfie_5, R.raw.floating_selfie_6)

fun buildSilhouetteArrayStyle() = buildSilhouetteArray(R.raw.floating_selfie_7, R.raw.floating_selfie_8)

fun buildSilhouetteArrayTravel() = buildSilhouetteArray(R.raw.floating_selfie_9, R.raw.floating_selfie_10)

/**
 * Heart and Mirror get one pose each, so their lists hold two items.
 */
fun buildSilhouetteArrayHeart() = buildSilhouetteArray(R.raw.floating_selfie_11)

fun buildSilhouetteArrayMirror() = buildSilhouetteArray(R.raw.floating_selfie_12)
