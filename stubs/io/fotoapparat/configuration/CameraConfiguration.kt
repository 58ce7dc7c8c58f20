// Stands in for Fotoapparat's CameraConfiguration: the selectors the camera picks its settings with.
package io.fotoapparat.configuration

import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.FocusMode
import io.fotoapparat.parameter.FpsRange
import io.fotoapparat.parameter.Resolution
import io.fotoapparat.preview.Frame

data class CameraConfiguration(
    val flashMode: Iterable<Flash>.() -> Flash?,
    val focusMode: Iterable<FocusMode>.() -> FocusMode?,
    val frameProcessor: (Frame) -> Unit,
    val previewFpsRange: Iterable<FpsRange>.() -> FpsRange?,
    val pictureResolution: Iterable<Resolution>.() -> Resolution?,
    val previewResolution: Iterable<Resolution>.() -> Resolution?
)
