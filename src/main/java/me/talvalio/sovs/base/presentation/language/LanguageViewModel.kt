/*
 * Holds the language picker's state: the entries, the selected index (starting from the current
 * saved language) and one-shot OK and close events the fragment observes. Two binding adapters
 * push the list into LanguageAdapter and force a full rebind on selection changes, so every row
 * reevaluates checkIsSelected.
 */
package me.talvalio.sovs.base.presentation.language

import android.app.Application

import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView

import me.talvalio.sovs.base.data.LanguageItem
import me.talvalio.sovs.base.utils.LanguageUtil

import org.syvifen.core.common.Once

class LanguageViewModel(mApplication: Application) :
    AndroidViewModel(mApplication),
    LifecycleObserver {

    val clickCloseButton = MutableLiveData<Once<Boolean>>()

    val itemList = ObservableArrayList<LanguageItem>()
    val selectedItem = MutableLiveData(LanguageUtil.getCurrentLanguageIdx())

    val okEvent = MutableLiveData<Once<Int>>()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun initItems() {
        // Stops a repeated ON_START, such as returning to the screen, from appending the languages
        // a second time.
        if (itemList.size == 0) {
            itemList.addAll(LanguageItem.languages)
        }
    }

    fun onClickItem(item: LanguageItem) {
        // Stores the list position, which checkIsSelected compares with item.index, so the two
        // match only when each entry's index equals its position; an entry not in the list gives
        // -1.
        itemList.indexOf(item)
            .also {
                selectedItem.value = it
            }
    }

    fun onClickOkButton() {
        // With no selection, the OK event carries 0.
        okEvent.value = Once(selectedItem.value ?: 0)
    }

    fun checkIsSelected(item: LanguageItem) =
        item.index == selectedItem.value

    fun onClickCloseButton() {
        clickCloseButton.value = Once(true)
    }
}

@BindingAdapter("app:languageItem")
fun RecyclerView.setLanguageItem(item: ObservableArrayList<LanguageItem>) {
    adapter?.run {
        (this as LanguageAdapter).items = item.toList()
        notifyDataSetChanged()
    }
}

@BindingAdapter("app:selectedIndex")
fun RecyclerView.setSelectedIndex(item: MutableLiveData<Int>) {
    // The index value is not read; the full rebind exists so each row redraws its selected state.
    adapter?.notifyDataSetChanged()
}
