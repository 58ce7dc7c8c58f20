/*
 * Pages album items in a RecyclerView. Every holder is forced to SCREEN_WIDTH by
 * CAMERA_VIEW_HEIGHT and gets both view models bound at creation. On bind, Glide loads the item's
 * path as a bitmap with a crossfade. The item is then set on the binding's item variable.
 */
package me.talvalio.sovs.base.presentation.album.edit

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import me.talvalio.sovs.base.BR
import me.talvalio.sovs.base.application.SOVSApplication
import me.talvalio.sovs.base.application.glide
import me.talvalio.sovs.base.databinding.ItemEditPictureBinding
import me.talvalio.sovs.base.presentation.album.AlbumItem
import me.talvalio.sovs.base.presentation.album.AlbumViewModel

class EditAdapter(
    val mEditViewModel : EditViewModel,
    val mAlbumViewModel : AlbumViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Replaced from outside. Nothing in this class calls notify when it changes.
     */
    var items = listOf<AlbumItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding : ItemEditPictureBinding= ItemEditPictureBinding.inflate(layoutInflater, parent , false).apply {
            albumVm = mAlbumViewModel
            editVm = mEditViewModel
        }

        // Fixed size regardless of the parent's dimensions.
        binding.root.layoutParams = FrameLayout.LayoutParams(
            SOVSApplication.SCREEN_WIDTH, SOVSApplication.CAMERA_VIEW_HEIGHT)
        return EditViewHolder(binding)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders only come from onCreateViewHolder, so the cast holds. Any other holder type
        // would throw.
        holder as EditViewHolder

        val binding = holder.binding as ItemEditPictureBinding

        // Both disk and memory caches are skipped, so each bind decodes the file again.
        glide
            .asBitmap()
            .load(items[position].path)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .transition(BitmapTransitionOptions.withCrossFade())
            .into(binding.imageViewEdit)

        holder.bind(items[position])
    }

    inner class EditViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Any) {
            // executePendingBindings applies the new item immediately rather than on the next
            // frame, so a recycled view does not keep showing its previous item.
            binding.setVariable(BR.item, item)
            binding.executePendingBindings()
        }
    }
}
