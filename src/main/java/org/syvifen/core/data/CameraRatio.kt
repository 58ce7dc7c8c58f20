/*
 * Enumerates camera ratio options RATIO43, RATIO11, RATIO169, plus a NONE value.
 */
package org.syvifen.core.data

enum class CameraRatio {
    RATIO43,
    RATIO11,
    RATIO169,
    NONE
}
