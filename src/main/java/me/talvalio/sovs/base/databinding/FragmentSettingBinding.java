/*
 * Declares the view references and the settings view-model slot for the fragment_setting layout.
 * It also provides static factories that inflate that layout or attach to an already inflated
 * view. Every inflate overload that takes no component uses DataBindingUtil's default component,
 * then reaches inflateInternal with R.layout.fragment_setting. Both bind overloads follow the same
 * pattern through ViewDataBinding.bind. A subclass supplies setVm, while getVm only returns the
 * stored field.
 */
package me.talvalio.sovs.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.talvalio.sovs.base.R;
import me.talvalio.sovs.base.presentation.setting.SettingViewModel;

public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout buttonSettingHeight;

  @NonNull
  public final RelativeLayout buttonSettingLanguage;

  @NonNull
  public final RelativeLayout buttonSettingOpensource;

  @NonNull
  public final RelativeLayout buttonSettingPolicy;

  @NonNull
  public final RelativeLayout buttonSettingRate;

  @NonNull
  public final RelativeLayout buttonSettingTermofuse;

  @NonNull
  public final RelativeLayout buttonSettingTutorial;

  @NonNull
  public final Switch switchAngle;

  @NonNull
  public final Switch switchAutoFloating;

  @NonNull
  public final Switch switchMute;

  @NonNull
  public final Switch switchOriginal;

  @NonNull
  public final Switch switchRetainSilhouette;

  @NonNull
  public final Switch switchWatermark;

  @NonNull
  public final TextView textViewVersion;

  @NonNull
  public final View view2;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @Bindable
  protected SettingViewModel mVm;

  /**
   * Takes the root view, the local field count and one view per field. It keeps them as final
   * public references, so callers reach each row, switch and divider without a lookup.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout buttonSettingHeight, RelativeLayout buttonSettingLanguage,
      RelativeLayout buttonSettingOpensource, RelativeLayout buttonSettingPolicy,
      RelativeLayout buttonSettingRate, RelativeLayout buttonSettingTermofuse,
      RelativeLayout buttonSettingTutorial, Switch switchAngle, Switch switchAutoFloating,
      Switch switchMute, Switch switchOriginal, Switch switchRetainSilhouette,
      Switch switchWatermark, TextView textViewVersion, View view2, View view4, View view5) {
    // The Java rule that super comes first means the base binding is set up before any view field
    // is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSettingHeight = buttonSettingHeight;
    this.buttonSettingLanguage = buttonSettingLanguage;
    this.buttonSettingOpensource = buttonSettingOpensource;
    this.buttonSettingPolicy = buttonSettingPolicy;
    this.buttonSettingRate = buttonSettingRate;
    this.buttonSettingTermofuse = buttonSettingTermofuse;
    this.buttonSettingTutorial = buttonSettingTutorial;
    this.switchAngle = switchAngle;
    this.switchAutoFloating = switchAutoFloating;
    this.switchMute = switchMute;
    this.switchOriginal = switchOriginal;
    this.switchRetainSilhouette = switchRetainSilhouette;
    this.switchWatermark = switchWatermark;
    this.textViewVersion = textViewVersion;
    this.view2 = view2;
    this.view4 = view4;
    this.view5 = view5;
  }

  public abstract void setVm(@Nullable SettingViewModel vm);

  @Nullable
  public SettingViewModel getVm() {
    return mVm;
  }

  /**
   * Convenience form that supplies the default binding component and delegates to the
   * four-argument overload.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_setting into root. The result is attached to root only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated detached with no parent layout
    // params applied.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a new one, using the default component.
   */
  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_setting, because that layout id is what is
    // passed to the base bind.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
