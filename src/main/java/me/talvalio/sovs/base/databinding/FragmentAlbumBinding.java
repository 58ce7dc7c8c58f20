/*
 * Gives typed access to the views of the fragment_album layout and holds an AlbumViewModel
 * variable for data binding. All the static inflate and bind methods end in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_album, and the binding object for
 * that layout comes from that call. The shorter overloads pass
 * DataBindingUtil.getDefaultComponent() and the deprecated ones take an explicit component. The
 * view fields are final and set once in the constructor. setVm is abstract, so a subclass must
 * store the model in mVm and schedule rebinding, and getVm only reads that field.
 */
package me.talvalio.sovs.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.talvalio.sovs.base.R;
import me.talvalio.sovs.base.presentation.album.AlbumViewModel;

public abstract class FragmentAlbumBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout albumBottomSheet;

  @NonNull
  public final RecyclerView recyclerViewGalleryList;

  @NonNull
  public final RecyclerView recyclerViewPhoto;

  @NonNull
  public final TextView textViewAlbumTitle;

  @Bindable
  protected AlbumViewModel mVm;

  protected FragmentAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout albumBottomSheet, RecyclerView recyclerViewGalleryList,
      RecyclerView recyclerViewPhoto, TextView textViewAlbumTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumBottomSheet = albumBottomSheet;
    this.recyclerViewGalleryList = recyclerViewGalleryList;
    this.recyclerViewPhoto = recyclerViewPhoto;
    this.textViewAlbumTitle = textViewAlbumTitle;
  }

  public abstract void setVm(@Nullable AlbumViewModel vm);

  @Nullable
  public AlbumViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched at call time, so a component set later through
    // DataBindingUtil applies to later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the new root view is
    // not added to it.
    return ViewDataBinding.<FragmentAlbumBinding>inflateInternal(inflater, R.layout.fragment_album, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated root has no container layout parameters and is
    // detached.
    return ViewDataBinding.<FragmentAlbumBinding>inflateInternal(inflater, R.layout.fragment_album, null, false, component);
  }

  public static FragmentAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_album layout, because the
    // layout id selects the binding type.
    return (FragmentAlbumBinding)bind(component, view, R.layout.fragment_album);
  }
}
