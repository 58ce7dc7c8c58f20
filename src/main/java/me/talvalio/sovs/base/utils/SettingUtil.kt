/*
 * Stores view preferences in the shared store `sp`. Filter, point, rotation, flip and scale are
 * kept together as one Setting object, serialized to JSON under the key "setting". Timer state is
 * JSON under "timer", and grid mode is a plain boolean under "grid". Each Setting update loads the
 * whole object through getSetting, changes one field and writes the whole object back.
 */
package me.talvalio.sovs.base.utils

import android.graphics.PointF
import android.text.TextUtils
import com.google.gson.Gson
import me.talvalio.sovs.base.application.sp
import me.talvalio.sovs.base.data.Setting
import org.syvifen.core.data.FilterItem
import org.syvifen.core.data.TimerState

class SettingUtil {
    companion object {

        fun updateSelectedFilterItem(value: FilterItem) {
            // The full Setting is loaded first so that the fields not being changed survive the
            // rewrite.
            val setting = getSetting()
            setting.selectedFilterItem = value

            sp.putString("setting", Gson().toJson(setting))
        }

        fun getSelectedFilterItem(): FilterItem {
            return getSetting().selectedFilterItem
        }

        fun updatePoint(x: Float, y: Float) {
            val setting = getSetting()
            setting.point = PointF(x, y)

            sp.putString("setting", Gson().toJson(setting))
        }

        /**
         * This is null until updatePoint has been called, because the default Setting has no
         * point.
         */
        fun getPoint(): PointF? {
            return getSetting().point
        }

        fun updateRotation(rotation: Float) {
            val setting = getSetting()
            setting.rotation = rotation

            sp.putString("setting", Gson().toJson(setting))
        }

        fun getRotation(): Float {
            return getSetting().rotation
        }

        fun updateFlip(flip: Boolean) {
            val setting = getSetting()
            setting.flip = flip

            sp.putString("setting", Gson().toJson(setting))
        }

        fun getFlip(): Boolean {
            return getSetting().flip
        }

        fun updateScale(scale: Float) {
            val setting = getSetting()
            setting.scale = scale

            sp.putString("setting", Gson().toJson(setting))
        }

        fun getScale(): Float {
            return getSetting().scale
        }

        /**
         * When nothing is stored (TextUtils.isEmpty is true for both null and ""), the defaults
         * are returned: the item at index 1 of FilterItem.items, no point, rotation 0, no flip and
         * scale 1. These defaults are not written to the store until an update call saves them.
         */
        fun getSetting(): Setting {
            val setting = sp.getString("setting")
            return if (!TextUtils.isEmpty(setting)) {
                Gson().fromJson(setting, Setting::class.java)
            } else {
                Setting(FilterItem.items[1],
                        null, 0f, false, 1f)
            }
        }

        fun updateTimer(timerState: TimerState) {
            sp.putString("timer", Gson().toJson(timerState))
        }

        /**
         * This follows the same fallback as getSetting and returns TimerState.NONE when no timer
         * has been stored.
         */
        fun getTimer(): TimerState {
            val timer = sp.getString("timer")
            return if (!TextUtils.isEmpty(timer)) {
                Gson().fromJson(timer, TimerState::class.java)
            } else {
                TimerState.NONE
            }
        }

        fun updateGrid(isGridMode: Boolean) {
            sp.putBoolean("grid", isGridMode)
        }

        fun getGrid(): Boolean {
            return sp.getBoolean("grid")
        }
    }
}
