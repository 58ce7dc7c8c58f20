/*
 * Shows album photos in a grid where each cell is an ItemAlbumBinding whose height is a third of
 * the display width minus margins. onCreateViewHolder sizes the cell and gives it the view model.
 * onBindViewHolder starts a Glide load of the item's path into the image view, then hands the
 * AlbumItem to the binding. The adapter only reads albumItems, for the count and for binding, so
 * whoever sets that list controls what is shown.
 */
package me.talvalio.sovs.base.presentation.album

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.baseAdapters.BR
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import me.talvalio.sovs.base.application.SOVSApplication
import me.talvalio.sovs.base.application.glide
import me.talvalio.sovs.base.databinding.ItemAlbumBinding
import me.talvalio.sovs.base.utils.getDisplaySize
import me.talvalio.sovs.base.utils.getPixel

class AlbumAdapter(val viewModel: AlbumViewModel) : RecyclerView.Adapter<AlbumAdapter.AlbumViewHolder>() {

    var albumItems = listOf<AlbumItem>()

    inner class AlbumViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Any) {
            binding.setVariable(BR.albumItem, item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumViewHolder {
        val binding = ItemAlbumBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Display width minus four 10-unit gaps, split over three columns; if getDisplaySize().x
        // is 1080 and getPixel(10) returns 30, then (1080 - 120) / 3 = 320. The !! throws if no
        // display size comes back.
        val photoSize = (parent.context.getDisplaySize()!!.x - parent.context.getPixel(10) * 4) / 3
        // The width follows the grid column and the height is fixed at photoSize.
        binding.root.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, photoSize)

        binding.vm = viewModel
        return AlbumViewHolder(binding)
    }

    override fun getItemCount() = albumItems.size

    override fun onBindViewHolder(holder: AlbumViewHolder, position: Int) {
        (holder.binding as ItemAlbumBinding).imageViewAlbumItem.let {
            // sizeMultiplier(0.3f) decodes the image at 30% of the view's target size, which keeps
            // a grid of many cells light in memory.
            glide.load(albumItems[position].path)
                    .sizeMultiplier(0.3f)
                    .transition(DrawableTransitionOptions.withCrossFade(SOVSApplication.instance.crossFadeFactory))
                    .into(it)
        }
        holder.bind(albumItems[position])
    }

    /**
     * The id is the position itself, so an id belongs to the slot and not to the AlbumItem in it.
     */
    override fun getItemId(position: Int) = position.toLong()
}
