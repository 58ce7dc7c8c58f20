/*
 * Lists three camera phases: NORMAL and two numbered BACKGROUND states.
 */
package org.syvifen.core.data

enum class CameraPhase {
    NORMAL,
    BACKGROUND1,
    BACKGROUND2
}
