/*
 * Bundles the inputs of one capture: context, orientation, camera side, ratio, mute and watermark
 * flags, timer state, view heights, LiveData signals and an end callback. The bitmap Single and
 * filter values may start null and are filled in later through setAdditionalInfo.
 */
package org.syvifen.core.data

import android.content.Context
import android.graphics.Bitmap

import androidx.lifecycle.MutableLiveData

import io.reactivex.Single
import io.reactivex.disposables.Disposable

import org.syvifen.core.common.Once

data class CaptureParam(
    var singleBitmap: Single<Bitmap>?
    , var filterResId: Int?
    , var filterIntensity: Int?,
    val context: Context,
    val curOrientation: ScreenOrientation,
    val cameraRotation: CameraRotation,
    val cameraRatio: CameraRatio,
    val muteState: Boolean,
    val waterMark: Boolean,
    val waterMarkResourceId: Int,
    val currentTimerState: TimerState,
    val endCapture: () -> Unit,
    val topHideViewHeight: Int,
    val cameraViewHeight: Int,
    val cameraPhase: CameraPhase,
    val currentTimerTextVisibility: MutableLiveData<Boolean>,
    val currentTimerText: MutableLiveData<Int>,
    val captureTimerDisposable: Disposable?,
    val captureProcessStart: MutableLiveData<Once<Boolean>>,
    val requestFilteredPreview: MutableLiveData<Once<Boolean>>,
) {
    /**
     * Takes non-null arguments, so after this call all three additional fields hold values.
     */
    fun setAdditionalInfo(
        bitmapSingle: Single<Bitmap>
        , filterResId: Int
        , filterIntensity: Int
    ) {
        singleBitmap = bitmapSingle
        this.filterResId = filterResId
        this.filterIntensity = filterIntensity
    }


    /**
     * Checks only singleBitmap; filterResId and filterIntensity are not inspected.
     */
    fun isHaveAdditionalInfo(): Boolean = singleBitmap != null
}
