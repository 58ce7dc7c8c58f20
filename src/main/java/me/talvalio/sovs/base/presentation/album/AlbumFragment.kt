/*
 * Runs the album screen: a three-column photo grid, a gallery list and a bottom sheet, all driven
 * by an AlbumViewModel that is shared with the host activity. onCreate gets the view model,
 * onCreateView binds it, sets up both lists, subscribes to its click events and then fetches the
 * sheet behavior. The observers use mBottomSheetBehavior even though it is assigned after
 * listenViewModel. LiveData delivers only once the view lifecycle has started, which is after that
 * assignment.
 */
package me.talvalio.sovs.base.presentation.album

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import javax.inject.Inject
import me.talvalio.sovs.base.R
import me.talvalio.sovs.base.application.navi
import me.talvalio.sovs.base.databinding.FragmentAlbumBinding
import me.talvalio.sovs.base.di.ViewModelFactory
import me.talvalio.sovs.base.widget.OnBackPressedListener
import me.talvalio.sovs.base.widget.decoration.GridItemDecoration
import me.talvalio.sovs.base.widget.decoration.LinearItemDecoration

class AlbumFragment : Fragment(), OnBackPressedListener {
    companion object {
        private val TAG = AlbumFragment::class.java.simpleName
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var mViewModel: AlbumViewModel

    private lateinit var mBinding: FragmentAlbumBinding

    private lateinit var mBottomSheetBehavior: BottomSheetBehavior<*>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so fragments in the same activity get the same instance;
        // activity!! throws if the fragment is not attached.
        mViewModel = ViewModelProviders.of(activity!!).get(AlbumViewModel::class.java)
        lifecycle.addObserver(mViewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentAlbumBinding.inflate(inflater, container, false)
        mBinding.vm = mViewModel
        // Tied to the view's lifecycle so that binding observers stop when the view is destroyed,
        // even though the fragment may live on.
        mBinding.lifecycleOwner = viewLifecycleOwner

        initAlbumRecyclerView()
        listenViewModel()

        mBottomSheetBehavior = BottomSheetBehavior.from(mBinding.albumBottomSheet)
        return mBinding.root
    }

    private fun initAlbumRecyclerView() {
        mBinding.recyclerViewPhoto.let {
            it.layoutManager = GridLayoutManager(context, 3)
            it.adapter = AlbumAdapter(mViewModel)
            it.addItemDecoration(GridItemDecoration(context!!, 3, 5, 5))
            // Tells RecyclerView that content changes do not resize it, which skips a relayout of
            // the list itself.
            it.setHasFixedSize(true)
            // Keeps up to 50 off-screen cells ready to reuse without rebinding, so scrolling back
            // does not restart image loads.
            it.setItemViewCacheSize(50)
        }

        mBinding.recyclerViewGalleryList.let {
            it.adapter = GalleryAdapter(mViewModel)
            it.addItemDecoration(LinearItemDecoration(context!!, 3, 5))
        }
    }

    private fun listenViewModel() {
        mViewModel.clickGallerySelect.observe(viewLifecycleOwner, Observer {
            // Acts only when getContentIfNotHandled yields a non-null value; otherwise the event
            // is ignored.
            it.getContentIfNotHandled()?.let {
                // Toggles the sheet: expanded becomes hidden, and any other state, including
                // collapsed, becomes expanded.
                if (mBottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                    mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                } else {
                    mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        })

        mViewModel.clickAlbumItem.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let {
                // Navigates by action id alone, so no arguments bundle goes to the edit screen.
                findNavController().navigate(R.id.action_albumFragment_to_editFragment)
            }
        })


        mViewModel.clickCloseButton.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let {
                navi.popActivityWithoutTransition(activity!!)
            }
        })
    }

    /**
     * Returns false after hiding an expanded sheet, and true in every other state, where the sheet
     * is left as it is.
     */
    override fun onBackPressed(): Boolean =
            if (mBottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                false
            } else true

}
