// Stands in for Fotoapparat's CameraView: the view that hosts the preview (the stand-in camera draws
// nothing into it; the app shows its own processed frames).
package io.fotoapparat.view

import android.content.Context
import android.widget.FrameLayout

class CameraView(context: Context) : FrameLayout(context)
