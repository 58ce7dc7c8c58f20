/*
 * Typed handle on the views of the album_adjustment layout, exposing eleven ImageButtons and an
 * EditViewModel variable. The static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from it. The overloads
 * without a component argument pass DataBindingUtil's default component. setVm is left to a
 * concrete subclass, which stores the model in mVm and schedules the views to be updated from it.
 */
package me.talvalio.sovs.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.talvalio.sovs.base.R;
import me.talvalio.sovs.base.presentation.album.edit.EditViewModel;

public abstract class AlbumAdjustmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final ImageButton imageButton10;

  @NonNull
  public final ImageButton imageButton111;

  @NonNull
  public final ImageButton imageButton2;

  @NonNull
  public final ImageButton imageButton3;

  @NonNull
  public final ImageButton imageButton4;

  @NonNull
  public final ImageButton imageButton5;

  @NonNull
  public final ImageButton imageButton6;

  @NonNull
  public final ImageButton imageButton7;

  @NonNull
  public final ImageButton imageButton8;

  @NonNull
  public final ImageButton imageButton9;

  /**
   * Written only through the subclass's setVm, so getVm returns null until that has been called.
   */
  @Bindable
  protected EditViewModel mVm;

  /**
   * The view references arrive already resolved from the inflated hierarchy and are only stored
   * here; _localFieldCount tells the base class how many observable slots the subclass will track.
   */
  protected AlbumAdjustmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton imageButton, ImageButton imageButton10, ImageButton imageButton111,
      ImageButton imageButton2, ImageButton imageButton3, ImageButton imageButton4,
      ImageButton imageButton5, ImageButton imageButton6, ImageButton imageButton7,
      ImageButton imageButton8, ImageButton imageButton9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButton = imageButton;
    this.imageButton10 = imageButton10;
    this.imageButton111 = imageButton111;
    this.imageButton2 = imageButton2;
    this.imageButton3 = imageButton3;
    this.imageButton4 = imageButton4;
    this.imageButton5 = imageButton5;
    this.imageButton6 = imageButton6;
    this.imageButton7 = imageButton7;
    this.imageButton8 = imageButton8;
    this.imageButton9 = imageButton9;
  }

  public abstract void setVm(@Nullable EditViewModel vm);

  @Nullable
  public EditViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static AlbumAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new hierarchy is added to root; with false, root only supplies
    // layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlbumAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlbumAdjustmentBinding>inflateInternal(inflater, R.layout.album_adjustment, root, attachToRoot, component);
  }

  @NonNull
  public static AlbumAdjustmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlbumAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a container until it is added to one.
    return ViewDataBinding.<AlbumAdjustmentBinding>inflateInternal(inflater, R.layout.album_adjustment, null, false, component);
  }

  public static AlbumAdjustmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlbumAdjustmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from album_adjustment, because bind looks
    // up or creates the binding for that layout id.
    return (AlbumAdjustmentBinding)bind(component, view, R.layout.album_adjustment);
  }
}
