package me.talvalio.sovs.base.presentation.language

import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import me.talvalio.sovs.base.data.LanguageItem

/**
 * Copies the list, so later changes show only when this binding runs again.
 */
@BindingAdapter("app:languageItem")
fun RecyclerView.setLanguageItem(item: ObservableArrayList<LanguageItem>) {
    adapter?.run {
        (this as LanguageAdapter).items = item.toList()
        notifyDataSetChanged()
    }
}

@BindingAdapter("app:selectedIndex")
fun RecyclerView.setSelectedIndex(item: MutableLiveData<Int>) {
    val index = item.value ?: 0

    // Redraws every row so each re-evaluates checkIsSelected against the new value.
    adapter?.notifyDataSetChanged()
}
