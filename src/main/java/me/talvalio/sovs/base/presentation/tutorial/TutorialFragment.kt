/*
 * Shows a four-page swipeable tutorial and keeps the page dots and the headline and body text in
 * step with the view model's selected index. Touches anywhere on the screen are passed to the
 * pager, and closing either goes back or marks the tutorial complete and moves to the next screen.
 * Guideline positions that frame the phone image are computed from the screen size. They are
 * computed again whenever system UI visibility changes; that listener is set in onActivityCreated
 * and removed in onDestroyView.
 */
package me.talvalio.sovs.base.presentation.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import kotlin.math.roundToInt
import me.talvalio.sovs.base.R
import me.talvalio.sovs.base.application.SOVSApplication
import me.talvalio.sovs.base.application.logService
import me.talvalio.sovs.base.application.navi
import me.talvalio.sovs.base.application.sp
import me.talvalio.sovs.base.databinding.FragmentTutorialBinding
import me.talvalio.sovs.base.utils.PackageUtil
import me.talvalio.sovs.base.utils.getPixel
import org.syvifen.core.common.observeOnce

class TutorialFragment : Fragment() {
    private lateinit var mBinding: FragmentTutorialBinding
    private lateinit var mViewModel: TutorialViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The begin event is logged only while the completion flag is unset, so opening the
        // tutorial after it has been completed logs nothing.
        if (!sp.getBoolean("KEY_COMPLETE_TUTORIAL")) { // 처음 들어온 경우
            logService.EVENT_TUTORIAL_BEGIN()
        }
        mViewModel = ViewModelProviders.of(this).get(TutorialViewModel::class.java)
        // Registering the view model as a lifecycle observer lets it receive this fragment's
        // lifecycle events.
        lifecycle.addObserver(mViewModel)
        mBinding = FragmentTutorialBinding.inflate(inflater, container, false)
        mBinding.vm = mViewModel
        // Using the view's lifecycle makes binding observers stop when the view is destroyed, even
        // if the fragment itself lives on.
        mBinding.lifecycleOwner = viewLifecycleOwner

        // Forwarding root touches to the pager lets swipes made outside the pager's own bounds
        // still turn pages.
        mBinding.root.setOnTouchListener { _, event -> mBinding.viewpagerTutorial.onTouchEvent(event) }

        // Pages are indexed 0 to 3; any other index greys all four dots and leaves the texts as
        // they were.
        mViewModel.selectedIndex.observe(viewLifecycleOwner, Observer { index ->
            setDotColor(index)
            setTexts(index)
        })

        mViewModel.closeClick.observeOnce(viewLifecycleOwner) {
            // If the height step is already done, closing only returns to the previous screen.
            // Otherwise the tutorial is flagged complete and logged before moving on, so the begin
            // event will not fire on a later visit.
            if (sp.getBoolean("KEY_COMPLETE_SET_HEIGHT")) {
                findNavController().popBackStack()
            } else {
                sp.putBoolean("KEY_COMPLETE_TUTORIAL", true)
                logService.EVENT_TUTORIAL_COMPLETE()

                navigateNextFragment()
            }
        }
        initViewPager()
        setGuideLinePosition()

        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // System bars appearing or disappearing change the usable screen size, so the
        // application's layout values are rebuilt before the guidelines, which read SCREEN_WIDTH
        // and SCREEN_HEIGHT, are placed again.
        activity?.window?.decorView?.setOnSystemUiVisibilityChangeListener {
            SOVSApplication.instance.initLayoutCompanionVariables()
            setGuideLinePosition()
        }
    }

    override fun onDestroyView() {
        // Clearing the listener stops it from calling setGuideLinePosition after this view's
        // binding is gone.
        activity?.window?.decorView?.setOnSystemUiVisibilityChangeListener(null)
        super.onDestroyView()
    }

    private fun navigateNextFragment() {
        // On SOVS2 the height screen is skipped. Its flag is set here so that a later close of the
        // tutorial simply pops back.
        if (PackageUtil.isSOVS2()) {
            sp.putBoolean("KEY_COMPLETE_SET_HEIGHT", true)
            navi.tryNavigateCameraActivity(activity, findNavController())
        } else {
            findNavController().navigate(R.id.action_tutorialFragment_to_heightFragment)
        }
    }


    /**
     * 화면 크기에 맞추어 Guideline끼리의 간격 조절
     */
    fun setGuideLinePosition() {
        // The phone image is 66% of the screen width, with its height taken from a 351:710 ratio,
        // and it sits flush with the bottom of the screen. For a 1080x2160 screen, phoneWidth is
        // 712.8 and phoneHeight is about 1441.8, so guide1 is 718 and guide2 is 718 plus 144.2,
        // giving 862. The shadow guideline is guide1 minus getPixel(4), or guide1 itself when
        // there is no context.
        val phoneWidth = SOVSApplication.SCREEN_WIDTH * 0.66f
        val gifHeight = 710.0f
        val phoneHeight = phoneWidth * gifHeight / 351.0f

        val guide1Position = (SOVSApplication.SCREEN_HEIGHT - phoneHeight).roundToInt()
        val guide2Position = (guide1Position + phoneHeight * 0.1f).toInt()

        mBinding.guidelinePhoneTop.setGuidelineBegin(guide2Position)
        mBinding.guidelinePhoneTop2.setGuidelineBegin(guide1Position)
        mBinding.guidelinePhoneTopShadow.setGuidelineBegin(guide1Position - (context?.getPixel(4) ?: 0))
    }

    private fun initViewPager() {
        // The child fragment manager is used because the pages are fragments nested inside this
        // one.
        mBinding.viewpagerTutorial.adapter = TutorialPagerAdapter(childFragmentManager)
    }

    private fun setDotColor(selectedIndex: Int) {
        mBinding.imageViewDot1.setImageResource(if (selectedIndex == 0) R.drawable.dot_color else R.drawable.dot_gray)
        mBinding.imageViewDot2.setImageResource(if (selectedIndex == 1) R.drawable.dot_color else R.drawable.dot_gray)
        mBinding.imageViewDot3.setImageResource(if (selectedIndex == 2) R.drawable.dot_color else R.drawable.dot_gray)
        mBinding.imageViewDot4.setImageResource(if (selectedIndex == 3) R.drawable.dot_color else R.drawable.dot_gray)
    }

    private fun setTexts(selectedIndex: Int) {
        when (selectedIndex) {
            0 -> {
                mBinding.imageViewTutorialMain.visibility = View.VISIBLE
                mBinding.textViewTutorialMain.text = " "
                mBinding.textViewTutorialSub.text = resources.getString(R.string.showit)
            }
            1 -> {
                mBinding.imageViewTutorialMain.visibility = View.INVISIBLE
                mBinding.textViewTutorialMain.text = resources.getString(R.string.tutorial_1_head)
                mBinding.textViewTutorialSub.text = resources.getString(R.string.tutorial_1_body)
            }
            2 -> {
                mBinding.imageViewTutorialMain.visibility = View.INVISIBLE
                mBinding.textViewTutorialMain.text = resources.getString(R.string.tutorial_2_head)
                mBinding.textViewTutorialSub.text = resources.getString(R.string.tutorial_2_body)
            }
            3 -> {
                mBinding.imageViewTutorialMain.visibility = View.INVISIBLE
                mBinding.textViewTutorialMain.text = resources.getString(R.string.tutorial_3_head)
                mBinding.textViewTutorialSub.text = resources.getString(R.string.tutorial_3_body)
            }
        }
    }
}
