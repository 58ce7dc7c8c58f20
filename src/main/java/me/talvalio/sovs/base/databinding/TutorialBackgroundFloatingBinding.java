/*
 * Abstract binding for the tutorial_background_floating layout, exposing its close button and
 * three images as public final fields. Subclasses pass those views in through the constructor, and
 * the layout has no variables to set. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.tutorial_background_floating, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package me.talvalio.sovs.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.talvalio.sovs.base.R;

public abstract class TutorialBackgroundFloatingBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonClose;

  @NonNull
  public final ImageView imageViewBottomText;

  @NonNull
  public final ImageView imageViewCapture;

  @NonNull
  public final ImageView imageViewFixRelease;

  /**
   * The four views must be the matching views of the inflated layout; _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  protected TutorialBackgroundFloatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonClose, ImageView imageViewBottomText, ImageView imageViewCapture, ImageView imageViewFixRelease) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.imageViewBottomText = imageViewBottomText;
    this.imageViewCapture = imageViewCapture;
    this.imageViewFixRelease = imageViewFixRelease;
  }

  @NonNull
  public static TutorialBackgroundFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TutorialBackgroundFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type, so no cast is written here, unlike the
    // bind overload below.
    return ViewDataBinding.<TutorialBackgroundFloatingBinding>inflateInternal(inflater, R.layout.tutorial_background_floating, root, attachToRoot, component);
  }

  @NonNull
  public static TutorialBackgroundFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TutorialBackgroundFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the root's layout params from a parent are not applied, and
    // the caller must add the returned root itself.
    return ViewDataBinding.<TutorialBackgroundFloatingBinding>inflateInternal(inflater, R.layout.tutorial_background_floating, null, false, component);
  }

  public static TutorialBackgroundFloatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TutorialBackgroundFloatingBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout; the cast
    // assumes that layout is bound to this type.
    return (TutorialBackgroundFloatingBinding)bind(component, view, R.layout.tutorial_background_floating);
  }
}
