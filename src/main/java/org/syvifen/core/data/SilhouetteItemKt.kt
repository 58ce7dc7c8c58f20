@file:JvmName("SilhouetteItemKt")

package org.syvifen.core.data

/**
 * Chained as a triple b with c to give Triple(a, b, c); triple alone gives a Pair.
 */
infix fun <A, B> A.triple(with: B) : Pair<A, B> = Pair(this, with)
infix fun <A, B, C> Pair<A, B>.with(merged: C): Triple<A, B, C> = Triple(this.first, this.second, merged)
