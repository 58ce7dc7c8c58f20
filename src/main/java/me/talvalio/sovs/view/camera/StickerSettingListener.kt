/*
 * Saves each sticker adjustment to settings as StickerView reports it. Flip, scale and rotation
 * are also logged under their own tags, while point changes are saved without logging.
 */
package me.talvalio.sovs.view.camera

import android.util.Log

import me.talvalio.sovs.base.utils.SettingUtil
import me.talvalio.sovs.base.widget.StickerView

class StickerSettingListener : StickerView.SettingListener {
    override fun onFlip(flip: Boolean) {
        Log.d("Flip", flip.toString())
        SettingUtil.updateFlip(flip)
    }

    override fun onScale(scale: Float) {
        Log.d("Scale", scale.toString())
        SettingUtil.updateScale(scale)
    }

    override fun onRotation(rotation: Float) {
        Log.d("Rotation", rotation.toString())
        SettingUtil.updateRotation(rotation)
    }

    override fun onPoint(x: Float, y: Float) {
        SettingUtil.updatePoint(x, y)
    }
}
