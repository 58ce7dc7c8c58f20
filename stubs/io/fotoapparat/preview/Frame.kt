// Stands in for Fotoapparat's Frame: one NV21 preview image of the given size.
package io.fotoapparat.preview

import io.fotoapparat.parameter.Resolution

class Frame(val size: Resolution, val image: ByteArray)
