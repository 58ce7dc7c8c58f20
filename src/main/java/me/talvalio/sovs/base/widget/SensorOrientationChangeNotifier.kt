/*
 * Watches the accelerometer to sort the device's tilt into 0, 90, 180 or 270 and passes changes to
 * listeners held by weak reference. The sensor is registered when the first orientation listener
 * is added and unregistered when that list becomes empty, whether by removal or by pruning of
 * collected listeners; angle listeners are only fed while it runs. Each sensor event may update
 * orientation, notifying orientation listeners on a change only, and always updates zAngle and
 * notifies angle listeners.
 */
package me.talvalio.sovs.base.widget

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

import java.lang.ref.WeakReference

class SensorOrientationChangeNotifier(val context: Context) {

    interface OrientationListener {

        fun onOrientationChange(orientation: Int)
    }

    interface AngleListener {

        fun onZAngleChange(radian: Float)
    }

    val TAG = javaClass.simpleName

    /**
     * Starts at 0, so the device counts as portrait until an event is classified as 90 or 270.
     */
    var orientation: Int = 0
        private set

    var zAngle: Float = 0f
        private set

    /**
     * Only weak references are kept, so a caller must hold its own reference; a collected listener
     * is dropped, without a callback, at the next notification.
     */
    private val mOrientationListeners = ArrayList<WeakReference<OrientationListener>>(1)
    private val mAngleListeners = ArrayList<WeakReference<AngleListener>>(1)

    private val mSensorEventListener = NotifierSensorEventListener()
    private val mSensorManager: SensorManager

    // 0° 和 180° 视为竖屏
    val isPortrait: Boolean
        get() = orientation == 0 || orientation == 180

    val isLandscape: Boolean
        get() = !isPortrait

    init {
        mSensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }

    private fun onResume() {
        mSensorManager.registerListener(
            mSensorEventListener,
            mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
            SensorManager.SENSOR_DELAY_GAME
        )
    }

    private fun onPause() {
        mSensorManager.unregisterListener(mSensorEventListener)
    }

    fun addOrientationListener(orientationListener: OrientationListener) {
        // Lookup is by identity, so adding the same listener twice keeps one entry; the sensor is
        // registered whenever the list holds exactly one entry after this call.
        if (get(orientationListener) == null) {
            mOrientationListeners.add(WeakReference(orientationListener))
        }
        if (mOrientationListeners.size == 1) {
            onResume()
        }
    }

    fun addAngleListener(angleListener: AngleListener) {
        if (get(angleListener) == null) {
            mAngleListeners.add(WeakReference(angleListener))
        }
    }

    fun removeOrientationListener(orientationListener: OrientationListener) {
        // A listener that was never added maps to null, which removes nothing but still stops the
        // sensor if the list is empty.
        removeOrientationListener(get(orientationListener))
    }

    fun removeAngleListener(angleListener: AngleListener) {
        removeAngleListener(get(angleListener))
    }

    private fun removeOrientationListener(orientationListenerWR: WeakReference<OrientationListener>?) {
        if (orientationListenerWR != null) {
            mOrientationListeners.remove(orientationListenerWR)
        }

        if (mOrientationListeners.size == 0) {
            onPause()
        }
    }

    private fun removeAngleListener(angleListenerWR: WeakReference<AngleListener>?) {
        if (angleListenerWR != null) {
            mAngleListeners.remove(angleListenerWR)
        }
    }

    private operator fun get(orientationListener: OrientationListener): WeakReference<OrientationListener>? {
        for (listenerWR in mOrientationListeners) {
            if (listenerWR.get() === orientationListener) {
                return listenerWR
            }
        }

        return null
    }

    private operator fun get(angleListener: AngleListener): WeakReference<AngleListener>? {
        for (listenerWR in mAngleListeners) {
            if (listenerWR.get() === angleListener) {
                return listenerWR
            }
        }

        return null
    }

    private fun notifyOrientationListeners() {

        // Dead entries are collected first and removed after the loop, since removing from the
        // list while iterating it would throw ConcurrentModificationException.
        val toBeRemoved = ArrayList<WeakReference<OrientationListener>>()

        for (listenerWR in mOrientationListeners) {
            if (listenerWR.get() == null) {
                toBeRemoved.add(listenerWR)
            } else {
                // This is a second read, and the referent may be cleared between the two reads. In
                // that case the listener is skipped.
                val listener = listenerWR.get() ?: continue
                listener.onOrientationChange(orientation)
            }
        }

        // Removing the last one stops the sensor, as removeOrientationListener does.
        for (listenerWR in toBeRemoved) {
            removeOrientationListener(listenerWR)
        }
    }

    private fun notifyAngleListeners() {
        val toBeRemoved = ArrayList<WeakReference<AngleListener>>()

        for (listenerWR in mAngleListeners) {
            if (listenerWR.get() == null) {
                toBeRemoved.add(listenerWR)
            } else {
                val listener = listenerWR.get() ?: continue
                listener.onZAngleChange(zAngle)
            }
        }

        for (listenerWR in toBeRemoved) {
            mAngleListeners.remove(listenerWR)
        }
    }

    private inner class NotifierSensorEventListener : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {

            // 从 x、y 轴的正向位置观看相应的屏幕空间坐标系。
            val x = event.values[0]
            val y = event.values[1]
            var newOrientation = orientation
            // Readings are in m/s² and gravity is about 9.8, so one axis must exceed 5 in
            // magnitude while the other stays within ±5: x=0.5, y=9.7 gives 0 and x=-9.6, y=1
            // gives 90, while flat or diagonal readings such as x=6, y=6 keep the previous value.
            if (x < 5 && x > -5 && y > 5) {
                newOrientation = 0
            } else if (x < -5 && y < 5 && y > -5) {
                newOrientation = 90
            } else if (x < 5 && x > -5 && y < -5) {
                newOrientation = 180
            } else if (x > 5 && y < 5 && y > -5) {
                newOrientation = 270
            }

            // Listeners hear only real changes, not every event.
            if (orientation != newOrientation) {
                orientation = newOrientation
                notifyOrientationListeners()
            }

            //根据重力环行绕垂直于地面角度
            zAngle = event.values[2]
            // Angle listeners get the third accelerometer value on every event, changed or not.
            notifyAngleListeners()
        }

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        }
    }
}
