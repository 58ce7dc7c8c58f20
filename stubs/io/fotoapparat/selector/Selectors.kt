// Stands in for Fotoapparat's selectors (and the fork's secondHighestResolution): each picks one of
// the values the camera supports, or null.
package io.fotoapparat.selector

import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.FocusMode
import io.fotoapparat.parameter.FpsRange
import io.fotoapparat.parameter.LensPosition
import io.fotoapparat.parameter.Resolution

private fun <T> only(value: T): Iterable<T>.() -> T? = { find { it == value } }

fun back() = only(LensPosition.Back)
fun front() = only(LensPosition.Front)
fun off() = only(Flash.Off)
fun torch() = only(Flash.Torch)
fun continuousFocusVideo() = only(FocusMode.ContinuousFocusVideo)
fun autoFocus() = only(FocusMode.Auto)
fun continuousFocusPicture() = only(FocusMode.ContinuousFocusPicture)
fun fixed() = only(FocusMode.Fixed)
fun infinity() = only(FocusMode.Infinity)

fun <T> firstAvailable(vararg selectors: Iterable<T>.() -> T?): Iterable<T>.() -> T? =
    { selectors.firstNotNullOfOrNull { it(this) } }

fun highestFps(): Iterable<FpsRange>.() -> FpsRange? = { maxWithOrNull(compareBy({ it.max }, { it.min })) }

fun highestResolution(): Iterable<Resolution>.() -> Resolution? = { maxByOrNull { it.width * it.height } }

fun secondHighestResolution(): Iterable<Resolution>.() -> Resolution? =
    { sortedByDescending { it.width * it.height }.getOrNull(1) }

/** Applies [selector] to the 4:3 sizes only. */
fun standardRatio(selector: Iterable<Resolution>.() -> Resolution?): Iterable<Resolution>.() -> Resolution? =
    { filter { it.width * 3 == it.height * 4 }.selector() }
