/*
 * Callback contract for PermissionHelper.requestPermissions, with one method for full grant and
 * one for any denial, which carries the message to show and whether any permission was permanently
 * denied.
 */
package me.talvalio.sovs.base.utils

import android.app.Activity
import androidx.navigation.NavController

interface PermissionListener {

    fun onPermissionGranted(activity: Activity,navController : NavController)

    fun onPermissionShouldBeGranted(activity: Activity,navController : NavController,message : String, isAnyPermissionPermanentlyDenied : Boolean)
}
