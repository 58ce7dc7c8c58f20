@file:JvmName("FilterItemKt")

package org.syvifen.core.data

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

/**
 * Decodes the lookup resource afresh on every call; nothing is cached.
 */
fun FilterItem.getBitmap(context: Context): Bitmap = BitmapFactory.decodeResource(context.resources, this.lookupId)
