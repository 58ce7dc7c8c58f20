/*
 * Shows a splash layout with package and store helpers bound, then waits 300 ms before choosing
 * the next screen from shared-preference flags. onCreateView inflates and keeps the binding,
 * onActivityCreated starts the timer, and onDestroyView disposes the subscription. The timer
 * result is observed on the main thread, because navigation and fragment calls must run there.
 */
package me.talvalio.sovs.base.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import io.reactivex.Single
import io.reactivex.disposables.Disposable

import me.talvalio.sovs.base.R
import me.talvalio.sovs.base.application.navi
import me.talvalio.sovs.base.application.sp
import me.talvalio.sovs.base.databinding.FragmentSplashBinding
import me.talvalio.sovs.base.utils.PackageUtil

import org.syvifen.core.util.StoreUtil

class SplashFragment : Fragment() {
    private lateinit var mBinding: FragmentSplashBinding
    /**
     * Kept so onDestroyView can cancel the pending timer; it stays null until startNextScreen
     * runs.
     */
    private var timerDisposable: Disposable? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentSplashBinding.inflate(inflater, container, false)
            .apply {
                packageUtil = PackageUtil.getInstance()
                storeUtil = StoreUtil
                lifecycleOwner = viewLifecycleOwner
            }.also {
                mBinding = it
            }.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs once the host activity exists, since navigateCamera passes activity to the
        // navigation service.
        startNextScreen()
    }

    // A screen left or rotated before the timer fires does not navigate; its successor starts anew.
    override fun onDestroyView() {
        timerDisposable?.dispose()
        super.onDestroyView()
    }

    private fun navigateCamera() {
        navi.tryNavigateCameraActivity(activity, findNavController())
    }

    private fun navigateTutorialFragment() {
        findNavController().navigate(R.id.action_splashFragment_to_tutorialFragment)
    }

    // Shows the tutorial until the height is set or a re-login is requested, otherwise opens the camera
    private fun startNextScreen() {
        // Example: KEY_COMPLETE_SET_HEIGHT false gives the tutorial whatever KEY_RE_LOGIN holds;
        // true with KEY_RE_LOGIN true gives the tutorial; true with KEY_RE_LOGIN false gives the
        // camera.
        timerDisposable = Single.timer(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { _ ->
                if (!sp.getBoolean("KEY_COMPLETE_SET_HEIGHT")) {
                    navigateTutorialFragment()
                } else {
                    if (sp.getBoolean("KEY_RE_LOGIN")) {
                        navigateTutorialFragment()
                        // The flag is cleared after navigating, so a re-login request shows the
                        // tutorial only once and the next launch opens the camera.
                        sp.putBoolean("KEY_RE_LOGIN", false)
                    } else {
                        navigateCamera()
                    }
                }
            }
    }
}
