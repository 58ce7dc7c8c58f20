/*
 * Moves one required transitionName string between a Bundle and a typed argument object. toBundle
 * writes it under the "transitionName" key, and fromBundle reads it back from that same key.
 */
package me.talvalio.sovs.base.presentation.album.edit

import android.os.Bundle

import androidx.navigation.NavArgs

data class EditFragmentArgs(
    val transitionName: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("transitionName", this.transitionName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditFragmentArgs {
            bundle.setClassLoader(EditFragmentArgs::class.java.classLoader)
            val __transitionName : String?
            if (bundle.containsKey("transitionName")) {
                __transitionName = bundle.getString("transitionName")
                if (__transitionName == null) {
                    throw IllegalArgumentException("Argument \"transitionName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transitionName\" is missing and does " +
                        "not have an android:defaultValue")
            }
            return EditFragmentArgs(__transitionName)
        }
    }
}
