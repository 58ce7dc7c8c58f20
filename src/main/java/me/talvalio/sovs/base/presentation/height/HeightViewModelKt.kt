@file:JvmName("HeightViewModelKt")

package me.talvalio.sovs.base.presentation.height

import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import org.syvifen.core.data.HeightItem

@BindingAdapter("app:heightItem")
fun setHeightItem(recyclerView: RecyclerView, items: ObservableArrayList<HeightItem>) {
    // Does nothing until an adapter is attached, and the cast fails for any adapter other than
    // HeightAdapter.
    recyclerView.adapter?.let {
        (it as HeightAdapter).let {
            // A copy, so later changes to the observable list reach the rows only when this
            // binding runs again.
            it.items = items.toList()
            it.notifyDataSetChanged()
        }
    }
}

@BindingAdapter("app:selectedIndex")
fun setSelectedIndex(recyclerView: RecyclerView, item: MutableLiveData<Int>) {
    val index = item.value ?: 0
    recyclerView.adapter?.let {
        // Rebinds every row so checkIsSelected is evaluated again against the new selection.
        it.notifyDataSetChanged()
    }
}
