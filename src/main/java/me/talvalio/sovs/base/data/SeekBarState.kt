/*
 * Two-valued state telling a scrolling seek bar from a non-scrolling one.
 */
package me.talvalio.sovs.base.data

/**
 * SeekBar State
 *
 */
enum class SeekBarState {
    SCROLL,
    NONSCROLL
}
