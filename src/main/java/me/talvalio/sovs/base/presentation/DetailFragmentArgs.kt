/*
 * Holds the detail screen's navigation argument and converts it to and from a Bundle under the key
 * contentType, falling back to 1 when the key is absent.
 */
package me.talvalio.sovs.base.presentation

import android.os.Bundle

import androidx.navigation.NavArgs

data class DetailFragmentArgs(
  val contentType: Int = 1
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("contentType", this.contentType)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DetailFragmentArgs {
      // The class loader is set before reading so the Bundle can unparcel its contents with this
      // app's classes.
      bundle.classLoader = DetailFragmentArgs::class.java.classLoader
      val __contentType : Int
      if (bundle.containsKey("contentType")) {
        __contentType = bundle.getInt("contentType")
      } else {
        __contentType = 1
      }
      return DetailFragmentArgs(__contentType)
    }
  }
}
