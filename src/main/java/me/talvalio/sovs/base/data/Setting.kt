package me.talvalio.sovs.base.data

import android.graphics.PointF
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import org.syvifen.core.data.FilterItem

/**
 * Setting
 *
 * PointF is not Serializable, so the fields are written one by one, the point as its x and y.
 */
data class Setting(var selectedFilterItem: FilterItem, var point: PointF?, var rotation: Float, var flip: Boolean, var scale: Float) : Serializable {
    private fun writeObject(out: ObjectOutputStream) {
        out.writeObject(selectedFilterItem)
        out.writeObject(point?.let { floatArrayOf(it.x, it.y) })
        out.writeFloat(rotation)
        out.writeBoolean(flip)
        out.writeFloat(scale)
    }

    private fun readObject(input: ObjectInputStream) {
        selectedFilterItem = input.readObject() as FilterItem
        point = (input.readObject() as FloatArray?)?.let { PointF(it[0], it[1]) }
        rotation = input.readFloat()
        flip = input.readBoolean()
        scale = input.readFloat()
    }
}
