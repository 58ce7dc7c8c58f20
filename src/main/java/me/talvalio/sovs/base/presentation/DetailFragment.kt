/*
 * Shows a text page whose title and body string resources are picked by the contentType navigation
 * argument and written into the layout's data-binding variables.
 */
package me.talvalio.sovs.base.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs

import me.talvalio.sovs.base.R
import me.talvalio.sovs.base.databinding.FragmentDetailBinding

class DetailFragment : Fragment() {
    private lateinit var mBinding: FragmentDetailBinding
    val args: DetailFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentDetailBinding.inflate(inflater, container, false)
        .also { mBinding = it }
        .apply {
            // This ties bound observables to the view's lifecycle rather than the fragment's.
            lifecycleOwner = viewLifecycleOwner
            // 0 gives terms of use, 1 gives the privacy policy (also DetailFragmentArgs' default),
            // and 2 gives open-source licenses. For any other value no branch runs, so title and
            // body are not assigned.
            when (args.contentType) {
                0 -> {
                    title = R.string.tos
                    body = R.string.termOfUse
                }
                1 -> {
                    title = R.string.private_policy
                    body = R.string.privacyPolicy
                }
                2 -> {
                    title = R.string.open_source
                    body = R.string.openSourceLicense
                }
            }
        }.root
}
