/*
 * Holds the height options, the selected index and a one-shot OK event for the height screen. The
 * selection starts from the saved "SETTING_HEIGHT" value, changes on item clicks and is sent out
 * in the OK event. Two binding adapters push the item list into HeightAdapter and redraw every row
 * when the selection changes.
 */
package me.talvalio.sovs.base.presentation.height

import android.app.Application

import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView

import me.talvalio.sovs.base.application.sp

import org.syvifen.core.common.Once
import org.syvifen.core.data.HeightItem

class HeightViewModel(
    val mApplication: Application
) : AndroidViewModel(mApplication), LifecycleObserver {

    val itemList = ObservableArrayList<HeightItem>()
    val selectedItem: MutableLiveData<Int>
    val okEvent = MutableLiveData<Once<Int>>()

    init {
        // If reading the setting throws ClassCastException, the selection falls back to index 0.
        val index = try {
            sp.getInt("SETTING_HEIGHT")
        } catch (e: ClassCastException) {
            0
        }
        selectedItem = MutableLiveData(index)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun initItems() {
        // The size guard keeps repeated ON_START events, such as returning to the screen, from
        // appending the six items again.
        if(itemList.size == 0) {
            itemList.add(HeightItem.One)
            itemList.add(HeightItem.Two)
            itemList.add(HeightItem.Three)
            itemList.add(HeightItem.Four)
            itemList.add(HeightItem.Five)
            itemList.add(HeightItem.Six)
        }
    }

    fun onClickItem(item: HeightItem) {
        selectedItem.value = itemList.indexOf(item)
    }

    fun onClickOkButton() {
        // When no selection is set, the event carries 0.
        okEvent.value = Once(selectedItem.value ?: 0)
    }

    /**
     * Compares the item's own index field with the stored list position, so those two must agree
     * for the right row to count as selected.
     */
    fun checkIsSelected(item: HeightItem): Boolean {
        val index = item.index
        val selected = selectedItem.value
        return selected != null && (index == selected)
    }
}

@BindingAdapter("app:heightItem")
fun setHeightItem(recyclerView: RecyclerView, items: ObservableArrayList<HeightItem>) {
    recyclerView.adapter?.let {
        (it as HeightAdapter).let {
            it.items = items.toList()
            it.notifyDataSetChanged()
        }
    }
}

@BindingAdapter("app:selectedIndex")
fun setSelectedIndex(recyclerView: RecyclerView, item: MutableLiveData<Int>) {
    recyclerView.adapter?.let {
        it.notifyDataSetChanged()
    }
}
