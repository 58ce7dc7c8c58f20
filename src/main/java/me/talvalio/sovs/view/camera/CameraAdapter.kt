/*
 * Shows the camera screen's strip of filter and silhouette items, each bound through data binding
 * to the shared view model. onCreateViewHolder inflates one layout per view type and sizes it from
 * half of the bottom container height, with a separate branch for small screens. onBindViewHolder
 * hands each item to its holder. Each holder observes the view model's selected-item LiveData from
 * the moment it is created, so its selection icons follow later selection changes, and bind
 * applies the current selection at once. Long-pressing a silhouette vibrates, passes the item to
 * FavouriteUtil.updateFavourite and redraws the list.
 */
package me.talvalio.sovs.view.camera

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt
import me.talvalio.sovs.BR
import me.talvalio.sovs.R
import me.talvalio.sovs.base.application.SOVSApplication
import me.talvalio.sovs.base.common.setVisibility
import me.talvalio.sovs.base.databinding.ItemFilterBinding
import me.talvalio.sovs.base.utils.FavouriteUtil
import me.talvalio.sovs.base.utils.getDPWithPixel
import me.talvalio.sovs.base.utils.getPixel
import me.talvalio.sovs.databinding.ItemSilhouetteBinding
import org.syvifen.core.data.CameraItem
import org.syvifen.core.data.FilterItem
import org.syvifen.core.data.SilhouetteItem

class CameraAdapter(
    val viewModel: CameraViewModel,
    private val viewLifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list does not notify the adapter, so the RecyclerView only shows it after a
     * notify call.
     */
    var items: List<CameraItem> = listOf()

    /**
     * Only FilterItem and SilhouetteItem are mapped, so any other CameraItem in the list throws as
     * soon as it is laid out.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is FilterItem -> TYPE_FILTER
        is SilhouetteItem -> TYPE_SILHOUETTE
        else -> throw IllegalArgumentException("getItemViewType")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = when (viewType) {
            TYPE_FILTER -> ItemFilterBinding.inflate(inflater, parent, false)
            TYPE_SILHOUETTE -> ItemSilhouetteBinding.inflate(inflater, parent, false)
            else -> throw IllegalArgumentException("onCreateViewHolder")
        }
        binding.setVariable(BR.vm, viewModel)
        // Integer division runs before the multiplication: a container height of 200 px gives
        // buttonSize 100 and resizedImageSize 100 / 5 * 4 = 80, and 203 px gives 101 and 20 * 4 =
        // 80.
        val buttonSize = SOVSApplication.BOTTOM_CONTAINER_HEIGHT / 2
        val resizedImageSize = buttonSize / 5 * 4
        val context = parent.context
        // This dp value selects the branch below: at 65 dp or more the normal sizing is used,
        // otherwise the small-screen sizing.
        val resizedImageSizeDp = context.getDPWithPixel(resizedImageSize)
        binding.root.layoutParams = when (viewType) {
            TYPE_FILTER -> {
                val resources = parent.context.resources
                val textHeight = resources.getDimension(R.dimen.filter_item_text_height)
                val textTopMargin = resources.getDimension(R.dimen.filter_item_text_top_margin)
                // The width is narrowed by the text row so the square image plus its caption fits
                // in the item height; with 80 px, a 20 px text and a 4 px margin it is 56 px. It
                // is a var because the small-screen branch recomputes it.
                var imageViewSize: Int =
                    (resizedImageSize - textHeight - textTopMargin).roundToInt()
                LinearLayout.LayoutParams(imageViewSize, resizedImageSize).apply {
                    // Small screens get a fixed top margin and an image fitted to the button
                    if (resizedImageSizeDp >= 65) {
                        // With buttonSize 100 this gives 20 px, and 20 + 80 fills the whole button
                        // height.
                        topMargin = buttonSize / 5
                    } else {
                        // This margin is 5 raw pixels, and the height of buttonSize - 5 keeps
                        // margin plus item exactly at buttonSize.
                        topMargin = 5
                        val imageViewSizeForSmallScreen = buttonSize - 5
                        imageViewSize = (imageViewSizeForSmallScreen - textHeight - textTopMargin).roundToInt()
                        width = imageViewSize
                        height = imageViewSizeForSmallScreen
                    }

                    // This runs after the branch so the first child gets the final square size; if
                    // the root is not a ViewGroup, nothing is resized.
                    val firstChild: View? = (binding.root as? ViewGroup)?.getChildAt(0)
                    firstChild?.let {
                        it.layoutParams = LinearLayout.LayoutParams(imageViewSize, imageViewSize)
                    }
                }
            }
            // Silhouettes are square. On larger screens the top margin is buttonSize -
            // resizedImageSize, for example 100 - 80 = 20, which puts the item at the bottom of
            // the button area.
            TYPE_SILHOUETTE -> FrameLayout.LayoutParams(resizedImageSize, resizedImageSize).apply {
                if (resizedImageSizeDp >= 65) {
                    topMargin = buttonSize - resizedImageSize
                } else {
                    topMargin = 5
                    val imageViewSizeForSmallScreen = buttonSize - 5
                    width = imageViewSizeForSmallScreen
                    height = imageViewSizeForSmallScreen
                }

                // The 3 is passed through getPixel, unlike the raw 5 px margins above.
                leftMargin = parent.context.getPixel(3)
                rightMargin = parent.context.getPixel(3)
            }
            else -> throw IllegalStateException("onCreateViewHolder in $TAG")
        }
        // The casts match because the binding was inflated above for the same viewType.
        return when (viewType) {
            TYPE_FILTER -> FilterViewHolder(binding as ItemFilterBinding)
            TYPE_SILHOUETTE -> SilhouetteViewHolder(binding as ItemSilhouetteBinding)
            else -> throw IllegalArgumentException("onCreateViewHolder")
        }
    }

    /**
     * The holder casts rely on getItemViewType having mapped this position to the matching holder
     * type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (item) {
            is FilterItem -> with(holder as FilterViewHolder) {
                bind(item)
            }
            is SilhouetteItem -> with(holder as SilhouetteViewHolder) {
                bind(item)
            }
        }
    }

    override fun getItemCount() = items.size

    companion object {
        const val TYPE_FILTER = 0
        const val TYPE_SILHOUETTE = 1
        private val TAG = CameraAdapter::class.java.simpleName
    }

    inner class FilterViewHolder(val binding: ItemFilterBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The observer stays registered until viewLifecycleOwner is destroyed. It reads the bound
         * item from the binding, so before the first bind it does nothing.
         */
        init {
            viewModel.selectedFilterItem.observe(
                viewLifecycleOwner,
                Observer<FilterItem> { filterItem ->
                    binding.filterItem?.let { myFilterItem ->
                        adjustVisibility(myFilterItem, filterItem)
                    }
                }
            )
        }

        fun bind(item: FilterItem) {
            // Filter items use the base module's BR because ItemFilterBinding belongs to that
            // module. executePendingBindings applies the new item immediately, so a recycled row
            // does not keep the old item.
            binding.setVariable(me.talvalio.sovs.base.BR.filterItem, item)
            binding.executePendingBindings()
            adjustVisibility(item, viewModel.selectedFilterItem.value)
        }

        /**
         * Items are matched with ==. The shadow and adjust icons stay hidden for the first item
         * even when it is selected.
         */
        fun adjustVisibility(myFilterItem: FilterItem, newFilterItem: FilterItem?) {
            binding.imageViewFilterSelect.setVisibility(myFilterItem == newFilterItem)
            binding.imageViewFilterShadow.setVisibility(
                myFilterItem == newFilterItem && myFilterItem.isFirstItem().not()
            )
            binding.imageViewAdjust.setVisibility(
                myFilterItem == newFilterItem && myFilterItem.isFirstItem().not()
            )
        }
    }

    inner class SilhouetteViewHolder(val binding: ItemSilhouetteBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            viewModel.selectedSilhouetteItem.observe(
                viewLifecycleOwner,
                Observer<SilhouetteItem> { silhouetteItem ->
                    binding.silhouetteItem?.let { myItem ->
                        adjustVisibility(myItem, silhouetteItem)
                    }
                }
            )
        }

        fun bind(item: SilhouetteItem) {
            binding.setVariable(BR.silhouetteItem, item)
            binding.executePendingBindings()
            adjustVisibility(item, viewModel.selectedSilhouetteItem.value)
            // The listener is replaced on every bind, so it always acts on the item currently
            // shown.
            binding.root.setOnLongClickListener(object : View.OnLongClickListener {
                override fun onLongClick(view: View?): Boolean {
                    val vibrator =
                        binding.root.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    // On API 26 and above the pulse is 30 ms at amplitude 50 through
                    // VibrationEffect. Older versions use the millisecond-only vibrate call.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(
                            VibrationEffect.createOneShot(
                                30,
                                50
                            )
                        )
                    } else {
                        vibrator.vibrate(30)
                    }
                    FavouriteUtil.updateFavourite(item)
                    // The whole list is redrawn so that every row's favourite star reflects the
                    // change.
                    notifyDataSetChanged()
                    // The view model call runs only when the tab index is non-null and equal to 0.
                    if (viewModel.currentSilhouetteTabIndex.value != null &&
                        viewModel.currentSilhouetteTabIndex.value!! == 0
                    ) {
                        viewModel.setCurrentSilhouetteItems(0, false)
                    }
                    // Returning true consumes the long press.
                    return true
                }
            })
        }

        fun adjustVisibility(myItem: SilhouetteItem, newItem: SilhouetteItem?) {
            binding.silhouetteSeletImg.setVisibility(myItem == newItem)
            // The star shows only for favourited items, and never for the none_margin item. It
            // turns red when that item is also the selected one.
            binding.silhouetteFavourite.setVisibility(
                FavouriteUtil.getFavourites().contains(myItem.resId) &&
                    myItem.resId != R.drawable.none_margin
            )
            if (myItem == newItem) {
                binding.silhouetteFavourite.setImageResource(R.drawable.ic_star_red)
            } else {
                binding.silhouetteFavourite.setImageResource(R.drawable.ic_star)
            }
        }
    }
}
