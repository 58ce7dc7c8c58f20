/*
 * Turns the data binding SeekBar start-tracking callback into a call on a shared Listener. It
 * passes along the source id given at construction and the SeekBar itself, so one listener can
 * handle several bars.
 */
package me.talvalio.sovs.base.generated.callback;

import androidx.databinding.adapters.SeekBarBindingAdapter;

public final class OnStartTrackingTouch implements SeekBarBindingAdapter.OnStartTrackingTouch {
    final Listener mListener;

    final int mSourceId;
    public OnStartTrackingTouch(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onStartTrackingTouch(android.widget.SeekBar callbackArg_0) {
        mListener._internalCallbackOnStartTrackingTouch(mSourceId, callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnStartTrackingTouch(int sourceId, android.widget.SeekBar callbackArg_0);
    }
}
