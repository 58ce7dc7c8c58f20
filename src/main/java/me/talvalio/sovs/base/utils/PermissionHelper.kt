/*
 * Camera and external-storage write permissions are requested together through Dexter, and the
 * outcome goes to a PermissionListener. The activity and NavController are passed through so the
 * callback can navigate. Each report leads to one of two callbacks: onPermissionGranted when every
 * permission is granted, otherwise onPermissionShouldBeGranted with a localized message and
 * whether any denial is permanent.
 */
package me.talvalio.sovs.base.utils

import android.Manifest
import android.app.Activity
import androidx.navigation.NavController
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.listener.multi.BaseMultiplePermissionsListener
import me.talvalio.sovs.base.R
import org.syvifen.core.debugE

object PermissionHelper {

    private const val PERMISSION_CAMERA = Manifest.permission.CAMERA
    private const val PERMISSION_WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE
    private val PERMISSION_ARRAY = mutableListOf(
        PERMISSION_CAMERA,
        PERMISSION_WRITE_EXTERNAL_STORAGE
    )

    fun requestPermissions(activity: Activity, navController : NavController, listener: PermissionListener) {
        // check() only starts the request; results arrive later in onPermissionsChecked.
        // Per-permission outcomes are logged before the listener is called.
        Dexter.withActivity(activity).withPermissions(PERMISSION_ARRAY).withListener(object : BaseMultiplePermissionsListener() {
            override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                report.deniedPermissionResponses.forEach {
                    debugE("deined : ${it.permissionName} ${it.isPermanentlyDenied}")
                }
                report.grantedPermissionResponses.forEach{
                    debugE("granted: ${it.permissionName}")
                }
                if(report.areAllPermissionsGranted()){
                    listener.onPermissionGranted(activity,navController)
                }else{
                    // Appending a newline and then dropping one character leaves the string
                    // resource text unchanged.
                    val msg = (activity.getString(R.string.permission_deny_message)+"\n").dropLast(1)
                    // The permanent-denial flag lets the listener tell whether asking again can
                    // still bring up the system dialog.
                    listener.onPermissionShouldBeGranted(activity,navController,msg, report.isAnyPermissionPermanentlyDenied)
                }
            }
        }).check()
    }
}
