// Stands in for Fotoapparat's parameter types (Resolution, ScaleType, Flash, FocusMode, FpsRange,
// LensPosition, CameraParameters), with only the values the app selects.
package io.fotoapparat.parameter

data class Resolution(val width: Int, val height: Int)

enum class ScaleType { CenterInside }

enum class Flash { Off, Torch }

enum class FocusMode { ContinuousFocusVideo, Auto, ContinuousFocusPicture, Fixed, Infinity }

data class FpsRange(val min: Int, val max: Int)

enum class LensPosition { Back, Front }

class CameraParameters(val previewResolution: Resolution)
