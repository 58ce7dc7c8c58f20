/*
 * Typed handle on the camera_angle layout, exposing six plain Views and a CameraViewModelContract
 * variable. Inflating or binding goes through ViewDataBinding.inflateInternal or bind with the
 * camera_angle layout id, using DataBindingUtil's default component when the caller gives none.
 * setVm is abstract, so a concrete subclass decides how the model is stored and when the views are
 * refreshed. getVm returns whatever that subclass stored in mVm.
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

public abstract class CameraAngleBinding extends ViewDataBinding {
  @NonNull
  public final View view;

  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * Null until setVm runs, so callers of getVm must expect null.
   */
  @Bindable
  protected CameraViewModelContract mVm;

  protected CameraAngleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View view, View view10, View view11, View view7, View view8, View view9) {
    // Only stores references already resolved from the hierarchy; nothing is read from the model
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.view = view;
    this.view10 = view10;
    this.view11 = view11;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }

  public abstract void setVm(@Nullable CameraViewModelContract vm);

  @Nullable
  public CameraViewModelContract getVm() {
    return mVm;
  }

  @NonNull
  public static CameraAngleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraAngleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CameraAngleBinding>inflateInternal(inflater, R.layout.camera_angle, root, attachToRoot, component);
  }

  @NonNull
  public static CameraAngleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraAngleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root view gets no layout parameters from a container until
    // it is added to one.
    return ViewDataBinding.<CameraAngleBinding>inflateInternal(inflater, R.layout.camera_angle, null, false, component);
  }

  public static CameraAngleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraAngleBinding bind(@NonNull View view, @Nullable Object component) {
    return (CameraAngleBinding)bind(component, view, R.layout.camera_angle);
  }
}
