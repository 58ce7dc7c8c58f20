/*
 * Declares the public face of the camera_filter binding. It offers static factories that inflate
 * or attach that layout, public final references to its two guidelines, the filter-intensity
 * SeekBar and the progress TextView, and a bindable camera view model variable. The constructor
 * only stores the views it is handed. Subclasses decide which layout views fill those references
 * and implement setVm to push the model into the views.
 */
package me.talvalio.sovs.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.talvalio.sovs.base.R;
import me.talvalio.sovs.base.camera.CameraViewModelContract;

public abstract class CameraFilterBinding extends ViewDataBinding {
    @NonNull
    public static CameraFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CameraFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters and becomes the parent only when attachToRoot is true.
        return ViewDataBinding.<CameraFilterBinding>inflateInternal(inflater, R.layout.camera_filter, root, attachToRoot, component);
    }
    @NonNull
    public static CameraFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CameraFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root is detached.
        return ViewDataBinding.<CameraFilterBinding>inflateInternal(inflater, R.layout.camera_filter, null, false, component);
    }
    public static CameraFilterBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CameraFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a camera_filter layout.
        return (CameraFilterBinding)bind(component, view, R.layout.camera_filter);
    }
    /**
     * _localFieldCount is the number of observable fields the subclass watches. The view arguments
     * are kept as the public fields of the same names.
     */
    protected CameraFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline guideline3
        , androidx.constraintlayout.widget.Guideline guideline4
        , android.widget.SeekBar seekBarFilterIntensity
        , android.widget.TextView textViewFilterProgress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.seekBarFilterIntensity = seekBarFilterIntensity;
        this.textViewFilterProgress = textViewFilterProgress;
    }
    /**
     * Returns whatever setVm last stored, or null before the first call.
     */
    public CameraViewModelContract getVm() {
        return mVm;
    }
    /**
     * CameraFilterBindingImpl stores the model in mVm, marks its vm bit and requests a rebind.
     */
    public abstract void setVm(@Nullable CameraViewModelContract vm);
    // variables
    @Bindable
    protected CameraViewModelContract mVm;
    /**
     * The binding never writes to either guideline; they only position other views.
     */
    public final androidx.constraintlayout.widget.Guideline guideline3;
    public final androidx.constraintlayout.widget.Guideline guideline4;
    /**
     * Its progress is bound both ways to the model's filter intensity by CameraFilterBindingImpl.
     */
    public final android.widget.SeekBar seekBarFilterIntensity;
    public final android.widget.TextView textViewFilterProgress;
}
