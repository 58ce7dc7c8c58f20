/*
 * Shows the height choice list and acts on the OK event from HeightViewModel. The chosen index is
 * stored under "SETTING_HEIGHT"; on the first completion the flow then moves to the camera
 * activity, and on later ones it pops back. The view model observes the fragment lifecycle so that
 * it fills its items on start.
 */
package me.talvalio.sovs.base.presentation.height

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import me.talvalio.sovs.base.application.navi
import me.talvalio.sovs.base.application.sp
import me.talvalio.sovs.base.databinding.FragmentHeightBinding
import me.talvalio.sovs.base.widget.decoration.LinearItemDecoration

import org.syvifen.core.common.observeOnce

class HeightFragment : Fragment() {

    private lateinit var mBinding: FragmentHeightBinding
    private lateinit var mViewModel: HeightViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        mViewModel = ViewModelProviders.of(this).get(HeightViewModel::class.java)
        lifecycle.addObserver(mViewModel)

        mBinding = FragmentHeightBinding.inflate(inflater, container, false)
        mBinding.vm = mViewModel
        mBinding.lifecycleOwner = viewLifecycleOwner

        val recyclerView = mBinding.recyclerView
        recyclerView.apply {
            addItemDecoration(LinearItemDecoration(context, 7, 0))
            // setHeightItem and setSelectedIndex do nothing while the RecyclerView has no adapter,
            // so the adapter is attached here, in onCreateView.
            adapter = HeightAdapter(mViewModel)
            layoutManager = LinearLayoutManager(context)
        }

        mViewModel.okEvent.observeOnce(viewLifecycleOwner) {
            saveHeightSetting(it)

            // The flag separates first-time setup, which sets the flag and goes on to the camera,
            // from a later change, which just returns to the previous screen.
            if(sp.getBoolean("KEY_COMPLETE_SET_HEIGHT")) {
                findNavController().popBackStack()
            } else {
                sp.putBoolean("KEY_COMPLETE_SET_HEIGHT", true)
                navi.tryNavigateCameraActivity(activity, findNavController())
            }
        }

        return mBinding.root
    }

    private fun saveHeightSetting(itemIndex: Int) {
        sp.putInt("SETTING_HEIGHT", itemIndex)
    }

    companion object {
        private val TAG = HeightFragment::class.java.simpleName
    }
}
