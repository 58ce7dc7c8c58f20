/*
 * Supplies the four tutorial pages to the ViewPager. Each page is a TutorialContentFragment that
 * receives a TutorialItem under "ARGUMENT_TUTORIAL". The page order matches the indexes 0 to 3
 * that TutorialFragment uses for its dots and texts.
 */
package me.talvalio.sovs.base.presentation.tutorial

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import me.talvalio.sovs.base.R

class TutorialPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
    /**
     * All four fragments are created once when the adapter is built. getItem hands them out by
     * position, and a position outside 0 to 3 throws IndexOutOfBoundsException.
     */
    private val items: List<Fragment> = listOf(
        TutorialContentFragment().apply {
            arguments = Bundle().apply {
                // Page 0 uses R.string.showit, the same text TutorialFragment shows as the sub
                // text for index 0.
                putParcelable("ARGUMENT_TUTORIAL", TutorialItem(R.raw.tutorial0, R.string.showit))
            }
        },
        TutorialContentFragment().apply {
            arguments = Bundle().apply {
                putParcelable("ARGUMENT_TUTORIAL", TutorialItem(R.raw.tutorial1, R.string.tutorial_1_body))
            }
        },
        TutorialContentFragment().apply {
            arguments = Bundle().apply {
                putParcelable("ARGUMENT_TUTORIAL", TutorialItem(R.raw.tutorial2, R.string.tutorial_2_body))
            }
        },
        TutorialContentFragment().apply {
            arguments = Bundle().apply {
                putParcelable("ARGUMENT_TUTORIAL", TutorialItem(R.raw.tutorial3, R.string.tutorial_3_body))
            }
        }
    )

    override fun getItem(position: Int): Fragment = items[position]

    override fun getCount(): Int = items.size
}
