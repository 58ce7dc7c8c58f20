/*
 * Declares the view references for the item_filter_album layout: the filter image and label, plus
 * adjust, select and shadow images. It also declares an edit view model and a FilterItem as
 * bindable variables. Static factories inflate that layout or wrap an existing view, using the
 * default binding component when none is given. Subclasses implement setVm and setFilterItem, and
 * the getters return the protected fields.
 */
package me.talvalio.sovs.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.talvalio.sovs.base.R;
import me.talvalio.sovs.base.presentation.album.edit.EditViewModel;

import org.syvifen.core.data.FilterItem;

public abstract class ItemFilterAlbumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView filterImg;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final ImageView imageViewAdjust;

  @NonNull
  public final ImageView imageViewFilterSelect;

  @NonNull
  public final ImageView imageViewFilterShadow;

  /**
   * Assigned only through the abstract setters, and the getters read them back.
   */
  @Bindable
  protected EditViewModel mVm;

  @Bindable
  protected FilterItem mFilterItem;

  /**
   * Stores the five views as final public fields once the base binding is built.
   */
  protected ItemFilterAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView filterImg, TextView filterText, ImageView imageViewAdjust,
      ImageView imageViewFilterSelect, ImageView imageViewFilterShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterImg = filterImg;
    this.filterText = filterText;
    this.imageViewAdjust = imageViewAdjust;
    this.imageViewFilterSelect = imageViewFilterSelect;
    this.imageViewFilterShadow = imageViewFilterShadow;
  }

  public abstract void setVm(@Nullable EditViewModel vm);

  @Nullable
  public EditViewModel getVm() {
    return mVm;
  }

  public abstract void setFilterItem(@Nullable FilterItem filterItem);

  @Nullable
  public FilterItem getFilterItem() {
    return mFilterItem;
  }

  @NonNull
  public static ItemFilterAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_filter_album into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ItemFilterAlbumBinding>inflateInternal(inflater, R.layout.item_filter_album, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the layout is inflated detached with no parent layout
    // params applied.
    return ViewDataBinding.<ItemFilterAlbumBinding>inflateInternal(inflater, R.layout.item_filter_album, null, false, component);
  }

  public static ItemFilterAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is item_filter_album, the id passed to the base bind.
    return (ItemFilterAlbumBinding)bind(component, view, R.layout.item_filter_album);
  }
}
