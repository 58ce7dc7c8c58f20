/*
 * Declares the single tutorialImage view and an Integer imageRes variable for the
 * fragment_tutorial_content layout, with static helpers that inflate or bind that layout. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 * Those call the ViewDataBinding helpers with R.layout.fragment_tutorial_content and cast the
 * result, while setImageRes is left to the subclass.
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

public abstract class FragmentTutorialContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tutorialImage;

  /**
   * Boxed so that it can be null before setImageRes is called; the subclass unboxes it, treating
   * null as 0.
   */
  @Bindable
  protected Integer mImageRes;

  protected FragmentTutorialContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView tutorialImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tutorialImage = tutorialImage;
  }

  public abstract void setImageRes(@Nullable Integer imageRes);

  @Nullable
  public Integer getImageRes() {
    return mImageRes;
  }

  @NonNull
  public static FragmentTutorialContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return (FragmentTutorialContentBinding)ViewDataBinding.<FragmentTutorialContentBinding>inflateInternal(inflater, R.layout.fragment_tutorial_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTutorialContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentTutorialContentBinding)ViewDataBinding.<FragmentTutorialContentBinding>inflateInternal(inflater, R.layout.fragment_tutorial_content, null, false, component);
  }

  public static FragmentTutorialContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTutorialContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to have been inflated from fragment_tutorial_content.
    return (FragmentTutorialContentBinding)bind(component, view, R.layout.fragment_tutorial_content);
  }
}
