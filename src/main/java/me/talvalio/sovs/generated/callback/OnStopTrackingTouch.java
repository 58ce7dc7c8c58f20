/*
 * Adapts the data binding SeekBar stop-tracking callback to the Listener interface, forwarding
 * each touch end with the source id fixed at construction so one Listener can tell several seek
 * bars apart.
 */
package me.talvalio.sovs.generated.callback;

import androidx.annotation.NonNull;

public final class OnStopTrackingTouch implements androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch {
    final Listener mListener;
    final int mSourceId;

    public OnStopTrackingTouch(@NonNull Listener listener, int sourceId) {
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
