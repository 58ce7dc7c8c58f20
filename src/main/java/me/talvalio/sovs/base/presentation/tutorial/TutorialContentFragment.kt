package me.talvalio.sovs.base.presentation.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import me.talvalio.sovs.base.databinding.FragmentTutorialContentBinding

class TutorialContentFragment : Fragment() {

    companion object {
        private val TAG = TutorialContentFragment::class.java.simpleName
    }

    private lateinit var mBinding: FragmentTutorialContentBinding

    private var mItem: TutorialItem? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentTutorialContentBinding.inflate(inflater, container, false)
        // This key must match the one used when the fragment's arguments are built. If it is
        // absent, mItem stays null and imageRes is set to null.
        mItem = arguments?.getParcelable("ARGUMENT_TUTORIAL")
        mBinding.imageRes = mItem?.gifRes
        return mBinding.root
    }
}
