/*
 * Runs the cut screen. It inflates a data-bound layout, takes the AlbumViewModel shared at
 * activity scope, and builds CutViewModel through a Dagger-injected factory. It pops the back
 * stack when that view model signals exit. Order in onCreateView matters: the album view model
 * must exist before injection, and injection must finish before the factory is used.
 */
package me.talvalio.sovs.base.presentation.album.cut

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import me.talvalio.sovs.base.databinding.FragmentCutBinding
import me.talvalio.sovs.base.di.component.DaggerCutFragmentComponent
import me.talvalio.sovs.base.presentation.album.AlbumViewModel
import org.syvifen.core.common.observeOnce

class CutFragment : Fragment() {
    @Inject
    lateinit var cutViewModelFactory : CutViewModelFactory

    private lateinit var mBinding: FragmentCutBinding
    private lateinit var mViewModel: CutViewModel
    private lateinit var mAlbumViewModel: AlbumViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentCutBinding.inflate(inflater, container, false)

        // Scoped to the activity, so this is the same instance the album screens use. activity!!
        // throws if the fragment is not attached.
        mAlbumViewModel = ViewModelProviders.of(activity!!).get(AlbumViewModel::class.java)

        inject()

        mViewModel = ViewModelProviders.of(this, cutViewModelFactory).get(CutViewModel::class.java)
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.vm = mViewModel

        listenViewModel()

        return mBinding.root
    }

    private fun inject() {
        DaggerCutFragmentComponent.builder()
            .albumViewModel(mAlbumViewModel)
            .build()
            .inject(this)
    }

    private fun listenViewModel() {
        // The exit signal comes from CutViewModel.onClickBackButton. It is tied to
        // viewLifecycleOwner, so the observer ends with the view.
        mViewModel.clickExit.observeOnce(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
    }
}
