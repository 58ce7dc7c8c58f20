/*
 * Adds a Glide request option that bypasses both memory and disk caches, and a lookup of the
 * system navigation bar height in pixels.
 */
package me.talvalio.sovs.base.common

import android.content.Context
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy

fun <T> RequestBuilder<T>.noCache(): RequestBuilder<T> {
   return this.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
}

/**
 *  get this navigation bar height
 *
 * @return navigation bar height
 */
fun Context.getNavigationBarHeight(): Int {
    val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    var result = 0

    // The lookup returns 0 when the platform dimen is absent.
    if(resourceId > 0){
        result = resources.getDimensionPixelSize(resourceId)
    }

    return result
}
