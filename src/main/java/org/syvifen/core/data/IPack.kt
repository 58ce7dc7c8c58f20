/*
 * Declares a Parcelable contract exposing an id plus free and active flags.
 */
package org.syvifen.core.data

import android.os.Parcelable

interface IPack : Parcelable {
    val id: String
    val isFree: Boolean
    val isActive: Boolean
}
