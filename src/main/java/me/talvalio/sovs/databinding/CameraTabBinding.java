/*
 * Declares the camera_tab layout binding: its TabLayout field, its view-model variable and the
 * static helpers that create it, either by inflating R.layout.camera_tab or by binding an existing
 * view. The concrete subclass supplies setVm and the rebinding logic.
 */
package me.talvalio.sovs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import me.talvalio.sovs.R;
import me.talvalio.sovs.base.camera.CameraViewModelContract;

public abstract class CameraTabBinding extends ViewDataBinding {

  /**
   * The layout's only bound view, set once by the constructor.
   */
  @NonNull
  public final TabLayout tabLayoutSilhouette;

  @Bindable
  protected CameraViewModelContract mVm;

  protected CameraTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayoutSilhouette) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayoutSilhouette = tabLayoutSilhouette;
  }

  public abstract void setVm(@Nullable CameraViewModelContract vm);

  @Nullable
  public CameraViewModelContract getVm() {
    return mVm;
  }

  /**
   * Each convenience overload fills in DataBindingUtil's default component and delegates to an
   * Object-typed overload, which does the inflation.
   */
  @NonNull
  public static CameraTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CameraTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CameraTabBinding>inflateInternal(inflater, R.layout.camera_tab, root, attachToRoot, component);
  }

  @NonNull
  public static CameraTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CameraTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CameraTabBinding>inflateInternal(inflater, R.layout.camera_tab, null, false, component);
  }

  /**
   * Wraps an already inflated camera_tab view instead of inflating one; the result is cast to
   * CameraTabBinding.
   */
  @NonNull
  public static CameraTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CameraTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (CameraTabBinding)bind(component, view, R.layout.camera_tab);
  }
}
