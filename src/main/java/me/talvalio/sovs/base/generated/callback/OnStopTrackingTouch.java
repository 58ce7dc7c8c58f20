/*
 * Does for the end of a drag what the start-tracking adapter does for its beginning.
 * onStopTrackingTouch calls the Listener with the stored source id and the SeekBar whose touch
 * tracking just stopped.
 */
package me.talvalio.sovs.base.generated.callback;

import androidx.databinding.adapters.SeekBarBindingAdapter;

public final class OnStopTrackingTouch implements SeekBarBindingAdapter.OnStopTrackingTouch {
    final Listener mListener;

    final int mSourceId;
    public OnStopTrackingTouch(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onStopTrackingTouch(android.widget.SeekBar callbackArg_0) {
        mListener._internalCallbackOnStopTrackingTouch(mSourceId, callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnStopTrackingTouch(int sourceId, android.widget.SeekBar callbackArg_0);
    }
}
