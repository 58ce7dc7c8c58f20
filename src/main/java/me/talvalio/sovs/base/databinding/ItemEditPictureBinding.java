/*
 * Declares the ImageView reference and three variables, an album model, an edit model and an item,
 * for the item_edit_picture layout. It adds static factories that inflate that layout or wrap an
 * inflated view. Each overload without a component uses the default binding component. Subclasses
 * must implement the three setters, and the getters return whatever the protected fields hold.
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
import me.talvalio.sovs.base.presentation.album.AlbumItem;
import me.talvalio.sovs.base.presentation.album.AlbumViewModel;
import me.talvalio.sovs.base.presentation.album.edit.EditViewModel;

public abstract class ItemEditPictureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewEdit;

  /**
   * These three fields are read by the getters and assigned only by subclasses through the
   * abstract setters.
   */
  @Bindable
  protected AlbumViewModel mAlbumVm;

  @Bindable
  protected EditViewModel mEditVm;

  @Bindable
  protected AlbumItem mItem;

  /**
   * Stores the single ImageView after the base binding is built with the given local field count.
   */
  protected ItemEditPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewEdit = imageViewEdit;
  }

  public abstract void setAlbumVm(@Nullable AlbumViewModel albumVm);

  @Nullable
  public AlbumViewModel getAlbumVm() {
    return mAlbumVm;
  }

  public abstract void setEditVm(@Nullable EditViewModel editVm);

  @Nullable
  public EditViewModel getEditVm() {
    return mEditVm;
  }

  public abstract void setItem(@Nullable AlbumItem item);

  @Nullable
  public AlbumItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemEditPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_edit_picture into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ItemEditPictureBinding>inflateInternal(inflater, R.layout.item_edit_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEditPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the view is inflated detached.
    return ViewDataBinding.<ItemEditPictureBinding>inflateInternal(inflater, R.layout.item_edit_picture, null, false, component);
  }

  public static ItemEditPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_edit_picture.
    return (ItemEditPictureBinding)bind(component, view, R.layout.item_edit_picture);
  }
}
