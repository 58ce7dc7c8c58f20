/*
 * Shows language entries in a RecyclerView, inflating each row from the item layout and binding it
 * to the shared view model and its entry. The list is replaced from outside by the binding adapter
 * in the view model file, which also calls notifyDataSetChanged; nothing in this class signals
 * changes.
 */
package me.talvalio.sovs.base.presentation.language

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView

import me.talvalio.sovs.base.data.LanguageItem
import me.talvalio.sovs.base.databinding.ItemLanguageBinding

class LanguageAdapter(
    val vm: ViewModel
) : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 until the binding adapter assigns a list.
     */
    var items: List<LanguageItem> = listOf()

    inner class LanguageViewHolder(
        val binding: ViewDataBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        // Setting vm lets the row layout call back into the view model, and executePendingBindings
        // applies both variables at once so a recycled row does not briefly show its old entry.
        fun bind(item: Any) = with(binding) {
            setVariable(BR.vm, vm)
            setVariable(BR.item, item)
            executePendingBindings()
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LanguageViewHolder {
        val binding = ItemLanguageBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return LanguageViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(
        holder: LanguageViewHolder,
        position: Int
    ) {
        holder.bind(items[position])
        holder.binding.executePendingBindings()
    }

}
