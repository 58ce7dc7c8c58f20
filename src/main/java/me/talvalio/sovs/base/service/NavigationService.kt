package me.talvalio.sovs.base.service

import android.app.Activity
import androidx.navigation.NavController
import me.talvalio.sovs.base.utils.PermissionListener

/**
 * Interface to manage of PermissionListener
 * @see PermissionListener
 */
interface NavigationService : PermissionListener {
    /**function which requests permissions before navigating to camera activity*/
    fun tryNavigateCameraActivity(activity: Activity?, navController: NavController)

    /**function which navigate camera activity*/
    fun navigateCameraActivity(currentActivity: Activity, navController: NavController, isPermissionGranted: Boolean = true)

    /**function which execute popActivityWithoutTransition*/
    fun popActivityWithoutTransition(currentActivity: Activity?)
}
