/*
 * Shows gallery entries in a RecyclerView through data binding, giving each row the shared view
 * model as vm and its entry as galleryItem. Assigning galleryItems does not notify the adapter, so
 * callers must trigger a refresh themselves.
 */
package me.talvalio.sovs.base.presentation.album

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import me.talvalio.sovs.base.databinding.ItemGalleryBinding

class GalleryAdapter(val viewModel: ViewModel) : RecyclerView.Adapter<ViewHolder>() {
    var galleryItems: List<GalleryItem> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return GalleryViewHolder(
            ItemGalleryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false))
    }

    override fun getItemCount(): Int = galleryItems.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder as GalleryViewHolder) {
            bind(galleryItems[position])
        }
    }

    inner class GalleryViewHolder(val binding: ViewDataBinding) : ViewHolder(binding.root) {
        fun bind(item: Any) {
            binding.setVariable(BR.vm, viewModel)
            binding.setVariable(BR.galleryItem, item)
            // Applying bindings now means a recycled row shows its new entry before layout, not a
            // frame later.
            binding.executePendingBindings()
        }
    }
}
