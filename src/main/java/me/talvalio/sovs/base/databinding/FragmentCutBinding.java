/*
 * Gives typed access to the views of the fragment_cut layout (two image buttons, a PhotoView, a
 * frame and a text view) and holds a CutViewModel variable for data binding. The inflate and bind
 * factories all go through ViewDataBinding with R.layout.fragment_cut. The shorter overloads
 * supply DataBindingUtil.getDefaultComponent() and the deprecated ones take an explicit component.
 * setVm is abstract, so a concrete binding must store the model in mVm, which getVm returns.
 */
package me.talvalio.sovs.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

import me.talvalio.sovs.base.R;
import me.talvalio.sovs.base.presentation.album.cut.CutViewModel;

public abstract class FragmentCutBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton imageView;

  @NonNull
  public final ImageButton imageView2;

  @NonNull
  public final PhotoView imageViewPhoto;

  @NonNull
  public final FrameLayout photoFrame;

  @NonNull
  public final TextView textView6;

  @Bindable
  protected CutViewModel mVm;

  /**
   * _localFieldCount is the number of observable model members that a subclass can register for
   * change tracking.
   */
  protected FragmentCutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton imageView, ImageButton imageView2, PhotoView imageViewPhoto, FrameLayout photoFrame,
      TextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageViewPhoto = imageViewPhoto;
    this.photoFrame = photoFrame;
    this.textView6 = textView6;
  }

  public abstract void setVm(@Nullable CutViewModel vm);

  @Nullable
  public CutViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentCutBinding>inflateInternal(inflater, R.layout.fragment_cut, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the result is a detached view without
    // container layout parameters.
    return ViewDataBinding.<FragmentCutBinding>inflateInternal(inflater, R.layout.fragment_cut, null, false, component);
  }

  public static FragmentCutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of an inflated fragment_cut layout, because the
    // layout id selects the binding type.
    return (FragmentCutBinding)bind(component, view, R.layout.fragment_cut);
  }
}
