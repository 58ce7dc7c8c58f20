/*
 * Small extensions on Context, View and Any cover dp and pixel conversion, display size, finding
 * the hosting Activity, custom-layout toasts, click shorthands and loading bitmaps from assets.
 * The two toast builders follow the same steps: inflate a layout, bind the message, then position
 * it. They differ only in layout and screen edge, and both use getPixel for their 50 dp offset.
 */
package me.talvalio.sovs.base.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import java.io.IOException
import kotlin.math.roundToInt
import me.talvalio.sovs.base.R
import org.syvifen.core.debugE

fun Context.getDisplaySize() = Point().also { (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getSize(it) }

/**
 * Adding 0.5 before truncating rounds half up: 10 dp at density 2.625 gives 26.25 + 0.5 = 26.75,
 * so 26 px.
 */
fun Context.getPixel(dp: Int) = (dp * resources.displayMetrics.density + 0.5f).toInt()

/**
 * This is the inverse of getPixel, using roundToInt: 26 px at density 2.625 gives about 9.9, which
 * rounds back to 10 dp.
 */
fun Context.getDPWithPixel(pixel : Int) = (pixel / resources.displayMetrics.density).roundToInt()

/**
 * A view's context may wrap its Activity, so the loop follows baseContext through each
 * ContextWrapper. It returns null when the chain ends without reaching an Activity.
 */
fun View.getActivity(): Activity? {
    var context = this.context
    while (context is ContextWrapper) {
        if (context is Activity) {
            return context
        }
        context = context.baseContext
    }
    return null
}

@SuppressLint("InflateParams")
fun Context.toast(msg: String, marginBottom: Int = 0): Toast {
    val toast = Toast(this)
    toast.duration = Toast.LENGTH_LONG
    debugE("${toast.horizontalMargin} ${toast.verticalMargin} $marginBottom")

    val layoutResource: Int = R.layout.toast
    // The layout is inflated with a null parent, which is why the lint warning is suppressed, so
    // its layout params have to be set by hand.
    val toastView = LayoutInflater.from(this).inflate(layoutResource, null, false)
    toastView.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
    val textView: TextView = toastView.findViewById(R.id.textView_toast)
    textView.text = msg

    toast.view = toastView
    // The toast is anchored at bottom centre and raised 50 dp from the bottom edge.
    toast.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM, 0, this.getPixel(50))
    toast.show()

    toast.show()
    return toast
}

@SuppressLint("InflateParams")
fun Context.toastAlert(msg: String, marginTop: Int = 0): Toast {
    val toast = Toast(this)
    toast.duration = Toast.LENGTH_LONG
    debugE("${toast.horizontalMargin} ${toast.verticalMargin} $marginTop")

    val layoutResource: Int = R.layout.toast_alert
    val toastView = LayoutInflater.from(this).inflate(layoutResource, null, false)
    toastView.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
    val textView: TextView = toastView.findViewById(R.id.textView_toast)
    textView.text = msg

    toast.view = toastView
    // Unlike toast, this one is anchored at top centre and pushed 50 dp down from the top edge.
    toast.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.TOP, 0, this.getPixel(50))
    toast.show()

    toast.show()
    return toast
}

/**
 * This reads the runtime class, so a subclass instance reports the subclass name.
 */
val Any.tag: String
    get() = this::class.java.simpleName

fun View.onClick(listener: View.OnClickListener) = setOnClickListener(listener)
fun View.onClick(listener: () -> Unit) = setOnClickListener { listener() }

/**
 * use closes the asset stream. An IOException from opening or reading returns null, and
 * decodeStream may also yield null for data it cannot decode.
 */
fun Context.getBitmapFromAsset(filePath: String): Bitmap? {
    val assetManager = assets
    return try {
        assetManager.open(filePath).use { BitmapFactory.decodeStream(it) }
    } catch (e: IOException) {
        null
    }
}
