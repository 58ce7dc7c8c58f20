/*
 * Shows one album photo for editing in a horizontally paged list, with a filter strip below it,
 * and shares the activity-scoped AlbumViewModel with a fragment-scoped EditViewModel. In
 * onCreateView the album view model is fetched before injection because the Dagger module receives
 * it, and injection must finish before the injected factory can build EditViewModel. EditViewModel
 * LiveData then drives navigation, the delete dialog, the filter scroll position and the displayed
 * bitmap. Deleting a photo replaces the shared album list and pops back. Back presses go to
 * EditViewModel.
 */
package me.talvalio.sovs.base.presentation.album.edit

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import me.talvalio.sovs.base.R
import me.talvalio.sovs.base.application.SOVSApplication
import me.talvalio.sovs.base.application.logService
import me.talvalio.sovs.base.application.navi
import me.talvalio.sovs.base.databinding.FragmentEditBinding
import me.talvalio.sovs.base.di.component.DaggerEditFragmentComponent
import me.talvalio.sovs.base.di.module.EditFragmentModule
import me.talvalio.sovs.base.presentation.album.AlbumViewModel
import me.talvalio.sovs.base.widget.OnBackPressedListener
import me.talvalio.sovs.base.widget.attachSnapHelperWithListener
import me.talvalio.sovs.base.widget.decoration.LinearItemDecoration
import me.talvalio.sovs.base.widget.layoutmanager.SmoothLayoutManager
import me.talvalio.sovs.base.widget.layoutmanager.SwitchScrollLayoutManager
import org.syvifen.core.common.Constant
import org.syvifen.core.common.observeOnce
import org.syvifen.core.common.rxSingleTimer
import org.syvifen.core.data.FilterItem

class EditFragment : Fragment(), OnBackPressedListener {
    companion object {
        private val TAG = EditFragment::class.java.simpleName
    }

    @Inject
    lateinit var editViewModelFactory: EditViewModelFactory

    private lateinit var mBinding: FragmentEditBinding
    internal lateinit var mAlbumViewModel: AlbumViewModel
    internal lateinit var mEditViewModel: EditViewModel
    /**
     * Holds the delete-debounce timers. A new one is made in each onCreateView, because disposing
     * the old one in onDestroyView would also dispose anything added to it later.
     */
    internal var mDisposable: CompositeDisposable? = null
    /**
     * False while a delete press is being debounced, so repeated taps open only one dialog.
     */
    internal var mCanClickButton = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to the activity, so the album list and current item are the same objects other
        // screens of that activity use. activity!! throws if the fragment is detached.
        mAlbumViewModel = ViewModelProviders.of(activity!!).get(AlbumViewModel::class.java)
        inject()
        mEditViewModel = ViewModelProviders.of(this, editViewModelFactory).get(EditViewModel::class.java)
        // Lets EditViewModel react to this fragment's lifecycle events.
        lifecycle.addObserver(mEditViewModel)
        mDisposable = CompositeDisposable()

        mBinding = FragmentEditBinding.inflate(inflater, container, false).apply {
            albumVm = mAlbumViewModel
            vm = mEditViewModel
            // Binding to the view lifecycle stops LiveData updates once the view is destroyed,
            // even if the fragment instance lives on.
            lifecycleOwner = viewLifecycleOwner
        }

        // Must follow view model creation, because initView reads
        // mEditViewModel.pageChangeListener.
        initView()
        listenViewModel()
        initFilterRecyclerView()
        return mBinding.root
    }

    private fun inject() {
        DaggerEditFragmentComponent.builder().applicationComponent(SOVSApplication.appComponent)
            .editFragmentModule(EditFragmentModule(mAlbumViewModel)).build().inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mDisposable?.dispose()
        // Any pending re-enable timer was just disposed, so the flag is reset here or delete would
        // stay blocked on the next view.
        mCanClickButton = true
        // Dropping the adapters lets the destroyed RecyclerViews release them, including the
        // filter adapter's reference to the old view lifecycle owner.
        mBinding.recyclerViewEdit.adapter = null
        mBinding.recyclerViewFilterEdit.adapter = null
    }

    private fun initView() {
        // The photo area is 4:3 tall relative to width. For example, width 1080 gives height 1440,
        // and with screen height 1920 the guideline sits at 0.75.
        val imageViewHeight = (SOVSApplication.SCREEN_WIDTH * 4 / 3f)
        mBinding.guideline.setGuidelinePercent(imageViewHeight / SOVSApplication.SCREEN_HEIGHT)

        mBinding.recyclerViewEdit.run {
            // Reverse layout places items right to left. PagerSnapHelper snaps one page per swipe
            // and reports the new snapped position to the view model.
            layoutManager = SwitchScrollLayoutManager(context,LinearLayoutManager.HORIZONTAL,true)
            attachSnapHelperWithListener(PagerSnapHelper(), onSnapPositionChangeListener = mEditViewModel.pageChangeListener)
            // Both LiveData values must be set before this screen opens, or the !! throws.
            val selectedIndex = mAlbumViewModel.albumItems.value!!.indexOf( mAlbumViewModel.currentAlbumItem.value!!)
            layoutManager?.scrollToPosition(selectedIndex)
            // Keeps up to 10 off-screen pages built, so swiping back does not rebind them.
            this.setItemViewCacheSize(10)
        }
    }

    private fun initFilterRecyclerView() {
        mBinding.recyclerViewFilterEdit.run {
            adapter = EditFilterAdapter(mEditViewModel, viewLifecycleOwner)
            layoutManager = SmoothLayoutManager(this@EditFragment.context!!,Constant.SMOOTH_SCROLL_SPEED).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            addItemDecoration(LinearItemDecoration(this@EditFragment.context!!,0,3))
        }
    }

    private fun listenViewModel() {
        mEditViewModel.run {
            clickBackButton.observeOnce(viewLifecycleOwner) {
                findNavController().popBackStack()
            }

            clickCameraButton.observeOnce(viewLifecycleOwner) {
                navi.popActivityWithoutTransition(activity)
            }

            clickDeleteButton.observeOnce(viewLifecycleOwner){
                // Taps during the debounce window are ignored.
                if(!mCanClickButton)
                    return@observeOnce

                mCanClickButton = false
                // The timer callback re-enables delete. Storing its disposable lets onDestroyView
                // cancel it.
                val disposable: Disposable = rxSingleTimer(1000) {
                    mCanClickButton = true
                }
                mDisposable?.add(disposable)

               AlertDialog.Builder(context!!)
                    .setTitle(R.string.photo_delete_title) // 제목 설정
                    .setMessage(R.string.photo_delete_message) // 메세지 설정
                    .setPositiveButton(R.string.Permit, { _, _ ->
                        try{
                            // Only a non-null list from deleteAlbumItem replaces the shared album
                            // list and leaves the screen. On an exception it is only logged and
                            // the screen stays.
                            val list = deleteAlbumItem(mAlbumViewModel.albumItems.value,mAlbumViewModel.currentAlbumItem.value)

                            list?.let{
                                mAlbumViewModel.albumItems.value = list
                                findNavController().popBackStack()
                            }
                        }catch(e: Exception){
                            logService.logException(e)
                        }

                    })
                    .setNegativeButton(R.string.Refusal, { _, _ -> })
                    .show()
            }

            selectedFilterItem.observe(viewLifecycleOwner, Observer {
                // Scrolls the filter strip to the selected filter's position in FilterItem.items.
                mBinding.recyclerViewFilterEdit.smoothScrollToPosition(FilterItem.items.indexOf(it))
            })

            editImageBitmap.observe(viewLifecycleOwner, Observer<Bitmap?> {
                // A null bitmap shows the transparent color, so no stale image remains.
                if (it == null) {
                    mBinding.imageViewEdit.setImageResource(R.color.transparent)
                } else {
                    mBinding.imageViewEdit.setImageBitmap(it)
                }
            })

            clickCutButton.observeOnce(viewLifecycleOwner){
                findNavController().navigate(R.id.action_editFragment_to_cutFragment)
            }

            seekBarMode.observe(viewLifecycleOwner, Observer {
                it?.let{
                    when(it){
                        EditViewModel.EditSeekBarMode.HIDE->{

                        }
                        EditViewModel.EditSeekBarMode.BIDIRECTION->{

                        }
                        EditViewModel.EditSeekBarMode.ONEDIRECTION->{

                        }
                    }
                }
            })

            seekBarBlackMode.observe(viewLifecycleOwner, Observer { blackMode ->

            })
        }
    }

    /**
     * The view model decides, and its Boolean is passed back unchanged.
     */
    override fun onBackPressed() : Boolean{
        return mEditViewModel.onBackPressed()
    }
}
