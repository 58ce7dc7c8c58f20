/*
 * Declares the capture operations, each driven by a CaptureParam, two of which hand back a
 * nullable Disposable for cancelling their work, plus a sound hook and a mutable MediaPlayer that
 * implementations keep.
 */
package org.syvifen.core.service

import android.content.Context
import android.media.MediaPlayer

import io.reactivex.disposables.Disposable

import org.syvifen.core.data.CaptureParam

interface CaptureService {
    fun startCapture(parameters: CaptureParam): Disposable?
    fun captureProcess(parameters: CaptureParam)
    fun background1Capture(parameters: CaptureParam)
    fun playCaptureSound(context: Context, muteState: Boolean)
    fun normalCapture(parameters: CaptureParam): Disposable?
    var captureSoundMediaPlayer: MediaPlayer?
}
