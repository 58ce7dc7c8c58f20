/*
 * Declares the imageViewAlbumItem view and two variables, an AlbumViewModel and an AlbumItem, for
 * the item_album layout, with static helpers that inflate or bind it. Both setters are abstract,
 * so storing the values and rebinding belong to the subclass. The getters return the protected
 * fields, which stay null until set. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call the ViewDataBinding
 * helpers with R.layout.item_album and cast the result.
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

public abstract class ItemAlbumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewAlbumItem;

  @Bindable
  protected AlbumViewModel mVm;

  @Bindable
  protected AlbumItem mAlbumItem;

  /**
   * The view passed in becomes the final imageViewAlbumItem field, and _localFieldCount is
   * forwarded to ViewDataBinding unchanged.
   */
  protected ItemAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewAlbumItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewAlbumItem = imageViewAlbumItem;
  }

  public abstract void setVm(@Nullable AlbumViewModel vm);

  public abstract void setAlbumItem(@Nullable AlbumItem albumItem);

  @Nullable
  public AlbumViewModel getVm() {
    return mVm;
  }

  @Nullable
  public AlbumItem getAlbumItem() {
    return mAlbumItem;
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view itself.
    return (ItemAlbumBinding)ViewDataBinding.<ItemAlbumBinding>inflateInternal(inflater, R.layout.item_album, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemAlbumBinding)ViewDataBinding.<ItemAlbumBinding>inflateInternal(inflater, R.layout.item_album, null, false, component);
  }

  public static ItemAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to have been inflated from item_album.
    return (ItemAlbumBinding)bind(component, view, R.layout.item_album);
  }
}
