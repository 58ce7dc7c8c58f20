/*
 * Declares the binding type for the camera_top layout. It holds references to the album, more,
 * ratio and rotation buttons and the two frame containers, plus a bindable view-model field that
 * the subclass's setVm fills in. The inflate overloads create camera_top through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view of that layout.
 * Both use DataBindingUtil.getDefaultComponent() when no component is given.
 */
package me.talvalio.sovs.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.talvalio.sovs.base.R;
import me.talvalio.sovs.base.camera.CameraViewModelContract;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class CameraTopBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonAlbum;

  @NonNull
  public final ImageButton buttonMore;

  @NonNull
  public final ImageButton buttonRatio;

  @NonNull
  public final ImageButton buttonRotation;

  @NonNull
  public final FrameLayout containerTop;

  @NonNull
  public final FrameLayout containerTopHide;

  // Null until setVm runs; getVm returns it as it is.
  @Bindable
  protected CameraViewModelContract mVm;

  // The subclass passes in the views it found and the number of observable sources it tracks.
  protected CameraTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonAlbum, ImageButton buttonMore, ImageButton buttonRatio,
      ImageButton buttonRotation, FrameLayout containerTop, FrameLayout containerTopHide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAlbum = buttonAlbum;
    this.buttonMore = buttonMore;
    this.buttonRatio = buttonRatio;
    this.buttonRotation = buttonRotation;
    this.containerTop = containerTop;
    this.containerTopHide = containerTopHide;
  }

  // The subclass marks its view-model bit dirty and schedules a rebind, so the buttons follow the
  // new view model from the next binding pass.
  public abstract void setVm(@Nullable CameraViewModelContract vm);

  @Nullable
  public CameraViewModelContract getVm() {
    return mVm;
  }

  @NonNull
  public static CameraTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CameraTopBinding>inflateInternal(inflater, R.layout.camera_top, root, attachToRoot, component);
  }

  @NonNull
  public static CameraTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root is returned unattached and without parent layout params.
    return ViewDataBinding.<CameraTopBinding>inflateInternal(inflater, R.layout.camera_top, null, false, component);
  }

  public static CameraTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraTopBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a camera_top layout for the cast to succeed.
    return (CameraTopBinding)bind(component, view, R.layout.camera_top);
  }
}
