/*
 * Shows HeightItem rows in a RecyclerView, each inflated from ItemHeightBinding and bound to the
 * shared view model and its own item, so the row's layout expressions can read both. The list is
 * replaced from outside by the setHeightItem binding adapter, which also asks for a full redraw.
 */
package me.talvalio.sovs.base.presentation.height

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView

import me.talvalio.sovs.base.databinding.ItemHeightBinding

import org.syvifen.core.data.HeightItem

class HeightAdapter(
    val vm: ViewModel
) : RecyclerView.Adapter<HeightAdapter.HeightViewHolder>() {

    /**
     * Assigning a new list does not notify the RecyclerView, so whoever sets it must call
     * notifyDataSetChanged.
     */
    var items: List<HeightItem> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeightViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemHeightBinding.inflate(inflater, parent, false)
        return HeightViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: HeightViewHolder, position: Int) {
        holder.bind(items[position])
        holder.binding.executePendingBindings()
    }

    inner class HeightViewHolder(val binding: ViewDataBinding): RecyclerView.ViewHolder(binding.root) {
        /**
         * Sets both variables and then flushes them at once, so a recycled row shows the new
         * item's values before it is drawn.
         */
        fun bind(item: Any) {
            binding.setVariable(BR.vm, vm)
            binding.setVariable(BR.item, item)
            binding.executePendingBindings()
        }
    }
}
