/*
 * Data binding adapters that turn layout attribute values into view calls. Images load through the
 * shared glide instance, mostly with its memory and disk caches turned off. List adapters take
 * their items from LiveData and then redraw every row. Other adapters handle visibility, tint and
 * timer state, rotation, tab labels, seek bars and margins. Several share one attribute name with
 * different parameter types, and data binding picks the one that matches the bound expression's
 * type. Every view bound with app:translationY reads and writes lastTranslationYTime.
 */
package me.talvalio.sovs.base.common

import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.tabs.TabLayout

import me.talvalio.sovs.base.R
import me.talvalio.sovs.base.application.SOVSApplication
import me.talvalio.sovs.base.application.glide
import me.talvalio.sovs.base.application.logService
import me.talvalio.sovs.base.presentation.album.AlbumAdapter
import me.talvalio.sovs.base.presentation.album.AlbumItem
import me.talvalio.sovs.base.presentation.album.GalleryAdapter
import me.talvalio.sovs.base.presentation.album.GalleryItem
import me.talvalio.sovs.base.presentation.album.edit.EditAdapter
import me.talvalio.sovs.base.widget.DoubleSeekBar
import me.talvalio.sovs.base.widget.StickerView
import me.talvalio.sovs.base.widget.layoutmanager.SwitchScrollLayoutManager

import org.syvifen.core.data.CameraRatio
import org.syvifen.core.data.ScreenOrientation
import org.syvifen.core.data.TimerState

/**
 * One timestamp shared by all views bound with app:translationY, so an update on one view also
 * throttles updates on the others.
 */
var lastTranslationYTime = System.currentTimeMillis()

@BindingAdapter("app:onPageChanged")
fun ViewPager.setOnPageSelected(old: ViewPager.OnPageChangeListener?, new: ViewPager.OnPageChangeListener) {
    // Removing every listener, not just the old one, also drops listeners that other code attached
    // to this pager.
    clearOnPageChangeListeners()
    addOnPageChangeListener(new)
}

@BindingAdapter("android:silhouetteSrc2")
fun ImageView.setSilhouetteDrawable2(res: Int) {
    // Only none_margin clears the tint; any other resource keeps whatever filter the view already
    // had.
    if (res == R.drawable.none_margin) {
        clearColorFilter()
    }

    glide.run {
        // The 0.6 thumbnail is a 60%-size version that shows while the full image loads.
        this.load(res)
                .thumbnail(0.6f)
                .into(this@setSilhouetteDrawable2)
    }
}

@BindingAdapter("android:silhouetteSrc")
fun ImageView.setSilhouetteDrawable(res: Int) {
    if (res == R.drawable.none_margin) {
        clearColorFilter()
    } else {
        // Black with SRC_ATOP paints each opaque pixel black while keeping its alpha, which draws
        // the shape as a silhouette.
        setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP)
    }
    glide.run {
        this.load(res)
                .thumbnail(0.6f)
                .into(this@setSilhouetteDrawable)
    }
}

@BindingAdapter("android:src")
fun ImageView.setAlbumItem(path: String?) {
    if (path == null) setImageURI(null)
    else glide.run {
        // With both caches off, each bind reads the path again, so a file rewritten at the same
        // path shows its new content.
        this.load(path)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(this@setAlbumItem)
    }
}

@BindingAdapter("android:src")
fun ImageView.setImageDrawable(drawable: Drawable) {
    glide.run {
        this
                .load(drawable)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(this@setImageDrawable)
    }
}

@BindingAdapter("android:cameraItemSrc")
fun ImageView.setCameraItemImageResource(res: Int) {
    glide.run {
        // Only disk caching is off here; the memory cache stays in use.
        this.load(res)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(this@setCameraItemImageResource)
    }
}

@BindingAdapter("android:src")
fun ImageView.setImageResource(res: Int) {
    glide.run {
        this
                .load(res)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(this@setImageResource)
    }
}

@BindingAdapter("android:src")
fun ImageView.setImageBitmap(bitmap: Bitmap?) {
    // A null bitmap leaves the current image as it is.
    bitmap?.let {
        glide.run {
            this
                .load(bitmap)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(this@setImageBitmap)
        }
    }
}

@BindingAdapter("android:strRes")
fun TextView.setTextResource(res: Int) {
    this.setText(res)
}

@BindingAdapter("app:albumItems")
fun RecyclerView.setAlbumItems(items: MutableLiveData<List<AlbumItem>>) {
    val adapter = this.adapter
    if (adapter is AlbumAdapter) {
        // A null LiveData value becomes an empty list; an adapter of any other type gets no items
        // but is still refreshed below.
        adapter.albumItems = items.value ?: emptyList()
    }else if(adapter is EditAdapter){
        adapter.items = items.value ?: emptyList()
    }
    this.adapter?.notifyDataSetChanged()
}

/**
 * The cast throws if the adapter is not a GalleryAdapter; the set becomes a list in the set's own
 * iteration order.
 */
@BindingAdapter("app:galleryItems")
fun RecyclerView.setGalleryItems(items: MutableLiveData<Set<GalleryItem>>) {
    (this.adapter as GalleryAdapter).galleryItems = items.value?.toList() ?: emptyList()
    this.adapter?.notifyDataSetChanged()
}


@BindingAdapter("android:visibility")
fun View.setVisibility(visible: Boolean) {
    // False gives GONE, which frees the view's layout space; setHideVisibility uses INVISIBLE
    // instead.
    this.visibility = if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter("android:visibility_no_anim")
fun View.setVisibilityWithoutAnimation(visible: Boolean){
    (this.parent as ViewGroup).layoutTransition.disableTransitionType(LayoutTransition.APPEARING)
    (this.parent as ViewGroup).layoutTransition.disableTransitionType(LayoutTransition.DISAPPEARING)
    // The appear and disappear transitions are off around this change so it does not animate, then
    // come back for later changes. The parent must be a ViewGroup with a LayoutTransition, or the
    // calls above throw.
    this.visibility = if (visible) View.VISIBLE else View.GONE
    (this.parent as ViewGroup).layoutTransition.enableTransitionType(LayoutTransition.APPEARING)
    (this.parent as ViewGroup).layoutTransition.enableTransitionType(LayoutTransition.DISAPPEARING)
}


@BindingAdapter("android:hideVisibility")
fun View.setHideVisibility(visible: Boolean?) {
    // Null leaves the visibility unchanged.
    visible?.let {
        this.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }
}

@BindingAdapter("app:colorFilter")
fun ImageView.setColorFilter(isOn: Boolean?) {
    if(isOn == null) return

    // True shows the icon in full color; false tints it with the inactive color.
    if (isOn) {
        clearColorFilter()
    } else {
        setColorFilter(this.resources.getColor(R.color.inactive), PorterDuff.Mode.SRC_ATOP)
    }


}

@BindingAdapter("app:colorFilter")
fun ImageView.setColorFilterWithColor(color: Int) {
    setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
}

@BindingAdapter("app:colorFilter")
fun TextView.setColorFilter(isOn: MutableLiveData<Boolean>?) {
    if(isOn == null) return

    // A LiveData with no value counts as off.
    if (isOn.value == true) {
        this.setTextColor(this.resources.getColor(R.color.colorWhite))
    } else {
        this.setTextColor(this.resources.getColor(R.color.inactive))
    }
}

@BindingAdapter("app:colorFilter")
fun TextView.setColorFilter(color: Int) {
    this.setTextColor(color)
}


@BindingAdapter("app:timerColorFilter")
fun ImageView.setTimerColorFilter(state: MutableLiveData<TimerState>?){
    state?.let {
        // The !! throws if the LiveData holds no value yet.
        when(state.value!!){
            TimerState.NONE -> setColorFilter(this.resources.getColor(R.color.inactive), PorterDuff.Mode.SRC_ATOP)
            else -> clearColorFilter()
        }
    }
}

@BindingAdapter("app:timerColorFilter")
fun TextView.setTimerColorFilter(state: MutableLiveData<TimerState>?){

    state?.let {
        when(state.value!!){
            TimerState.NONE -> this.setTextColor(resources.getColor(R.color.inactive))
            else -> this.setTextColor(resources.getColor(R.color.colorWhite))
        }

    }
}

@BindingAdapter("app:timerImage")
fun ImageView.setTimerImage(state: MutableLiveData<TimerState>?){
    state?.let {
        when(state.value!!){
            // Any other TimerState value leaves the current image in place.
            TimerState.NONE -> glide.load(R.drawable.timer).into(this)
            TimerState.TIMER3 -> glide.load(R.drawable.timer_3).into(this)
            TimerState.TIMER5 -> glide.load(R.drawable.timer_5).into(this)
            TimerState.TIMER10 -> glide.load(R.drawable.timer_10).into(this)
            else -> {}
        }
    }
}


@BindingAdapter("app:rotation")
fun setRotation(view: View, newRotation: ScreenOrientation?) {

    newRotation?.let {
        // For example, ORIENTATION_90 maps to -90 degrees and ORIENTATION_270 to +90. NORMAL and
        // ORIENTATION_180 both map to 0.
        val rotation = when (newRotation) {
            ScreenOrientation.NORMAL -> 0
            ScreenOrientation.ORIENTATION_90 -> -90
            ScreenOrientation.ORIENTATION_270 -> 90
            ScreenOrientation.ORIENTATION_180 -> 0
        }.toFloat()

        // Given a single value, the animator runs from the view's current rotation to the target
        // over 500 ms.
        val oa = ObjectAnimator.ofFloat(view, "rotation", rotation)
        oa.duration = 500
        oa.interpolator = AccelerateDecelerateInterpolator()
        oa.start()
    }
}

@BindingAdapter("app:gpuSrc")
fun ImageView.setAlbumItem(albumItem: AlbumItem){
    // Goes through the path overload, so a null path clears the image.
    setAlbumItem(albumItem.path)
}

@BindingAdapter("app:canScroll")
fun RecyclerView.setScrollMode(canScroll:Boolean){
    // Any other layout manager ignores this attribute.
    if(layoutManager is SwitchScrollLayoutManager){
        (layoutManager as? SwitchScrollLayoutManager)?.isCanScroll = canScroll
    }
}

@BindingAdapter("android:tabNames")
fun TabLayout.setText(names: List<String>){
    try {
        // Tab 0 gets the favourite icon in place of names[0]; indexes with no tab return null and
        // are skipped.
        for (i in 0 until names.size) {
            if (i == 0) getTabAt(i)?.setIcon(R.drawable.tab_favourite)
            else getTabAt(i)?.text = names[i]
        }
    }catch (e:Exception){
        // The error is only logged, and any tabs not reached keep their old text.
        logService.logWithMessage("BindingAdapter","TabLayout.setText Error")
    }
}

@BindingAdapter("app:previewSrc")
fun ImageView.setPreviewImage(bitmap: MutableLiveData<Bitmap>?){
    bitmap?.let {
        if(bitmap.value == null){
            // Resource 0 clears the image. This return leaves the whole function, not just the let
            // block.
            setImageResource(0)
            return
        }

        // The shown bitmap may still be Glide's or the new value itself, so Glide releases it
        // instead of it being recycled here.
        glide.clear(this)
        glide.run {
            this
                .load(bitmap.value)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(this@setPreviewImage)

        }
    } ?: kotlin.run {
        // A null LiveData also clears the image.
        setImageResource(0)
    }
}

@BindingAdapter("app:touchable")
fun StickerView.setTouchable(touchable: Boolean){
    this.touchable = touchable
}

// Drops updates arriving within 120 ms of the last animated one
@BindingAdapter("app:translationY")
fun View.setTransY(value: Float){
    if(this.translationY > value){

    }

    // Example: if the last accepted update was at 1000 ms, an update at 1100 ms is dropped, since
    // 100 < 120, and one at 1130 ms runs. A dropped value is never applied later, so the view can
    // stay at an older position.
    if(System.currentTimeMillis() - lastTranslationYTime < 120) return

    lastTranslationYTime = System.currentTimeMillis()

    this.animate()
            .translationY(value)
            .setDuration(120)
            .start()


}


@BindingAdapter("app:thumbAnim")
fun SeekBar.startThumbAnim(ratio: CameraRatio){
    // RATIO11 fades the thumb from white to black, and every other ratio from black to white. A
    // new drawable each time makes the animation start from its first frame.
    val animatedThumb = when(ratio){
       CameraRatio.RATIO11 -> AnimatedVectorDrawableCompat.create(context, R.drawable.thumb_animated_white_to_black)
       else -> AnimatedVectorDrawableCompat.create(context, R.drawable.thumb_animated_black_to_white)
    }

    thumb = animatedThumb
    // If create returns null, the thumb is cleared and nothing animates.
    animatedThumb?.start()
}

@BindingAdapter("app:adapter")
fun RecyclerView.setAdapterBinding(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
    setAdapter(adapter)
}

@BindingAdapter("app:seekBarScrollChange")
fun SeekBar.setSeekBarChangeListener(listener: SeekBar.OnSeekBarChangeListener) {
    setOnSeekBarChangeListener(listener)
}

@BindingAdapter("app:double_color")
fun DoubleSeekBar.setDoubleSeekbarColor(rangeColor: Int){
    this.rangeColor = rangeColor
    // Redraws so the new range color shows without waiting for another layout pass.
    invalidate()
}

@BindingAdapter("app:double_mode")
fun DoubleSeekBar.setDoubleMode(doubleMode: Boolean){
    this.doubleMode = doubleMode
    // Redraws so the new mode shows at once.
    invalidate()
}

@BindingAdapter("app:lockview_layout_marginBottom")
fun View.setMarginBottom(margin: Number){
    var lockview_margin = margin
    // The margin never drops below SILHOUETTE_SHEET_HEIGHT. For example, with a sheet height of
    // 200, a margin of 50 becomes 200 and a margin of 300 stays 300.
    if (margin.toInt() < SOVSApplication.SILHOUETTE_SHEET_HEIGHT) lockview_margin = SOVSApplication.SILHOUETTE_SHEET_HEIGHT
    val params = this.layoutParams as? ConstraintLayout.LayoutParams
    // The params object is changed in place; if the view is not in a ConstraintLayout, no margin
    // changes but the layout request still runs.
    params?.setMargins(params.leftMargin,params.topMargin,params.rightMargin,lockview_margin.toInt())
    requestLayout()
}
