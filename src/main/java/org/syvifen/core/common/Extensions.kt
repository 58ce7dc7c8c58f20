/*
 * Small helpers shared by views: screen hit-testing and position of views, alpha flicker
 * animations, a one-shot layout callback, linear range mapping, single-delivery LiveData
 * observation, and RxJava scheduler shortcuts, most of which subscribe on io and deliver on the
 * Android main thread.
 */
package org.syvifen.core.common

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewTreeObserver

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/**
 * Edges are inclusive: a view at (100, 200) sized 50 by 40 contains (150, 240) but not (151, 240).
 * The top comes from screen coordinates, whereas getScreenY reports window ones.
 */
fun View.contain(x: Float, y: Float): Boolean {

    val leftX = getScreenX()
    val topY = IntArray(2).also { getLocationOnScreen(it) }[1]

    return ((x >= leftX) && (x <= leftX + width)
            && (y >= topY) && y <= topY + height
            )
}

fun View.getScreenX(): Int {
    val xy = IntArray(2)
    this.getLocationOnScreen(xy)
    return xy[0]
}

fun View.getScreenY(): Int {
    val xy = IntArray(2)
    this.getLocationInWindow(xy)
    return xy[1]
}

/**
 * setAutoCancel lets a later alpha ObjectAnimator on this view, such as the one from
 * stopFlickeringAnim, cancel this endless fade.
 */
fun View.startFlickeringAnim(duration: Long = 500L/*millis*/) {
    ObjectAnimator.ofFloat(this, "alpha", 1f, 0f).apply {
        setDuration(duration)
        repeatMode = ValueAnimator.REVERSE
        repeatCount = ValueAnimator.INFINITE
        setAutoCancel(true)
    }.start()
}

fun View.setScale(scale: Float) {
    scaleX = scale
    scaleY = scale
}

/**
 * With a single target value the fade starts from the current alpha and ends at 0 when hiding,
 * else at 1.
 */
fun View.stopFlickeringAnim(hide: Boolean = false) {
    ObjectAnimator.ofFloat(this, "alpha", if (hide) 0f else 1f).apply {
        setDuration(500)
    }.start()
}

/**
 * The listener removes itself before calling f, so f runs once even if f triggers another layout.
 */
fun View.addGlobalLayoutOnce(f: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            f()
        }
    })
}

/**
 * Linear map: source (0, 10), value 5 and dest (100, 200) give 5 * 100 / 10 + 100 = 150. Results
 * are not clamped, a zero-width source range yields Infinity or NaN, and descending ranges throw.
 */
fun mappingFloatValue(sourceRange: Pair<Float, Float>, sourceValue: Float, destRange: Pair<Float, Float>) =
        if (sourceRange.first <= sourceRange.second && destRange.first <= destRange.second) {
            (sourceValue - sourceRange.first) *
                    (destRange.second - destRange.first) /
                    (sourceRange.second - sourceRange.first) +
                    destRange.first
        } else {
            throw IllegalArgumentException("sourceRange or destRange's first value is greater than second")
        }

fun mappingFloatValue(sourceRange: Pair<Float, Float>, sourceValue: Int, destRange: Pair<Float, Float>) =
        mappingFloatValue(sourceRange, sourceValue.toFloat(), destRange)

/**
 * JvmName avoids a JVM signature clash with the top-level overloads, which compile to the same
 * parameter list.
 */
@JvmName("mappingFloatValueFrom")
fun Pair<Float, Float>.mappingFloatValue(sourceValue: Float, destRange: Pair<Float, Float>) =
        mappingFloatValue(this, sourceValue, destRange)

@JvmName("mappingIntValueFrom")
fun Pair<Float, Float>.mappingFloatValue(sourceValue: Int, destRange: Pair<Float, Float>) =
        mappingFloatValue(this, sourceValue.toFloat(), destRange)


//For Livedata
fun <T> MutableLiveData<Once<T>>.observeOnce(lifecycleOwner: LifecycleOwner, run: (T) -> Unit) {
    // getContentIfNotHandled returns content only once, so redelivery of the same Once, as when
    // the owner becomes active again, skips run.
    observe(lifecycleOwner, Observer { it?.getContentIfNotHandled()?.let(run) })
}


//For reactive programming

fun <T> Single<T>.addSchedulers(): Single<T> = this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
/**
 * Delivers on computation rather than the main thread.
 */
fun <T> Single<T>.addIOComputationSchedulers(): Single<T> = this.subscribeOn(Schedulers.io()).observeOn(Schedulers.computation())
fun <T> Maybe<T>.addSchedulers(): Maybe<T> = this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun <T> Observable<T>.addSchedulers(): Observable<T> = this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun <T> Flowable<T>.addSchedulers(): Flowable<T> = this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
fun Completable.addSchedulers(): Completable = this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
/**
 * Runs the upstream work on computation instead of io.
 */
fun Completable.addComputationSchedulers(): Completable = this.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())

/**
 * Calls completion on the main thread with Single.timer's value 0 after the delay; disposing the
 * result cancels it.
 */
fun rxSingleTimer(milliseconds: Long, completion: (Long) -> Unit): Disposable =
        Single.timer(milliseconds, TimeUnit.MILLISECONDS)
                .addSchedulers().subscribe { completion(it) }

/**
 * run function on computation thread.
 */
fun rxSimpleComputationRun(run: () -> Unit): Disposable = Completable.fromCallable { run() }
        .addComputationSchedulers()
        .subscribe()


/**
 * Runs on io; subscribe() has no error handler, so an exception from run goes to
 * RxJavaPlugins.onError.
 */
fun rxSimpleRun(run: () -> Unit): Disposable = Completable.fromCallable { run() }
        .addSchedulers()
        .subscribe()

/**
 * postValue may be called off the main thread; posts made before the main thread applies one are
 * merged, keeping the last.
 */
fun <T> MutableLiveData<T>.post(value: T) = postValue(value)
