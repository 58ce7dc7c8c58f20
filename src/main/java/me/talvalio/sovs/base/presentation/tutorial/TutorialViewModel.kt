package me.talvalio.sovs.base.presentation.tutorial

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.viewpager.widget.ViewPager
import me.talvalio.sovs.base.utils.getPixel
import org.syvifen.core.common.Once

/**
 * ViewModel of the tutorial screen, tracks the selected page and close clicks
 * @property mApplication Instance of Application
 * @see AndroidViewModel
 */
class TutorialViewModel(private val mApplication: Application) : AndroidViewModel(mApplication), LifecycleObserver{

    /**
     * mutable LiveData : selectedIndex when different position page is selected
     */
    val selectedIndex = MutableLiveData<Int>(0)

    /**
     * real LiveData : marginTop value when different position page is selected
     */
    val marginTop: LiveData<Int> = Transformations.map(selectedIndex) {
        // Page 0 gets no margins; every other page gets a 25 top margin converted by getPixel.
        when(it) {
            0 -> 0
            else -> mApplication.getPixel(25)
        }
    }

    /**
     * real LiveData : marginSide value when different position page is selected
     */
    val marginSide: LiveData<Int> = Transformations.map(selectedIndex) {
        // Page 0 has no side margin; every later page uses getPixel(50).
        when(it) {
            0 -> 0
            else -> mApplication.getPixel(50)
        }
    }

    /**
     * real LiveData : marginBottom value when different position page is selected
     */
    val marginBottom: LiveData<Int> = Transformations.map(selectedIndex) {
        // Page 0 has no bottom margin; every later page uses getPixel(100).
        when(it) {
            0 -> 0
            else -> mApplication.getPixel(100)
        }
    }

    /**
     * mutable LiveData : closeButton status
     */
    val closeClick = MutableLiveData<Once<Boolean>>()

    /**
     * variable : pageChangedListener OnPageChangeListener
     */
    val pageChangedListener = object : ViewPager.OnPageChangeListener {
        // Scroll state and offsets are ignored; only the selected page drives the margins.
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        override fun onPageSelected(position: Int) {
            // ViewPager calls this on the main thread, so the value is set directly and all three
            // margins update at once.
            selectedIndex.value = position
        }
    }

    /**
     * function which is called when CloseButtonClick
     */
    fun onClickCloseButton() {
        // Each click posts a new Once instance, so repeated clicks each give observers a fresh
        // value.
        closeClick.value = Once(true)
    }

    /**
     * function which is called when StartButtonClick
     */
    fun onClickStartButton() {
        // Start shares the close path, so observers of closeClick handle both buttons.
        onClickCloseButton()
    }

    companion object {
        const val ARGUMENT_TUTORIAL = "ARGUMENT_TUTORIAL"
    }
}
