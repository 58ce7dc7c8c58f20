/*
 * Declares typed fields for the views of the fragment_tutorial layout and a vm variable, plus
 * static entry points that inflate or bind that layout. The inflate and bind overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the overloads that take one. Those
 * overloads call the ViewDataBinding helpers with R.layout.fragment_tutorial and cast the result.
 * setVm is abstract, so the subclass decides how the view model is stored and rebound, while getVm
 * reads the protected field. The constructor receives every view already located and keeps each in
 * a final field.
 */
package me.talvalio.sovs.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import me.grantland.widget.AutofitTextView;
import me.talvalio.sovs.base.R;
import me.talvalio.sovs.base.presentation.tutorial.TutorialViewModel;

/**
 * The public view fields are final and set once in the constructor, and their NonNull marking lets
 * callers use them without null checks.
 */
public abstract class FragmentTutorialBinding extends ViewDataBinding {
  @NonNull
  public final Button finishBtn;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final Guideline guideline16;

  @NonNull
  public final Guideline guidelinePhoneTop;

  @NonNull
  public final Guideline guidelinePhoneTop2;

  @NonNull
  public final Guideline guidelinePhoneTopShadow;

  @NonNull
  public final ImageView imageViewDot1;

  @NonNull
  public final ImageView imageViewDot2;

  @NonNull
  public final ImageView imageViewDot3;

  @NonNull
  public final ImageView imageViewDot4;

  @NonNull
  public final ImageView imageViewTutorialMain;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView mockupContainer;

  @NonNull
  public final View shadowMockup;

  @NonNull
  public final AutofitTextView textViewTutorialMain;

  @NonNull
  public final AutofitTextView textViewTutorialSub;

  @NonNull
  public final ImageButton tutorialClose;

  @NonNull
  public final ViewPager viewpagerTutorial;

  @Bindable
  protected TutorialViewModel mVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will register.
   * The views arrive in the order the subclass reads them from its mapped array, and each is
   * stored unchanged.
   */
  protected FragmentTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button finishBtn, Guideline guideline11, Guideline guideline12, Guideline guideline13,
      Guideline guideline14, Guideline guideline15, Guideline guideline16,
      Guideline guidelinePhoneTop, Guideline guidelinePhoneTop2, Guideline guidelinePhoneTopShadow,
      ImageView imageViewDot1, ImageView imageViewDot2, ImageView imageViewDot3,
      ImageView imageViewDot4, ImageView imageViewTutorialMain, LinearLayout linearLayout,
      ImageView mockupContainer, View shadowMockup, AutofitTextView textViewTutorialMain,
      AutofitTextView textViewTutorialSub, ImageButton tutorialClose, ViewPager viewpagerTutorial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finishBtn = finishBtn;
    this.guideline11 = guideline11;
    this.guideline12 = guideline12;
    this.guideline13 = guideline13;
    this.guideline14 = guideline14;
    this.guideline15 = guideline15;
    this.guideline16 = guideline16;
    this.guidelinePhoneTop = guidelinePhoneTop;
    this.guidelinePhoneTop2 = guidelinePhoneTop2;
    this.guidelinePhoneTopShadow = guidelinePhoneTopShadow;
    this.imageViewDot1 = imageViewDot1;
    this.imageViewDot2 = imageViewDot2;
    this.imageViewDot3 = imageViewDot3;
    this.imageViewDot4 = imageViewDot4;
    this.imageViewTutorialMain = imageViewTutorialMain;
    this.linearLayout = linearLayout;
    this.mockupContainer = mockupContainer;
    this.shadowMockup = shadowMockup;
    this.textViewTutorialMain = textViewTutorialMain;
    this.textViewTutorialSub = textViewTutorialSub;
    this.tutorialClose = tutorialClose;
    this.viewpagerTutorial = viewpagerTutorial;
  }

  /**
   * The implementation in FragmentTutorialBindingImpl stores vm in mVm, marks it dirty and
   * requests a rebind; null is accepted.
   */
  public abstract void setVm(@Nullable TutorialViewModel vm);

  @Nullable
  public TutorialViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentTutorialBinding)ViewDataBinding.<FragmentTutorialBinding>inflateInternal(inflater, R.layout.fragment_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, going through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentTutorialBinding)ViewDataBinding.<FragmentTutorialBinding>inflateInternal(inflater, R.layout.fragment_tutorial, null, false, component);
  }

  public static FragmentTutorialBinding bind(@NonNull View view) {
    // The view must come from the fragment_tutorial layout, since the overload below casts the
    // result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTutorialBinding)bind(component, view, R.layout.fragment_tutorial);
  }
}
