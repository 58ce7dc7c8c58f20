/*
 * Typed handle on the album_seekbar layout, exposing its two Guidelines and an EditViewModel
 * variable. The inflate and bind overloads use DataBindingUtil's default component when none is
 * given. The concrete AlbumSeekbarBindingImpl supplies setVm and the code that pushes model values
 * onto the views.
 */
package me.talvalio.sovs.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.talvalio.sovs.base.R;
import me.talvalio.sovs.base.presentation.album.edit.EditViewModel;

public abstract class AlbumSeekbarBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  /**
   * Written only through setVm in the subclass, so getVm returns null before that.
   */
  @Bindable
  protected EditViewModel mVm;

  protected AlbumSeekbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline3, Guideline guideline4) {
    // Only the guidelines are stored here; the seek bar view and the root container are held
    // privately by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
  }

  public abstract void setVm(@Nullable EditViewModel vm);

  @Nullable
  public EditViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static AlbumSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlbumSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every overload ends up on this inflation path and differs only in parent, attach flag and
    // component.
    return ViewDataBinding.<AlbumSeekbarBinding>inflateInternal(inflater, R.layout.album_seekbar, root, attachToRoot, component);
  }

  @NonNull
  public static AlbumSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlbumSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlbumSeekbarBinding>inflateInternal(inflater, R.layout.album_seekbar, null, false, component);
  }

  public static AlbumSeekbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlbumSeekbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlbumSeekbarBinding)bind(component, view, R.layout.album_seekbar);
  }
}
