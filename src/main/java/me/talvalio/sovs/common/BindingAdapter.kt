/*
 * Binds a LiveData list of camera items to a RecyclerView from layout XML, giving its current
 * value, or an empty list when it has none, to a CameraAdapter.
 */
package me.talvalio.sovs.common

import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import me.talvalio.sovs.view.camera.CameraAdapter
import org.syvifen.core.data.CameraItem

@BindingAdapter("app:cameraItems")
fun RecyclerView.setCameraItems(items: MutableLiveData<List<CameraItem>>?) {
    items?.let {
        if (adapter is CameraAdapter) {
            (adapter as CameraAdapter).items = it.value ?: listOf()
        }
        // Runs for whatever adapter is attached, even one that is not a CameraAdapter.
        adapter?.notifyDataSetChanged()
    }
}
