/*
 * Saves the grid toggle to settings each time the observed value changes.
 */
package me.talvalio.sovs.view.camera

import androidx.lifecycle.Observer

import me.talvalio.sovs.base.utils.SettingUtil

object GridObserver : Observer<Boolean> {
    override fun onChanged(enabled: Boolean) {
        SettingUtil.updateGrid(enabled)
    }
}
