/*
 * Runs a photo capture from trigger to saved file. startCapture either counts down once per second
 * on the main thread, updating the timer LiveData, or calls captureProcess directly.
 * captureProcess signals the start, plays the shutter sound and dispatches on camera phase.
 * BACKGROUND1 only requests a filtered preview; NORMAL and BACKGROUND2 run normalCapture. That
 * path subscribes to the bitmap source and then runs processing, a RenderScript LUT filter, an
 * optional watermark, saving, EXIF and a media scan, in that order. Timing logs measure from the
 * shared companion startTime, which this class reads but never sets.
 */
package org.syvifen.core.service

import android.content.Context
import android.graphics.BitmapFactory
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.renderscript.Allocation
import android.renderscript.RenderScript

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.syvifen.core.R
import org.syvifen.core.common.Once
import org.syvifen.core.common.addComputationSchedulers
import org.syvifen.core.common.addIOComputationSchedulers
import org.syvifen.core.data.CameraPhase
import org.syvifen.core.data.CameraRatio
import org.syvifen.core.data.CameraRotation
import org.syvifen.core.data.CaptureParam
import org.syvifen.core.data.TimerState
import org.syvifen.core.debugE
import org.syvifen.core.imageprocessing.LutProcessing
import org.syvifen.core.util.addWatermark
import org.syvifen.core.util.getSavedFileInstance
import org.syvifen.core.util.logInfo
import org.syvifen.core.util.processing
import org.syvifen.core.util.scanMedia
import org.syvifen.core.util.setExifInformation
import org.syvifen.core.util.SaveUtil

class CaptureServiceImpl
@Inject constructor(
) : CaptureService {
    // Returns the countdown subscription when a timer runs, otherwise captures immediately and
    // returns null; BACKGROUND1 never counts down even with a timer set.
    override fun startCapture(parameters: CaptureParam): Disposable? {
        debugE(TAG, "startCapture")
        // 타이머 처리
        if (parameters.currentTimerState != TimerState.NONE
                && parameters.cameraPhase != CameraPhase.BACKGROUND1) {
            parameters.currentTimerTextVisibility.value = true
            // Whole seconds, truncated: 3000 ms gives 3, so intervalRange emits 4 ticks one second
            // apart starting immediately; a delay under 1000 ms gives 0 and a single tick that
            // captures at once.
            var count = (parameters.currentTimerState.delayMillis.toInt()) / 1000
            parameters.currentTimerText.value = count
            return Observable.intervalRange(0, count + 1L, 0, 1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // Trace for count 3: ticks show 3, 2 and 1, with count falling to 0 after
                        // the third tick; the fourth tick sees 0, captures, shows 0 and leaves
                        // count at -1.
                        if (count <= 0) {
                            captureProcess(parameters)
                            // Cancels whatever parameters.captureTimerDisposable holds, not the
                            // subscription created here; this is the last tick anyway, so the
                            // interval completes regardless.
                            parameters.captureTimerDisposable?.dispose()
                        }
                        parameters.currentTimerText.value = count
                        count -= 1

                        // The text is hidden right after 1 is shown, so it is already gone for the
                        // final second before capture fires.
                        if (count <= 0) {
                            parameters.currentTimerTextVisibility.value = false
                        }
                    }
        }
        // 등록된 인터벌 타이머 없으면 바로 캡쳐 프로세스 진입
        captureProcess(parameters)
        return null
    }

    override fun captureProcess(parameters: CaptureParam) {
        // postValue can be called from any thread, unlike the .value assignments used in
        // startCapture.
        parameters.captureProcessStart.postValue(Once(true))
        playCaptureSound(parameters.context, parameters.muteState)

        // Any other phase throws here, after the start signal has been posted and the sound
        // played; nothing in this method catches it.
        when (parameters.cameraPhase) {
            CameraPhase.NORMAL -> normalCapture(parameters)
            CameraPhase.BACKGROUND1 -> background1Capture(parameters)
            CameraPhase.BACKGROUND2 -> normalCapture(parameters)
            else -> throw RuntimeException("No CameraPhase Error in captureProcess Method")
        }
    }

    // Only raises a one-shot request; this path captures, filters and saves nothing itself.
    override fun background1Capture(parameters: CaptureParam) {
        parameters.requestFilteredPreview.value = Once(true)
    }

    // Plays only in normal ringer mode; a silent, vibrate or null AudioManager plays nothing. Any
    // exception drops the player reference, so the next call tries to create it again.
    override fun playCaptureSound(context: Context, muteState: Boolean) {
        if (muteState)
            return
        try {
            val audio = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
            when (audio?.ringerMode) {
                AudioManager.RINGER_MODE_SILENT -> {
                }
                AudioManager.RINGER_MODE_VIBRATE -> {
                }
                AudioManager.RINGER_MODE_NORMAL -> {
                    // Created lazily on first use and reused by later captures.
                    if (captureSoundMediaPlayer == null)
                        captureSoundMediaPlayer =
                            MediaPlayer.create(context,
                                               Uri.parse("file:///system/media/audio/ui/camera_click.ogg"))
                    captureSoundMediaPlayer?.start()
                }
            }
        } catch (e: Exception) {
            captureSoundMediaPlayer = null
        }
    }

    // Returns null without doing anything when singleBitmap is null. Otherwise the whole chain
    // runs inside Completable.create, and emitter.onComplete is reached only after the file has
    // been saved and scanned.
    override fun normalCapture(parameters: CaptureParam): Disposable? {
        // The saved-file instance is fetched before the bitmap arrives, and only its name is used,
        // as the display name passed to insertImage.
        val savedFile = getSavedFileInstance()
        parameters.singleBitmap?.let {
            val ob = Completable.create { emitter ->
                it
                    .addIOComputationSchedulers()
                    .subscribe({ original ->
                                   debugE(
                                       "중간 캡쳐",
                                       "${System.currentTimeMillis() - startTime}ms")
                                   // FRONT maps to 270 degrees and BACK to 90; any other rotation
                                   // throws inside this callback.
                                   val degree =
                                       when (parameters.cameraRotation) {
                                           CameraRotation.FRONT -> 270f
                                           CameraRotation.BACK -> 90f
                                           else -> throw IllegalArgumentException(
                                               "normalCapture")
                                       }
                                   debugE(TAG, "originalBitmap")
                                   original.logInfo()
                                   // The fourth argument is true for every rotation except BACK,
                                   // and the fifth only for RATIO11.
                                   val bitmap = original.processing(
                                       parameters.topHideViewHeight,
                                       parameters.cameraViewHeight,
                                       degree,
                                       parameters.cameraRotation != CameraRotation.BACK,
                                       parameters.cameraRatio == CameraRatio.RATIO11,
                                       parameters.cameraRotation)
                                   System.gc()

                                   debugE(
                                       "필터링 전",
                                       "${System.currentTimeMillis() - startTime}ms")
                                   // 최종 보정 필터링 적용
                                   val rs = RenderScript.create(parameters.context)
                                   val script =
                                       LutProcessing(
                                           rs)
                                   // Falls back to the default lookup table when no filter is set,
                                   // and to the default intensity below.
                                   val lutBitmap = BitmapFactory.decodeResource(
                                       parameters.context.resources,
                                       parameters.filterResId
                                               ?: R.raw.lookup_some_01)

                                   script.setup(
                                       LutProcessing.Params(
                                           lutBitmap,
                                           parameters.filterIntensity?.toFloat() ?: LutProcessing.DEFAULT_LUT))

                                   // executeAlone works on the allocation; syncAll(USAGE_SHARED)
                                   // copies its contents back into the bitmap, so bitmap holds the
                                   // filtered pixels afterwards.
                                   val input = Allocation.createFromBitmap(rs, bitmap)
                                   script.executeAlone(input)
                                   input.syncAll(Allocation.USAGE_SHARED)

                                   // lutBitmap is recycled only after the script that was set up
                                   // with it has been destroyed.
                                   script.destroy()
                                   rs.destroy()
                                   input.destroy()
                                   lutBitmap.recycle()
                                   debugE(
                                       "필터링 후",
                                       "${System.currentTimeMillis() - startTime}ms")

                                   debugE(TAG, "filtered bitmap")
                                   bitmap.logInfo()

                                   // 워터마크 적용
                                   val processed = if (parameters.waterMark) {
                                       bitmap
                                           .addWatermark(parameters.context.resources,
                                                         parameters.waterMarkResourceId,
                                                         parameters.curOrientation).apply {
                                               bitmap.recycle()
                                           }
                                   } else bitmap
                                   debugE(TAG, "processed bitmap")
                                   processed.logInfo()
                                   System.gc()
                                   debugE(
                                       "워터마크 후",
                                       "${System.currentTimeMillis() - startTime}ms")

                                   // 이미지 저장 처리 시작
                                   parameters.endCapture.invoke()
                                   // The returned path is the file location used for the EXIF
                                   // write and the media scan; "SOVS" is passed through as given.
                                   val path = SaveUtil.insertImage(
                                       parameters.context,
                                       parameters.context.contentResolver,
                                       processed,
                                       savedFile.name,
                                       "SOVS")
                                   debugE(
                                       "저장 후",
                                       "${System.currentTimeMillis() - startTime}ms")
                                   debugE(TAG, path)
                                   // Orientation is written into the EXIF of the already saved
                                   // file, so this must follow insertImage.
                                   path.setExifInformation(parameters.curOrientation.toExifRotation())
                                   debugE(
                                       "exif 후",
                                       "${System.currentTimeMillis() - startTime}ms")
                                   File(path).scanMedia(parameters.context)
                                   debugE(
                                       "스캔 후",
                                       "${System.currentTimeMillis() - startTime}ms")
                                   System.gc()
                                   original.recycle()
                                   bitmap.recycle()
                                   emitter.onComplete()
                               }, { e -> emitter.onError(e) })
            }

            // Success only logs the total time, since endCapture already ran inside the chain. An
            // error calls endCapture so the caller is still notified when a step before the save
            // fails.
            return ob.addComputationSchedulers()
                .subscribe(
                    { debugE("캡쳐 끝", "${System.currentTimeMillis() - startTime}ms") },
                    { parameters.endCapture() })
        }
        return null
    }

    // Shared across captures and assigned only by playCaptureSound.
    override var captureSoundMediaPlayer: MediaPlayer? = null

    internal val TAG = CaptureServiceImpl::class.java.simpleName

    companion object {
        /**
         * Stays at -1 unless something outside this class sets it; every elapsed-time log
         * subtracts it from the current time.
         */
        var startTime: Long = -1L
    }
}
