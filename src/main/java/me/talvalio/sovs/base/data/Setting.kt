package me.talvalio.sovs.base.data

import android.graphics.PointF
import java.io.Serializable
import org.syvifen.core.data.FilterItem

/**
 * Setting
 *
 */
data class Setting(var selectedFilterItem: FilterItem, var point: PointF?, var rotation: Float, var flip: Boolean, var scale: Float) : Serializable
