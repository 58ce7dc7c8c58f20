/*
 * Abstract binding for the fragment_splash layout. It holds one ImageView and two bindable
 * variables, PackageUtil and StoreUtil, whose setters a concrete subclass implements. The static
 * inflate and bind overloads without a component fill in DataBindingUtil's default component, then
 * inflate or bind against R.layout.fragment_splash.
 */
package me.talvalio.sovs.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.talvalio.sovs.base.R;
import me.talvalio.sovs.base.utils.PackageUtil;

import org.syvifen.core.util.StoreUtil;

public abstract class FragmentSplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewGalaxyStoreMark;

  @Bindable
  protected PackageUtil mPackageUtil;

  @Bindable
  protected StoreUtil mStoreUtil;

  /**
   * _localFieldCount is the number of observed-field slots the concrete subclass needs.
   */
  protected FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewGalaxyStoreMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewGalaxyStoreMark = imageViewGalaxyStoreMark;
  }

  /**
   * Only the getter is concrete. Storing the value and scheduling a rebind are left to the
   * subclass.
   */
  public abstract void setPackageUtil(@Nullable PackageUtil packageUtil);

  @Nullable
  public PackageUtil getPackageUtil() {
    return mPackageUtil;
  }

  public abstract void setStoreUtil(@Nullable StoreUtil storeUtil);

  @Nullable
  public StoreUtil getStoreUtil() {
    return mStoreUtil;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, null, false, component);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree using R.layout.fragment_splash as the layout id and casts the
    // result to this type.
    return (FragmentSplashBinding)bind(component, view, R.layout.fragment_splash);
  }
}
