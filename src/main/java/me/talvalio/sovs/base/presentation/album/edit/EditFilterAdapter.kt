/*
 * Lists FilterItem.items as thumbnails sized from BOTTOM_CONTAINER_HEIGHT and highlights the item
 * equal to selectedFilterItem. Each holder observes selectedFilterItem from its init for
 * viewLifecycleOwner. bind also checks the current value, so recycled holders show the right state
 * at once. Selection shows the select image. The shadow and adjust images also require the item
 * not to be the first.
 */
package me.talvalio.sovs.base.presentation.album.edit

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt
import me.talvalio.sovs.base.BR
import me.talvalio.sovs.base.R
import me.talvalio.sovs.base.application.SOVSApplication
import me.talvalio.sovs.base.common.setVisibility
import me.talvalio.sovs.base.databinding.ItemFilterAlbumBinding
import me.talvalio.sovs.base.utils.getDPWithPixel
import org.syvifen.core.data.FilterItem

class EditFilterAdapter(
    private val mViewModel: EditViewModel,
    private val viewLifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<EditFilterAdapter.FilterAlbumViewHolder>() {
    private val items = FilterItem.items

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterAlbumViewHolder
    {
        val layoutInflater = LayoutInflater.from(parent.context)

        val binding : ItemFilterAlbumBinding = ItemFilterAlbumBinding.inflate(layoutInflater, parent, false).apply {
            vm = mViewModel
        }

        // Uses integer division. With BOTTOM_CONTAINER_HEIGHT=500: selectWidth=250,
        // selectHeight=50, normalWidth=200, and normalHeight=200.
        val selectWidth = SOVSApplication.BOTTOM_CONTAINER_HEIGHT/2

        val selectHeight = (selectWidth/5)
        val normalWidth = selectHeight*4

        // Picks between the two sizing branches below, based on getDPWithPixel(normalWidth)
        // reaching 65.
        val anotherModelFlag = (parent.context.getDPWithPixel(normalWidth) >= 65)

        val normalHeight = normalWidth

        val normalTextMargin = parent.context.resources.getDimension(R.dimen.filter_item_text_top_margin)
        val normalTextHeight = parent.context.resources.getDimension(R.dimen.filter_item_text_height)

        // The image width leaves room for the text below it. For example, 200 minus a text height
        // of 20 and a margin of 5 gives 175.
        val normalImageView = (normalWidth - normalTextHeight - normalTextMargin).roundToInt()

        val params : LinearLayout.LayoutParams
        if(anotherModelFlag) {
            params = LinearLayout.LayoutParams(normalImageView, normalHeight)

            // The larger layout is pushed down by selectHeight.
            params.topMargin = selectHeight
        }
        else {
            // The size given here is overwritten below; only the 5 px margin path sets the final
            // size. With selectWidth=100: height=95, and width=95-20-5=70.
            params = LinearLayout.LayoutParams(normalImageView, normalHeight)

            val defaultMargin = 5

            params.topMargin = defaultMargin

            val defaultTextHeight = selectWidth - defaultMargin

            params.height = defaultTextHeight
            params.width = (defaultTextHeight- normalTextHeight - normalTextMargin).roundToInt()
        }

        (binding.root as? ViewGroup)?.getChildAt(0)?.layoutParams = LinearLayout.LayoutParams(params.width, params.width)

        binding.root.layoutParams = params



        return FilterAlbumViewHolder(binding)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder : FilterAlbumViewHolder, position: Int)
    {
        holder.bind(items[position])
    }

    inner class FilterAlbumViewHolder(val binding: ItemFilterAlbumBinding)
        : RecyclerView.ViewHolder(binding.root) {
        init {
            // One observer is added per holder and lives as long as viewLifecycleOwner. filterItem
            // stays null until the first bind, which the check skips.
            mViewModel.selectedFilterItem.observe(viewLifecycleOwner, Observer {
                if (binding.filterItem != null)
                {
                    adjustVisibility(binding.filterItem!!, it)
                }
            })
        }

        fun bind(item: FilterItem) {
            binding.setVariable(BR.filterItem, item)
            binding.executePendingBindings()

            adjustVisibility(item, mViewModel.selectedFilterItem.value)
        }

        fun adjustVisibility(myFilterItem : FilterItem, newFilterItem : FilterItem?)
        {
            // Selection is decided by FilterItem equality (==), not by position.
            binding.imageViewFilterSelect.setVisibility(myFilterItem == newFilterItem)
            binding.imageViewFilterShadow.setVisibility(myFilterItem == newFilterItem && !myFilterItem.isFirstItem())
            binding.imageViewAdjust.setVisibility(myFilterItem == newFilterItem && !myFilterItem.isFirstItem())
        }
    }
}
