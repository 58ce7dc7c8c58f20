/*
 * Lists self-timer delays in milliseconds and cycles NONE, 3 s, 5 s, 10 s, then back to NONE.
 */
package org.syvifen.core.data

enum class TimerState(val delayMillis: Long) {
    NONE(0),
    TIMER3(3_000),
    TIMER5(5_000),
    TIMER10(10_000);

    val nextState: TimerState
        get() {
            return when (this) {
                NONE -> TIMER3
                TIMER3 -> TIMER5
                TIMER5 -> TIMER10
                TIMER10 -> NONE
            }
        }

}
