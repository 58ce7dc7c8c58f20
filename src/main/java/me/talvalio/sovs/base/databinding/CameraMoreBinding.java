/*
 * Declares the binding type for the camera_more layout. It holds public final references to that
 * layout's containers, icons and labels, plus a bindable view-model field that the subclass's
 * setVm fills in. The inflate overloads create camera_more through
 * ViewDataBinding.inflateInternal. The bind overloads attach to an already inflated view of that
 * layout. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() and
 * otherwise behave like the deprecated ones that take one. A caller gets an instance from these
 * factories and then calls setVm, so that view state and clicks reach the view model.
 */
package me.talvalio.sovs.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.talvalio.sovs.base.R;
import me.talvalio.sovs.base.camera.CameraViewModelContract;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class CameraMoreBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerBrightness;

  @NonNull
  public final ConstraintLayout containerFlash;

  @NonNull
  public final ConstraintLayout containerGrid;

  @NonNull
  public final LinearLayout containerMore;

  @NonNull
  public final ConstraintLayout containerSetting;

  @NonNull
  public final ConstraintLayout containerTimer;

  @NonNull
  public final ImageView imageViewBrightness;

  @NonNull
  public final ImageView imageViewFlash;

  @NonNull
  public final ImageView imageViewGrid;

  @NonNull
  public final ImageView imageViewSetting;

  @NonNull
  public final ImageView imageViewTimer;

  @NonNull
  public final TextView textViewBrightness;

  @NonNull
  public final TextView textViewFlash;

  @NonNull
  public final TextView textViewGrid;

  @NonNull
  public final TextView textViewSetting;

  @NonNull
  public final TextView textViewTimer;

  // Read by getVm and by the concrete binding on each binding pass. It stays null until setVm is
  // called, and @Bindable lets a change be announced under the BR.vm id.
  @Bindable
  protected CameraViewModelContract mVm;

  // Stores the view references that the concrete subclass found in the inflated layout.
  // _localFieldCount tells the base class how many observable sources it must track.
  protected CameraMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerBrightness, ConstraintLayout containerFlash,
      ConstraintLayout containerGrid, LinearLayout containerMore, ConstraintLayout containerSetting,
      ConstraintLayout containerTimer, ImageView imageViewBrightness, ImageView imageViewFlash,
      ImageView imageViewGrid, ImageView imageViewSetting, ImageView imageViewTimer,
      TextView textViewBrightness, TextView textViewFlash, TextView textViewGrid,
      TextView textViewSetting, TextView textViewTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerBrightness = containerBrightness;
    this.containerFlash = containerFlash;
    this.containerGrid = containerGrid;
    this.containerMore = containerMore;
    this.containerSetting = containerSetting;
    this.containerTimer = containerTimer;
    this.imageViewBrightness = imageViewBrightness;
    this.imageViewFlash = imageViewFlash;
    this.imageViewGrid = imageViewGrid;
    this.imageViewSetting = imageViewSetting;
    this.imageViewTimer = imageViewTimer;
    this.textViewBrightness = textViewBrightness;
    this.textViewFlash = textViewFlash;
    this.textViewGrid = textViewGrid;
    this.textViewSetting = textViewSetting;
    this.textViewTimer = textViewTimer;
  }

  // The subclass stores the value, marks its view-model bit dirty and schedules a rebind. Views
  // therefore change on the next binding pass, not during this call.
  public abstract void setVm(@Nullable CameraViewModelContract vm);

  @Nullable
  public CameraViewModelContract getVm() {
    return mVm;
  }

  @NonNull
  public static CameraMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the layout takes its layout params from root but is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CameraMoreBinding>inflateInternal(inflater, R.layout.camera_more, root, attachToRoot, component);
  }

  @NonNull
  public static CameraMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root has no layout params from a parent until it is added
    // somewhere.
    return ViewDataBinding.<CameraMoreBinding>inflateInternal(inflater, R.layout.camera_more, null, false, component);
  }

  public static CameraMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a camera_more layout, because the base bind
    // picks the concrete binding from the layout id.
    return (CameraMoreBinding)bind(component, view, R.layout.camera_more);
  }
}
