/*
 * Adapts the data binding SeekBar start-tracking callback to the Listener interface, forwarding
 * each touch start with the source id fixed at construction so one Listener can tell several seek
 * bars apart.
 */
package me.talvalio.sovs.generated.callback;

import androidx.annotation.NonNull;

public final class OnStartTrackingTouch implements androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch {
    final Listener mListener;
    final int mSourceId;

    public OnStartTrackingTouch(@NonNull Listener listener, int sourceId) {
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
