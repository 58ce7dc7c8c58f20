@file:JvmName("TutorialContentFragmentKt")

package me.talvalio.sovs.base.presentation.tutorial

import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import me.talvalio.sovs.base.R
import me.talvalio.sovs.base.application.glide

@BindingAdapter("android:gifSrc")
fun ImageView.setGifResource(id: Int) {
    // tutorial0 is loaded as a plain image. Every other id is forced through GIF decoding.
    if (id == R.raw.tutorial0) {
        glide.load(id).into(this)
    } else {
        glide.asGif().load(id).into(this)
    }
}

@BindingAdapter("android:text")
fun TextView.setText(id: Int) {
    // Zero is never a valid resource id, so skipping it keeps the current text.
    if (id == 0) return
    setText(id)
}
