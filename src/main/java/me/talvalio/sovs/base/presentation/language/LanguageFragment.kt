/*
 * Shows the language picker. It gets a LanguageViewModel scoped to this fragment and registers it
 * as a lifecycle observer so the list fills on start. It binds the view model to the layout and
 * sets up the RecyclerView with LanguageAdapter. It then watches the view model's OK and close
 * events: OK stores the chosen index, goes back and sends a local language-update broadcast, while
 * close only goes back.
 */
package me.talvalio.sovs.base.presentation.language

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager

import me.talvalio.sovs.base.databinding.FragmentLanguageBinding
import me.talvalio.sovs.base.utils.LanguageUtil
import me.talvalio.sovs.base.widget.decoration.LinearItemDecoration

import org.syvifen.core.common.observeOnce

class LanguageFragment : Fragment() {
    private lateinit var mBinding: FragmentLanguageBinding
    private lateinit var mViewModel: LanguageViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mViewModel =
            ViewModelProviders
                .of(this)
                .get(LanguageViewModel::class.java)

        // Without this observer, initItems never runs at ON_START and the list stays empty.
        lifecycle.addObserver(mViewModel)

        mBinding = FragmentLanguageBinding.inflate(inflater, container, false)
            .apply {
                vm = mViewModel
                // Gives LiveData used in the layout, such as selectedItem, a lifecycle, so changes
                // reach the bound views.
                lifecycleOwner = viewLifecycleOwner
            }

        // RecyclerView 초기화
        mBinding.recyclerView
            .apply {
                addItemDecoration(
                    LinearItemDecoration(
                        context!!,
                        7,
                        0
                    )
                )
                // The binding adapters hand over items only when an adapter is attached
                // (adapter?.run), so it has to be in place before the binding's pending updates
                // run.
                adapter = LanguageAdapter(mViewModel)

                layoutManager = LinearLayoutManager(context!!)
            }

        // Observe OK Event
        mViewModel.okEvent.observeOnce(
            viewLifecycleOwner
        ) { index ->
            saveLanguageSetting(index)
            activity?.onBackPressed()

            // LocalBroadcastManager keeps this action inside the app process, so only receivers
            // registered there are told to apply the new language.
            LocalBroadcastManager.getInstance(context!!)
                .sendBroadcast(
                    Intent("me.talvalio.sovs.action.UPDATE_LANGUAGE")
                )
        }

        mViewModel.clickCloseButton.observeOnce(
            viewLifecycleOwner
        ) {
            activity?.onBackPressed()
        }

        return mBinding.root
    }

    /**
     * Takes the list position chosen in the view model as the language index to store.
     */
    private fun saveLanguageSetting(index: Int) {
        LanguageUtil.saveLanguage(index)
    }
}
