/*
 * Routes to the camera screen through a permission step. tryNavigateCameraActivity hands the
 * activity and NavController to PermissionHelper with this object as the PermissionListener, and
 * the two listener callbacks here decide what happens next. A grant starts the camera activity and
 * finishes the current one. A refusal shows a dialog that can't be cancelled: it either ends the
 * activity or asks again, looping back into the request. Apart from the log tag, no state is kept
 * between calls.
 */
package me.talvalio.sovs.base.service

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavController
import me.talvalio.sovs.base.R
import me.talvalio.sovs.base.utils.PackageUtil
import me.talvalio.sovs.base.utils.PermissionHelper
import org.syvifen.core.debugE

/**
 * Implementation class to manage of PermissionListener
 * @see NavigationService
 */
class NavigationServiceImpl: NavigationService {

    private val TAG = NavigationServiceImpl::class.java.simpleName

    /**Override Function which call navigateCameraActivity*/
    override fun onPermissionGranted(activity: Activity, navController: NavController) {
        debugE(TAG, "onPermissionGranted")
        navigateCameraActivity(activity, navController)
    }

    override fun onPermissionShouldBeGranted(
        activity: Activity,
        navController: NavController,
        message: String,
        isAnyPermissionPermanentlyDenied: Boolean
    ) {
        // When any permission is permanently denied, the dialog's only button finishes the
        // activity.
        if(isAnyPermissionPermanentlyDenied) {
            AlertDialog.Builder(activity)
                .setTitle(R.string.app_name)
                .setMessage(message)
                .setCancelable(false)
                .setIcon(R.drawable.login_logo_03)
                .setPositiveButton(R.string.terminate) { _, _ ->
                    activity.finish()
                }
                .show()
        } else {
            // Otherwise the Yes button restarts the request through tryNavigateCameraActivity, so
            // the user can be asked repeatedly until the permissions are granted or become
            // permanently denied.
            AlertDialog.Builder(activity)
                .setTitle(R.string.app_name)
                .setMessage(message)
                .setCancelable(false)
                .setIcon(R.drawable.login_logo_03)
                .setPositiveButton(R.string.yes) { _, _ ->
                    tryNavigateCameraActivity(activity, navController)
                }
                .show()
        }
    }

    /**
     * With a null activity nothing happens, and no request is made.
     */
    override fun tryNavigateCameraActivity(activity: Activity?, navController: NavController) {
        activity?.let {
            PermissionHelper.requestPermissions(it, navController, this)
        }
    }

    /**function which navigate camera activity*/
    override fun navigateCameraActivity(currentActivity: Activity, navController: NavController, isPermissionGranted: Boolean) {
        // The camera activity is chosen by class name at run time, so Class.forName throws
        // ClassNotFoundException if the chosen class isn't packaged in the app.
        val clazz = when (PackageUtil.isSOVS2()) {
            false -> "me.talvalio.sovs.view.CameraActivity"
            true -> "me.talvalio.sovs2.view.CameraActivity"
        }
        val intent = Intent(currentActivity, Class.forName(clazz))
        currentActivity.startActivity(intent)
        // Called right after startActivity so these animations apply to this switch. The finish
        // afterwards removes the current screen, so back does not return to it.
        currentActivity.overridePendingTransition(
            R.anim.nav_default_enter_anim,
            R.anim.nav_default_exit_anim
        )
        currentActivity.finish()
    }

    /**function which execute Activity.finish() and make OverridePendingTransition*/
    override fun popActivityWithoutTransition(currentActivity: Activity?) {
        currentActivity?.finish()
        // Applied after finish, so the closing screen slides down and there is no enter animation
        // (0).
        currentActivity?.overridePendingTransition(0, R.anim.nav_slide_down)
    }
}
