/*
 * Declares the binding for the fragment_height layout: it exposes the layout's RecyclerView and a
 * HeightViewModel variable, and its static inflate and bind factories build or attach the concrete
 * binding. The factories without a component argument pass DataBindingUtil.getDefaultComponent()
 * to the component overloads. Those overloads name R.layout.fragment_height, so the mapper picks
 * its FragmentHeightBindingImpl case.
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
import androidx.recyclerview.widget.RecyclerView;

import me.talvalio.sovs.base.R;
import me.talvalio.sovs.base.presentation.height.HeightViewModel;

public abstract class FragmentHeightBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected HeightViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * FragmentHeightBindingImpl passes 2.
   */
  protected FragmentHeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setVm(@Nullable HeightViewModel vm);

  @Nullable
  public HeightViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHeightBinding>inflateInternal(inflater, R.layout.fragment_height, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller receives a detached root view and has to add
    // it to a parent itself.
    return ViewDataBinding.<FragmentHeightBinding>inflateInternal(inflater, R.layout.fragment_height, null, false, component);
  }

  public static FragmentHeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHeightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the mapper returned the fragment_height binding; a root view whose tag does
    // not match makes the mapper throw instead.
    return (FragmentHeightBinding)bind(component, view, R.layout.fragment_height);
  }
}
