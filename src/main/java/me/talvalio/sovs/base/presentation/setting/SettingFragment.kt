/*
 * Drives the settings screen by binding SettingViewModel to the layout and turning the view
 * model's LiveData into navigation and saved settings. onCreate obtains the view model, and
 * onCreateView inflates the binding, attaches it, calls setSwitches and then registers the
 * observers. Click events open other destinations by navigation action id, open the market page or
 * close the activity. Each switch change calls updateSettings. Auto floating also controls pre
 * silhouette.
 */
package me.talvalio.sovs.base.presentation.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import me.talvalio.sovs.base.R
import me.talvalio.sovs.base.application.navi
import me.talvalio.sovs.base.databinding.FragmentSettingBinding
import me.talvalio.sovs.base.utils.MarketUtil
import org.syvifen.core.common.observeOnce

class SettingFragment : Fragment() {
    companion object {
        private val TAG = SettingFragment::class.java.simpleName
    }

    private lateinit var mBinding: FragmentSettingBinding
    private lateinit var mViewModel: SettingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetched in onCreate so it already exists when onCreateView binds it to the layout.
        // Scoping it to this fragment keeps it across configuration changes.
        mViewModel = ViewModelProviders.of(this).get(SettingViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentSettingBinding.inflate(inflater, container, false)
        mBinding.vm = mViewModel
        // Binding expressions observe LiveData only when a lifecycle owner is set. Using the
        // view's owner stops those updates once the view is destroyed.
        mBinding.lifecycleOwner = viewLifecycleOwner

        // Runs before the observers below are registered. Values set here reach those observers
        // when the view starts, so updateSettings can also run at that point.
        mViewModel.setSwitches()

        listenViewModel()

        return mBinding.root
    }

    private fun listenViewModel() {
        mViewModel.clickLanguage.observeOnce(viewLifecycleOwner) {
            findNavController().navigate(R.id.action_settingFragment_to_languageFragment)
        }

        mViewModel.clickRate.observeOnce(viewLifecycleOwner) {
            // Throws if the fragment is no longer attached to a context when the event arrives.
            MarketUtil.startMarketIntent(context!!)
        }

        mViewModel.clickTutorial.observeOnce(viewLifecycleOwner) {
            findNavController().navigate(R.id.action_settingFragment_to_tutorialFragment2)
        }

        mViewModel.clickHeight.observeOnce(viewLifecycleOwner) {
            findNavController().navigate(R.id.action_settingFragment_to_heightFragment2)
        }

        mViewModel.clickTermOfUse.observeOnce(viewLifecycleOwner) {
            findNavController().navigate(R.id.action_settingFragment_to_termOfUseFragment)
        }

        mViewModel.clickPolicy.observeOnce(viewLifecycleOwner) {
            findNavController().navigate(R.id.action_settingFragment_to_policyFragment)
        }

        mViewModel.clickLicense.observeOnce(viewLifecycleOwner) {
            findNavController().navigate(R.id.action_settingFragment_to_licenseFragment)
        }

        mViewModel.clickCloseButton.observeOnce(viewLifecycleOwner) {
            // Throws if the fragment has already been detached from its activity.
            navi.popActivityWithoutTransition(activity!!)
        }

        mViewModel.settingAutoFloating.observe(viewLifecycleOwner) {
            // Turning auto floating off also forces pre silhouette off, so pre silhouette stays on
            // only while auto floating is on. For example, with pre silhouette true, auto floating
            // going from true to false sets pre silhouette to false. The observer on the next line
            // then calls updateSettings a second time.
            if (!it && mViewModel.settingPreSilhouette.value == true) mViewModel.settingPreSilhouette.value = false
            mViewModel.updateSettings()
        }

        // Each remaining switch simply passes every change, including its first delivered value,
        // to updateSettings.
        mViewModel.settingPreSilhouette.observe(viewLifecycleOwner) { mViewModel.updateSettings() }

        mViewModel.settingMute.observe(viewLifecycleOwner) { mViewModel.updateSettings() }

        mViewModel.settingWaterMark.observe(viewLifecycleOwner) { mViewModel.updateSettings() }

        mViewModel.settingHighResolution.observe(viewLifecycleOwner) { mViewModel.updateSettings() }

        mViewModel.settingAngleDisplay.observe(viewLifecycleOwner) { mViewModel.updateSettings() }
    }
}
