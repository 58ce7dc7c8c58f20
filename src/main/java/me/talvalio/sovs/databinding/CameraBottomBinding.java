/*
 * Base binding type for the camera bottom-bar layout. It holds final references to that layout's
 * buttons, labels, guidelines, recycler view and containers, plus the bindable vm, which a
 * subclass stores through setVm. The static inflate methods build a new view tree from
 * R.layout.camera_bottom, and the bind methods attach to an existing view of that layout. Both
 * fall back to DataBindingUtil's default component when none is given.
 */
package me.talvalio.sovs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.talvalio.sovs.R;
import me.talvalio.sovs.base.camera.CameraViewModelContract;

public abstract class CameraBottomBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonCapture;

  @NonNull
  public final ImageButton buttonFakeFixed;

  @NonNull
  public final ImageButton buttonFilter;

  @NonNull
  public final ImageButton buttonFixed;

  @NonNull
  public final ImageButton buttonSilhouette;

  @NonNull
  public final ImageButton buttonSpaceFixed;

  @NonNull
  public final ConstraintLayout containerBottom;

  @NonNull
  public final FrameLayout containerHideRecyclerView;

  @NonNull
  public final LinearLayout containerMode;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final RecyclerView recyclerViewCamera;

  @NonNull
  public final TextView textViewBackground;

  @NonNull
  public final TextView textViewFakeFixed;

  @NonNull
  public final TextView textViewFilter;

  @NonNull
  public final TextView textViewFixed;

  @NonNull
  public final TextView textViewNormal;

  @NonNull
  public final TextView textViewSilhouette;

  @NonNull
  public final TextView textViewSpaceFixed;

  @NonNull
  public final FrameLayout view;

  @Bindable
  protected CameraViewModelContract mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The view
   * arguments are taken in this fixed order and assigned one to one to the final fields.
   */
  protected CameraBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonCapture, ImageButton buttonFakeFixed, ImageButton buttonFilter,
      ImageButton buttonFixed, ImageButton buttonSilhouette, ImageButton buttonSpaceFixed,
      ConstraintLayout containerBottom, FrameLayout containerHideRecyclerView,
      LinearLayout containerMode, Guideline guideline10, Guideline guideline2, Guideline guideline9,
      RecyclerView recyclerViewCamera, TextView textViewBackground, TextView textViewFakeFixed,
      TextView textViewFilter, TextView textViewFixed, TextView textViewNormal,
      TextView textViewSilhouette, TextView textViewSpaceFixed, FrameLayout view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCapture = buttonCapture;
    this.buttonFakeFixed = buttonFakeFixed;
    this.buttonFilter = buttonFilter;
    this.buttonFixed = buttonFixed;
    this.buttonSilhouette = buttonSilhouette;
    this.buttonSpaceFixed = buttonSpaceFixed;
    this.containerBottom = containerBottom;
    this.containerHideRecyclerView = containerHideRecyclerView;
    this.containerMode = containerMode;
    this.guideline10 = guideline10;
    this.guideline2 = guideline2;
    this.guideline9 = guideline9;
    this.recyclerViewCamera = recyclerViewCamera;
    this.textViewBackground = textViewBackground;
    this.textViewFakeFixed = textViewFakeFixed;
    this.textViewFilter = textViewFilter;
    this.textViewFixed = textViewFixed;
    this.textViewNormal = textViewNormal;
    this.textViewSilhouette = textViewSilhouette;
    this.textViewSpaceFixed = textViewSpaceFixed;
    this.view = view;
  }

  /**
   * A subclass implementation is expected to store the model in mVm and schedule a rebind.
   */
  public abstract void setVm(@Nullable CameraViewModelContract Vm);

  @Nullable
  public CameraViewModelContract getVm() {
    return mVm;
  }

  @NonNull
  public static CameraBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed unchanged to the inflation, so they decide whether the new
    // tree is added to root or only sized for it.
    return ViewDataBinding.<CameraBottomBinding>inflateInternal(inflater, R.layout.camera_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static CameraBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy.
    return ViewDataBinding.<CameraBottomBinding>inflateInternal(inflater, R.layout.camera_bottom, null, false, component);
  }

  public static CameraBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from the camera_bottom layout instead of inflating a new one,
    // then casts the result to this type.
    return (CameraBottomBinding)bind(component, view, R.layout.camera_bottom);
  }
}
