/*
 * Holds typed references to the views of R.layout.fragment_camera, to the seven nested bindings of
 * its included layouts, and to the camera view model variable that drives them. Callers get an
 * instance from an inflate method, which builds the view tree, or from bind, which attaches to a
 * tree that already exists. The concrete subclass supplies setVm and the logic that pushes view
 * model state into the views. Each inflate and bind overload that takes no component argument
 * forwards to its twin with DataBindingUtil.getDefaultComponent().
 */
package me.talvalio.sovs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBarWrapper;

import me.talvalio.sovs.R;
import me.talvalio.sovs.base.camera.CameraViewModelContract;
import me.talvalio.sovs.base.databinding.CameraBaseBinding;
import me.talvalio.sovs.base.databinding.CameraFilterBinding;
import me.talvalio.sovs.base.databinding.CameraMoreBinding;
import me.talvalio.sovs.base.databinding.CameraTopBinding;

/**
 * Abstract so that the view model setter and the update logic live in the subclass; every public
 * view field is final and is assigned exactly once, in the constructor.
 */
public abstract class FragmentCameraBinding extends ViewDataBinding {

    @NonNull
    public final Button buttonCancelBackground;

    @NonNull
    public final CameraAdditiveBinding cameraAdditive;

    @NonNull
    public final CameraBaseBinding cameraBase;

    @NonNull
    public final CameraBottomBinding cameraBottom;

    @NonNull
    public final CameraFilterBinding cameraFilter;

    @NonNull
    public final CameraMoreBinding cameraMore;

    @NonNull
    public final CameraTabBinding cameraTab;

    @NonNull
    public final CameraTopBinding cameraTop;

    @NonNull
    public final FrameLayout containerBottomHide;

    @NonNull
    public final ConstraintLayout containerCameraParent;

    @NonNull
    public final Guideline guideline17;

    @NonNull
    public final Guideline guideline18;

    @NonNull
    public final ImageView imageViewBackgroundModePreview;

    @NonNull
    public final ImageView imageViewGridPreview;

    @NonNull
    public final VerticalSeekBarWrapper seekBarBrightness;

    @NonNull
    public final SeekBar seekBarZoom;

    @Bindable
    protected CameraViewModelContract mVm;

    /**
     * Receives views the subclass has already looked up in the inflated tree; _localFieldCount
     * tells the base class how many observable slots to reserve for the subclass's observers.
     */
    protected FragmentCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button buttonCancelBackground, CameraAdditiveBinding cameraAdditive,
        CameraBaseBinding cameraBase, CameraBottomBinding cameraBottom,
        CameraFilterBinding cameraFilter, CameraMoreBinding cameraMore, CameraTabBinding cameraTab,
        CameraTopBinding cameraTop, FrameLayout containerBottomHide,
        ConstraintLayout containerCameraParent, Guideline guideline17, Guideline guideline18,
        ImageView imageViewBackgroundModePreview, ImageView imageViewGridPreview,
        VerticalSeekBarWrapper seekBarBrightness, SeekBar seekBarZoom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonCancelBackground = buttonCancelBackground;
        this.cameraAdditive = cameraAdditive;
        // setContainedBinding records this object as the parent of each included binding, so a
        // rebind request from the child is routed through this binding rather than scheduled on
        // its own.
        setContainedBinding(this.cameraAdditive);
        this.cameraBase = cameraBase;
        setContainedBinding(this.cameraBase);
        this.cameraBottom = cameraBottom;
        setContainedBinding(this.cameraBottom);
        this.cameraFilter = cameraFilter;
        setContainedBinding(this.cameraFilter);
        this.cameraMore = cameraMore;
        setContainedBinding(this.cameraMore);
        this.cameraTab = cameraTab;
        setContainedBinding(this.cameraTab);
        this.cameraTop = cameraTop;
        setContainedBinding(this.cameraTop);
        this.containerBottomHide = containerBottomHide;
        this.containerCameraParent = containerCameraParent;
        this.guideline17 = guideline17;
        this.guideline18 = guideline18;
        this.imageViewBackgroundModePreview = imageViewBackgroundModePreview;
        this.imageViewGridPreview = imageViewGridPreview;
        this.seekBarBrightness = seekBarBrightness;
        this.seekBarZoom = seekBarZoom;
    }

    /**
     * The subclass stores the value, marks its bindings dirty and requests a rebind, so the new
     * view model's values reach the views on the next pass.
     */
    public abstract void setVm(@Nullable CameraViewModelContract vm);

    @Nullable
    public CameraViewModelContract getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_camera under the given root and returns the
        // binding created for the layout's root view, typed by the explicit type argument.
        return ViewDataBinding.<FragmentCameraBinding>inflateInternal(inflater, R.layout.fragment_camera, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the inflated tree is left detached for
        // the caller to place.
        return ViewDataBinding.<FragmentCameraBinding>inflateInternal(inflater, R.layout.fragment_camera, null, false, component);
    }

    public static FragmentCameraBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCameraBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for a view already inflated from R.layout.fragment_camera;
        // the cast relies on that layout id selecting this binding type.
        return (FragmentCameraBinding)bind(component, view, R.layout.fragment_camera);
    }
}
