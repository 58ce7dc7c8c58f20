/*
 * Provides the static entry points that create or attach a binding for the camera_base layout.
 * Each ends in ViewDataBinding's inflateInternal or bind with that layout id, and the overloads
 * without a component pass the default DataBindingComponent.
 */
package me.talvalio.sovs.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.talvalio.sovs.base.R;

public abstract class CameraBaseBinding extends ViewDataBinding {
    @NonNull
    public static CameraBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CameraBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters and, when attachToRoot is true, becomes the parent of
        // the inflated view.
        return ViewDataBinding.<CameraBaseBinding>inflateInternal(inflater, R.layout.camera_base, root, attachToRoot, component);
    }
    @NonNull
    public static CameraBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CameraBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the returned root view is detached.
        return ViewDataBinding.<CameraBaseBinding>inflateInternal(inflater, R.layout.camera_base, null, false, component);
    }
    public static CameraBaseBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CameraBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated; the cast assumes the view came from camera_base.
        return (CameraBaseBinding)bind(component, view, R.layout.camera_base);
    }
    /**
     * Subclasses pass how many observable fields they track; CameraBaseBindingImpl passes zero.
     */
    protected CameraBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
