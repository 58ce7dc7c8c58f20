/*
 * Abstract binding for the tutorial_floating layout, exposing its close and start buttons and six
 * images as public final fields. Subclasses supply the views through the constructor, and the
 * layout has no variables. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.tutorial_floating, and the overloads without a component use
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

public abstract class TutorialFloatingBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonClose;

  @NonNull
  public final Button buttonStart;

  @NonNull
  public final ImageView imageViewBottomText;

  @NonNull
  public final ImageView imageViewFlipGuide;

  @NonNull
  public final ImageView imageViewMoveGuide;

  @NonNull
  public final ImageView imageViewPinchGuide;

  @NonNull
  public final ImageView imageViewRotationGuide;

  @NonNull
  public final ImageView imageViewTopText;

  /**
   * The parameters are in alphabetical order of their field names, so a subclass must pass each
   * inflated view in that position; _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected TutorialFloatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonClose, Button buttonStart, ImageView imageViewBottomText, ImageView imageViewFlipGuide, ImageView imageViewMoveGuide, ImageView imageViewPinchGuide, ImageView imageViewRotationGuide, ImageView imageViewTopText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.buttonStart = buttonStart;
    this.imageViewBottomText = imageViewBottomText;
    this.imageViewFlipGuide = imageViewFlipGuide;
    this.imageViewMoveGuide = imageViewMoveGuide;
    this.imageViewPinchGuide = imageViewPinchGuide;
    this.imageViewRotationGuide = imageViewRotationGuide;
    this.imageViewTopText = imageViewTopText;
  }

  @NonNull
  public static TutorialFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so that the deprecated overload below does the
    // inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TutorialFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type of inflateInternal, so no cast is needed
    // here.
    return ViewDataBinding.<TutorialFloatingBinding>inflateInternal(inflater, R.layout.tutorial_floating, root, attachToRoot, component);
  }

  @NonNull
  public static TutorialFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TutorialFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<TutorialFloatingBinding>inflateInternal(inflater, R.layout.tutorial_floating, null, false, component);
  }

  public static TutorialFloatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TutorialFloatingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from tutorial_floating; the cast assumes that layout is bound
    // to this type.
    return (TutorialFloatingBinding)bind(component, view, R.layout.tutorial_floating);
  }
}
