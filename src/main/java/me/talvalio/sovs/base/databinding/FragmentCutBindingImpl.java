/*
 * Binds a CutViewModel to the cut screen layout: setVm stores the model and marks it dirty,
 * executeBindings reads five LiveData values from it and pushes them into the views, and
 * onFieldChange turns later LiveData changes into dirty bits. The shared state is mDirtyFlags, a
 * bit set guarded by synchronized(this). Setters and change callbacks OR bits into it, and
 * executeBindings snapshots and clears it, so each pass recomputes only the groups whose bits are
 * set. Screen mode drives most of the layout by choosing between two sets of icons and labels, and
 * a single click callback on imageView2 forwards to the model's onClickBackButton.
 */
package me.talvalio.sovs.base.databinding;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import me.talvalio.sovs.base.BR;
import me.talvalio.sovs.base.R;
import me.talvalio.sovs.base.common.BindingAdapterKt;
import me.talvalio.sovs.base.presentation.album.cut.CutScreenMode;
import me.talvalio.sovs.base.presentation.album.cut.CutViewModel;
import me.talvalio.sovs.base.presentation.tutorial.TutorialContentFragmentKt;
import me.talvalio.sovs.base.widget.CutAdjustViewKt;

/**
 * Implements the callback Listener so that the click wrapper held in mCallback33 can call back
 * into _internalCallbackOnClick with its source id.
 */
public class FragmentCutBindingImpl extends FragmentCutBinding implements me.talvalio.sovs.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 13 to 15 in the bindings
        // array, after slots 0 to 12, which the constructor reads for the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.photo_frame, 13);
        sViewsWithIds.put(R.id.textView6, 14);
        sViewsWithIds.put(R.id.imageView, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageButton mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final me.talvalio.sovs.base.widget.CutAdjustView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.ImageButton mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageButton mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.ImageButton mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    /**
     * mapBindings walks root and fills an Object array of 16 slots, one for each index 0 to 15
     * read below, then hands it to the private constructor.
     */
    public FragmentCutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentCutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed fields and matches the local ids 0 to 4 dispatched in
        // onFieldChange; the base class stores the five views passed up from slots 15, 3, 1, 13
        // and 14.
        super(bindingComponent, root, 5
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageButton) bindings[3]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[1]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Each view's tag is cleared once mapBindings has used it to place the view in the
        // bindings array.
        this.imageView2.setTag(null);
        this.imageViewPhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (me.talvalio.sovs.base.widget.CutAdjustView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageButton) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new me.talvalio.sovs.base.generated.callback.OnClickListener(this, 1);
        // The pass that follows starts with at least 0x40, which lies in every mask
        // executeBindings tests (0x61, 0x62, 0x64, 0x68, 0x70), so every view is filled and the
        // click wrapper assigned just above is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: earlier bits can be dropped because 0x40 on its own
                // already forces every group to refresh.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set while a pass is running, means another
            // executeBindings is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.vm returns false, so a caller setting variables by id can tell this
        // layout lacks it; a value for BR.vm that is not a CutViewModel fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((me.talvalio.sovs.base.presentation.album.cut.CutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is part of all five LiveData masks, so a new model makes the next pass re-read and
     * re-register every LiveData it exposes; null is accepted, and the pass then unregisters each
     * slot and binds defaults.
     */
    public void setVm(@Nullable me.talvalio.sovs.base.presentation.album.cut.CutViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 4 are the slots passed to updateLiveDataRegistration in executeBindings,
        // so each case casts back to the LiveData registered in that slot; an unknown id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmProcessingImage((androidx.lifecycle.MutableLiveData<android.graphics.Bitmap>) object, fieldId);
            case 1 :
                return onChangeVmFirstText((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmScaleX((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 3 :
                return onChangeVmScaleY((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 4 :
                return onChangeVmScreenMode((androidx.lifecycle.MutableLiveData<me.talvalio.sovs.base.presentation.album.cut.CutScreenMode>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmProcessingImage(androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> VmProcessingImage, int fieldId) {
        // Only a whole-value change (BR._all) sets the bit; returning true makes the base class
        // schedule a rebind, which then redoes only the processing-image group (mask 0x61).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFirstText(androidx.lifecycle.MediatorLiveData<java.lang.Integer> VmFirstText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScaleX(androidx.lifecycle.MutableLiveData<java.lang.Float> VmScaleX, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScaleY(androidx.lifecycle.MutableLiveData<java.lang.Float> VmScaleY, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A screen-mode change sets 0x10, which falls in mask 0x70, so all nine mode-dependent views
     * are refreshed together.
     */
    private boolean onChangeVmScreenMode(androidx.lifecycle.MutableLiveData<me.talvalio.sovs.base.presentation.album.cut.CutScreenMode> VmScreenMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means bits set by another thread during this
        // pass are kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once, so the whole pass uses one model even if setVm swaps it meanwhile.
        CutViewModel vm = mVm;
        // The bitmap, text id and scale defaults reach the views when vm or its LiveData is null;
        // the null drawables and strings are always overwritten before use, because the 0x70 group
        // that applies them is also the one that computes them.
        Bitmap vmProcessingImageValue = null;
        int vmFirstTextValue = 0;
        float vmScaleXValue = 0;
        float vmScaleYValue = 0;
        boolean notHorizontalControl = false;
        Drawable mboundView11Drawable = null;
        Drawable imageView2Drawable = null;
        Drawable mboundView7Drawable = null;
        String mboundView8Text = null;
        Drawable mboundView9Drawable = null;
        Drawable mboundView5Drawable = null;
        String mboundView12Text = null;
        String mboundView10Text = null;

        // 0x7f covers bits 0 to 6; each inner mask is one LiveData bit plus 0x60 (vm and full
        // rebind), for example 0x61 = 0x40 | 0x20 | 0x1.
        if ((dirtyFlags & 0x7fL) != 0) {
                if ((dirtyFlags & 0x61L) != 0) {
                        MutableLiveData<Bitmap> vmProcessingImage = null;
                        if (vm != null) {
                            // read vm.processingImage
                            vmProcessingImage = vm.getProcessingImage();
                        }
                        // Observes this LiveData under local id 0, replacing any earlier
                        // registration in that slot or dropping it when the LiveData is null;
                        // later changes arrive through onFieldChange case 0.
                        updateLiveDataRegistration(0, vmProcessingImage);
                        if (vmProcessingImage != null) {
                            // read vm.processingImage.getValue()
                            vmProcessingImageValue = vmProcessingImage.getValue();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        MediatorLiveData<Integer> vmFirstText = null;
                        if (vm != null) {
                            // read vm.firstText
                            vmFirstText = vm.getFirstText();
                        }
                        updateLiveDataRegistration(1, vmFirstText);
                        // read vm.firstText.getValue()
                        vmFirstTextValue = ViewDataBinding.safeUnbox(vmFirstText != null ? vmFirstText.getValue() : null);
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        MutableLiveData<Float> vmScaleX = null;
                        if (vm != null) {
                            // read vm.scaleX
                            vmScaleX = vm.getScaleX();
                        }
                        updateLiveDataRegistration(2, vmScaleX);
                        // read vm.scaleX.getValue()
                        vmScaleXValue = ViewDataBinding.safeUnbox(vmScaleX != null ? vmScaleX.getValue() : null);
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        MutableLiveData<Float> vmScaleY = null;
                        if (vm != null) {
                            // read vm.scaleY
                            vmScaleY = vm.getScaleY();
                        }
                        updateLiveDataRegistration(3, vmScaleY);
                        // read vm.scaleY.getValue()
                        vmScaleYValue = ViewDataBinding.safeUnbox(vmScaleY != null ? vmScaleY.getValue() : null);
                }
                if ((dirtyFlags & 0x70L) != 0) {
                        MutableLiveData<CutScreenMode> vmScreenMode = null;
                        if (vm != null) {
                            // read vm.screenMode
                            vmScreenMode = vm.getScreenMode();
                        }
                        updateLiveDataRegistration(4, vmScreenMode);
                        CutScreenMode vmScreenModeValue = null;
                        if (vmScreenMode != null) {
                            // read vm.screenMode.getValue()
                            vmScreenModeValue = vmScreenMode.getValue();
                        }
                        // A null mode matches neither constant, so isNormal is false and
                        // notHorizontalControl is true: the non-NORMAL icons and texts are chosen
                        // and mboundView4 receives true.
                        boolean isNormal = vmScreenModeValue == CutScreenMode.NORMAL;
                        notHorizontalControl = vmScreenModeValue != CutScreenMode.HORIZONTAL_CONTROL;
                        if((dirtyFlags & 0x70L) != 0) {
                            if(isNormal) {
                                    dirtyFlags |= 0x100L;
                                    dirtyFlags |= 0x400L;
                                    dirtyFlags |= 0x1000L;
                                    dirtyFlags |= 0x4000L;
                                    dirtyFlags |= 0x10000L;
                                    dirtyFlags |= 0x40000L;
                                    dirtyFlags |= 0x100000L;
                                    dirtyFlags |= 0x400000L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                                    dirtyFlags |= 0x200L;
                                    dirtyFlags |= 0x800L;
                                    dirtyFlags |= 0x2000L;
                                    dirtyFlags |= 0x8000L;
                                    dirtyFlags |= 0x20000L;
                                    dirtyFlags |= 0x80000L;
                                    dirtyFlags |= 0x200000L;
                            }
                        }

                        // Each mode-dependent value picks one of two resources from isNormal; for
                        // example, NORMAL gives mboundView11 cut_reset and mboundView12 the
                        // cut_reset text, while any other mode gives reversal_top_bottom and
                        // cut_flip_vertical.
                        mboundView11Drawable = getDrawableFromResource(mboundView11, isNormal ? R.drawable.cut_reset : R.drawable.reversal_top_bottom);
                        imageView2Drawable = getDrawableFromResource(imageView2, isNormal ? R.drawable.x_white_shadow : R.drawable.back_white);
                        mboundView7Drawable = isNormal ? getDrawableFromResource(mboundView7, R.drawable.cut_rotation) : getDrawableFromResource(mboundView7, R.drawable.rotation_right);
                        mboundView8Text = mboundView8.getResources().getString(isNormal ? R.string.cut_rotate_flip : R.string.cut_rotate_90_reverse);
                        mboundView9Drawable = isNormal ? getDrawableFromResource(mboundView9, R.drawable.cut_horizontal_control) : getDrawableFromResource(mboundView9, R.drawable.reversal_left_right);
                        mboundView5Drawable = getDrawableFromResource(mboundView5, isNormal ? R.drawable.cut_square : R.drawable.rotation_left);
                        mboundView12Text = isNormal ? mboundView12.getResources().getString(R.string.cut_reset) : mboundView12.getResources().getString(R.string.cut_flip_vertical);
                        mboundView10Text = isNormal ? mboundView10.getResources().getString(R.string.cut_horizontal_control) : mboundView10.getResources().getString(R.string.cut_flip_horizontal);
                }
        }
        // Only a full rebind attaches the click wrapper, so this happens once per invalidateAll
        // and not on every vm or LiveData change.
        if ((dirtyFlags & 0x40L) != 0) {
            this.imageView2.setOnClickListener(mCallback33);
        }
        // The mode-driven views are written together under the same mask that computed them, so
        // all of them reflect one mode value.
        if ((dirtyFlags & 0x70L) != 0) {
            BindingAdapterKt.setImageDrawable(this.imageView2, imageView2Drawable);
            TextViewBindingAdapter.setText(this.mboundView10, mboundView10Text);
            BindingAdapterKt.setImageDrawable(this.mboundView11, mboundView11Drawable);
            TextViewBindingAdapter.setText(this.mboundView12, mboundView12Text);
            BindingAdapterKt.setVisibility(this.mboundView4, notHorizontalControl);
            BindingAdapterKt.setImageDrawable(this.mboundView5, mboundView5Drawable);
            BindingAdapterKt.setImageDrawable(this.mboundView7, mboundView7Drawable);
            TextViewBindingAdapter.setText(this.mboundView8, mboundView8Text);
            BindingAdapterKt.setImageDrawable(this.mboundView9, mboundView9Drawable);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            BindingAdapterKt.setImageBitmap(this.imageViewPhoto, vmProcessingImageValue);
        }
        // scaleX and scaleY are separate groups, so a change to one leaves the other scale on
        // mboundView2 untouched.
        if ((dirtyFlags & 0x64L) != 0) {
            CutAdjustViewKt.setControlViewScaleX(this.mboundView2, vmScaleXValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            CutAdjustViewKt.setControlViewScaleY(this.mboundView2, vmScaleYValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TutorialContentFragmentKt.setText(this.mboundView6, vmFirstTextValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Vm
        me.talvalio.sovs.base.presentation.album.cut.CutViewModel vm = mVm;
        // Vm != null
        boolean vmJavaLangObjectNull = false;

        // sourceId is not checked because the only wrapper is created with id 1; a click before
        // any vm is set does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.onClickBackButton();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.processingImage
        flag 1 (0x2L): vm.firstText
        flag 2 (0x4L): vm.scaleX
        flag 3 (0x8L): vm.scaleY
        flag 4 (0x10L): vm.screenMode
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
        flags 7-22 (0x80L-0x400000L): vm.screenMode == NORMAL branches
    flag mapping end*/
}
