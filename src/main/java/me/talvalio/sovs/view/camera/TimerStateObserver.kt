/*
 * Saves each new timer state to settings each time the observed value changes.
 */
package me.talvalio.sovs.view.camera

import androidx.lifecycle.Observer

import me.talvalio.sovs.base.utils.SettingUtil

import org.syvifen.core.data.TimerState

object TimerStateObserver : Observer<TimerState> {
    override fun onChanged(timerState: TimerState) {
        SettingUtil.updateTimer(timerState)
    }
}
