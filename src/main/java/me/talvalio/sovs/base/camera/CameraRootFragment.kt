/*
 * A base fragment for camera screens that holds state shared by its subclasses: a horizontal
 * smooth-scrolling layout manager, the camera service, the Rx disposables for back press, zoom and
 * filter bindings, and the tutorial flags. Of these, only the filter-binding disposables are
 * released here, when the view is destroyed.
 */
package me.talvalio.sovs.base.camera

import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import me.talvalio.sovs.base.service.CameraService
import me.talvalio.sovs.base.widget.FloatingTutorialView
import me.talvalio.sovs.base.widget.layoutmanager.SmoothLayoutManager
import org.syvifen.core.common.Constant

open class CameraRootFragment : Fragment() {
    companion object {
        private val TAG = CameraRootFragment::class.java.simpleName
    }

    /**
     * The manager is built on first access and uses context!!, so that first access must happen
     * while the fragment is attached to a context; otherwise it throws.
     */
    protected val mLayoutManager by lazy {
        SmoothLayoutManager(this.context!!, Constant.SMOOTH_SCROLL_SPEED).also {
            it.orientation = LinearLayoutManager.HORIZONTAL
        }
    }

    /**
     * Subclasses must assign this before anything reads it, because reading an unset lateinit
     * property throws.
     */
    lateinit var cameraService: CameraService
        protected set

    protected var mBackPressedDisposable: Disposable? = null
    protected var isBackgroundTutorial = false
    var isTutorial = false
    protected var mBackPressedToastHolder: Toast? = null

    protected var mZoomSeekBarDisposable: Disposable? = null

    var tutorialReverseListener: FloatingTutorialView.TutorialViewReverseListener? = null
    protected var mFilterBindingDisposables = CompositeDisposable()


    override fun onDestroyView() {
        super.onDestroyView()
        // Disposes every subscription added to this composite while the view existed.
        mFilterBindingDisposables.dispose()
    }


}
