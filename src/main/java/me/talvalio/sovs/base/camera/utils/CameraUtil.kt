package me.talvalio.sovs.base.camera.utils

import android.view.View

/**
 * Camera Util
 *
 */
object CameraUtil {
    private val TAG = CameraUtil::class.java.simpleName

    /**
     * Check if the position must up when change to 1:1 ratio
     *
     * @param view      target view
     * @param topHideViewHeight top hide view height
     * @return true : position must up, false : position not up
     */
    fun checkPositionMustUpWhenChangeTo11(view: View, topHideViewHeight: Int): Boolean {
        // A view whose y equals topHideViewHeight does not need to move up.
        return view.y < topHideViewHeight
    }

    /**
     * Check if the position must down when change to 1:1 ratio
     *
     * @param view         target view
     * @param cameraViewHeight   camera view height
     * @param bottomHideViewHeight bottom hide view height
     * @return true : position must down, false : position not down
     */
    fun checkPositionMustDownWhenChangeTo11(view: View, cameraViewHeight: Int, bottomHideViewHeight: Int): Boolean {
        // The bottom edge is truncated to Int, and one pixel of slack is allowed. For example,
        // with cameraViewHeight 1000 and bottomHideViewHeight 200, this is true only when the
        // bottom exceeds 801.
        return (view.y + view.height).toInt() > cameraViewHeight - bottomHideViewHeight + 1
    }

    /**
     * Check if the position must up when change to 4:3 ratio
     *
     * @param view      target view
     * @param topHideViewHeight top hide view height
     * @return true : position must up, false : position not up
     */
    fun checkPositionMustUpWhenChangeTo43(view: View, topHideViewHeight: Int): Boolean {
        // The threshold is 1.5 times the top hide height. For example, with topHideViewHeight 100,
        // this is true when y < 150.
        return view.y < topHideViewHeight * 1.5f
    }

    /**
     * Check if the position must down when change to 4:3 ratio
     *
     * @param view         target view
     * @param cameraViewHeight   camera view height
     * @param bottomHideViewHeight bottom hide view height
     * @return true : position must down, false : position not down
     */
    fun checkPositionMustDownWhenChangeTo43(view: View, cameraViewHeight: Int, bottomHideViewHeight: Int): Boolean {
        // For example, 1000 - 200 * 1.5 = 700, so a bottom edge past 700 must move down.
        return (view.y + view.height).toInt() > cameraViewHeight - bottomHideViewHeight * 1.5f
    }

}
