/*
 * Shows one tutorial page: the fragment passes the gif resource of its Parcelable TutorialItem
 * argument to the layout binding, and the binding adapters below load that image with Glide and
 * set text from resource ids.
 */
package me.talvalio.sovs.base.presentation.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import me.talvalio.sovs.base.R
import me.talvalio.sovs.base.application.glide
import me.talvalio.sovs.base.databinding.FragmentTutorialContentBinding

class TutorialContentFragment : Fragment() {

    companion object {
        private val TAG = TutorialContentFragment::class.java.simpleName
    }

    private lateinit var mBinding: FragmentTutorialContentBinding

    private var mItem: TutorialItem? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentTutorialContentBinding.inflate(inflater, container, false)
        // With no arguments or no "ARGUMENT_TUTORIAL" entry, mItem and so imageRes stay null.
        mItem = arguments?.getParcelable("ARGUMENT_TUTORIAL")
        mBinding.imageRes = mItem?.gifRes
        return mBinding.root
    }
}

@BindingAdapter("android:gifSrc")
fun ImageView.setGifResource(id: Int) {
    // R.raw.tutorial0 goes through plain load; every other id is requested as a GIF.
    if (id == R.raw.tutorial0) {
        glide.load(id).into(this)
    } else {
        glide.asGif().load(id).into(this)
    }
}

@BindingAdapter("android:text")
fun TextView.setText(id: Int) {
    // Zero is never a valid resource id, so an unset id leaves the text unchanged; the call below
    // resolves to the TextView member, not this extension.
    if (id == 0) return
    setText(id)
}
