/*
 * Defines the typed handle for the item_silhouette layout. It holds the three ImageViews found in
 * that layout and two bindable variables, a camera view model and a silhouette item, whose setters
 * a subclass supplies. Callers get an instance by inflating the layout through an inflate
 * overload, or by attaching to an already inflated view through bind. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads that
 * take one. The getters only return the stored fields, so changes must go through the setters,
 * which let the subclass schedule a rebind.
 */
package me.talvalio.sovs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.talvalio.sovs.R;
import me.talvalio.sovs.base.camera.CameraViewModelContract;

import org.syvifen.core.data.SilhouetteItem;

public abstract class ItemSilhouetteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView silhouetteFavourite;

  @NonNull
  public final ImageView silhouetteImg;

  @NonNull
  public final ImageView silhouetteSeletImg;

  /**
   * Written by the subclass's setVm and read again when the root view is tapped, so the view model
   * current at click time is the one used.
   */
  @Bindable
  protected CameraViewModelContract mVm;

  @Bindable
  protected SilhouetteItem mSilhouetteItem;

  protected ItemSilhouetteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView silhouetteFavourite, ImageView silhouetteImg, ImageView silhouetteSeletImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.silhouetteFavourite = silhouetteFavourite;
    this.silhouetteImg = silhouetteImg;
    this.silhouetteSeletImg = silhouetteSeletImg;
  }

  public abstract void setVm(@Nullable CameraViewModelContract vm);

  @Nullable
  public CameraViewModelContract getVm() {
    return mVm;
  }

  public abstract void setSilhouetteItem(@Nullable SilhouetteItem silhouetteItem);

  @Nullable
  public SilhouetteItem getSilhouetteItem() {
    return mSilhouetteItem;
  }

  /**
   * attachToRoot decides whether the new view is added to root, as with LayoutInflater; root may
   * be null only when attachToRoot is false.
   */
  @NonNull
  public static ItemSilhouetteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSilhouetteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSilhouetteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_silhouette, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSilhouetteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSilhouetteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return (ItemSilhouetteBinding)ViewDataBinding.<ItemSilhouetteBinding>inflateInternal(inflater, R.layout.item_silhouette, null, false, component);
  }

  public static ItemSilhouetteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSilhouetteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_silhouette, the layout id passed
    // alongside it.
    return (ItemSilhouetteBinding)bind(component, view, R.layout.item_silhouette);
  }
}
