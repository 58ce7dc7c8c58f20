/*
 * Declares one callback that receives the new snap position as an Int.
 */
package me.talvalio.sovs.base.widget

interface OnSnapPositionChangeListener {
    fun onSnapPositionChange(position: Int)
}
