/*
 * Data binding class for the camera_additive layout. It holds final references to the overlay
 * views above the camera preview (sticker view, focus animation, capture flash, loading view,
 * timer and filter text) and a bindable CameraViewModelContract. The concrete subclass implements
 * setVm. The static inflate and bind methods create an instance either by inflating the layout or
 * by attaching to an existing view. When no component is given, they use DataBindingUtil's default
 * component.
 */
package me.talvalio.sovs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.talvalio.sovs.R;
import me.talvalio.sovs.base.camera.CameraViewModelContract;
import me.talvalio.sovs.base.widget.SOVSLoadingView;
import me.talvalio.sovs.base.widget.StickerView;

// 입혀지는 주요 외부 뷰(스티커, 포커스 등).
public abstract class CameraAdditiveBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerCameraView;

  @NonNull
  public final ImageView imageViewBackgroundPreview;

  @NonNull
  public final SOVSLoadingView imageViewCaptureLoading;

  @NonNull
  public final ImageView imageViewFocusAnim;

  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final TextView textViewFilterAnimation;

  @NonNull
  public final TextView textViewTimerCount;

  @NonNull
  public final FrameLayout viewCaptureFlash;

  /**
   * Bound view model; it is null until setVm stores one, and getVm returns it unchanged.
   */
  @Bindable
  protected CameraViewModelContract mVm;

  /**
   * Each view reference is assigned once here, so the fields can't be swapped after binding.
   */
  protected CameraAdditiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerCameraView, ImageView imageViewBackgroundPreview,
      SOVSLoadingView imageViewCaptureLoading, ImageView imageViewFocusAnim,
      StickerView stickerView, TextView textViewFilterAnimation, TextView textViewTimerCount,
      FrameLayout viewCaptureFlash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerCameraView = containerCameraView;
    this.imageViewBackgroundPreview = imageViewBackgroundPreview;
    this.imageViewCaptureLoading = imageViewCaptureLoading;
    this.imageViewFocusAnim = imageViewFocusAnim;
    this.stickerView = stickerView;
    this.textViewFilterAnimation = textViewFilterAnimation;
    this.textViewTimerCount = textViewTimerCount;
    this.viewCaptureFlash = viewCaptureFlash;
  }

  /**
   * Abstract: the concrete subclass decides how a new view model reaches the views, while getVm
   * only reads the stored field.
   */
  public abstract void setVm(@Nullable CameraViewModelContract vm);

  @Nullable
  public CameraViewModelContract getVm() {
    return mVm;
  }

  @NonNull
  public static CameraAdditiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraAdditiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<CameraAdditiveBinding>inflateInternal(inflater, R.layout.camera_additive, root, attachToRoot, component);
  }

  @NonNull
  public static CameraAdditiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraAdditiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is added to one.
    return ViewDataBinding.<CameraAdditiveBinding>inflateInternal(inflater, R.layout.camera_additive, null, false, component);
  }

  @NonNull
  public static CameraAdditiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraAdditiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind builds a binding for this layout id on the given view; the cast assumes
    // the view came from the camera_additive layout.
    return (CameraAdditiveBinding)bind(component, view, R.layout.camera_additive);
  }
}
