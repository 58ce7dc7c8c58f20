/*
 * Connects a camera view model to the filter panel: a SeekBar for filter intensity, a TextView
 * showing progress, and the root ConstraintLayout. Intensity is bound both ways. Model values
 * reach the bar through setProgress, and user drags go back through an InverseBindingListener that
 * writes the model's currentFilterIntensity LiveData. Touch start and stop on the bar call the
 * model's onFilterChangeStart and onFilterProgressSave. Four observed LiveData and the vm variable
 * each own a bit in mDirtyFlags; executeBindings reads the model again and updates only the views
 * tied to the set bits.
 */
package me.talvalio.sovs.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import me.talvalio.sovs.base.BR;
import me.talvalio.sovs.base.R;

public class CameraFilterBindingImpl extends CameraFilterBinding implements me.talvalio.sovs.base.generated.callback.OnStartTrackingTouch.Listener, me.talvalio.sovs.base.generated.callback.OnStopTrackingTouch.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two guidelines are looked up by id, into slots 3 and 4; slots 0 to 2 hold the
        // root, the TextView and the SeekBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline3, 3);
        sViewsWithIds.put(R.id.guideline4, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch mCallback42;
    /**
     * mCallback42 handles touch start and mCallback41 handles touch stop. Both are built in the
     * constructor with this binding as their listener, with ids 2 and 1.
     */
    @Nullable
    private final androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch mCallback41;
    /**
     * Runs when the bar's progress changes, through the listener installed in executeBindings. It
     * writes the new progress into vm.currentFilterIntensity and does nothing when there is no
     * model or no LiveData.
     */
    private InverseBindingListener seekBarFilterIntensityandroidProgressAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.currentFilterIntensity.getValue()
            //         is vm.currentFilterIntensity.setValue((java.lang.Integer) callbackArg_0)
            int progressValue = seekBarFilterIntensity.getProgress();
            // vm
            me.talvalio.sovs.base.camera.CameraViewModelContract vm = mVm;
            boolean vmCurrentFilterIntensityJavaLangObjectNull = false;
            // vm.currentFilterIntensity
            androidx.lifecycle.MutableLiveData<java.lang.Integer> vmCurrentFilterIntensity = null;



            // mVm is read once into vm, so the null check and the later calls all use the same
            // model.
            vmCurrentFilterIntensityJavaLangObjectNull = (vm) != (null);
            if (vmCurrentFilterIntensityJavaLangObjectNull) {


                vmCurrentFilterIntensity = vm.getCurrentFilterIntensity();

                vmCurrentFilterIntensityJavaLangObjectNull = (vmCurrentFilterIntensity) != (null);
                if (vmCurrentFilterIntensityJavaLangObjectNull) {




                    // setValue notifies the observer on field 1, which marks bit 0x2 and rebinds
                    // setProgress with the same value. SeekBarBindingAdapter skips setting a
                    // progress equal to the current one, so the round trip stops there.
                    vmCurrentFilterIntensity.setValue((progressValue));
                }
            }
        }
    };

    public CameraFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the TextView, the SeekBar and the two guidelines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CameraFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields for the four observed LiveData. Views go to the parent in the order
        // guideline3, guideline4, SeekBar, TextView.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.SeekBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.seekBarFilterIntensity.setTag(null);
        this.textViewFilterProgress.setTag(null);
        setRootTag(root);
        // The callbacks are built before invalidateAll, so they already exist when the first pass
        // installs the seek bar listener.
        mCallback42 = new me.talvalio.sovs.base.generated.callback.OnStartTrackingTouch(this, 2);
        mCallback41 = new me.talvalio.sovs.base.generated.callback.OnStopTrackingTouch(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone matches every mask in executeBindings, and it is the only bit
                // that installs the seek bar listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((me.talvalio.sovs.base.camera.CameraViewModelContract) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10, which lies inside masks 0x31, 0x32, 0x34 and 0x38 but not the 0x20 listener
     * branch. A new model therefore refreshes every value view while the installed listener stays.
     * The callbacks read mVm when they run, so they still reach the new model.
     */
    public void setVm(@Nullable me.talvalio.sovs.base.camera.CameraViewModelContract Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 3 match the updateLiveDataRegistration calls in executeBindings and the bits
        // 0x1, 0x2, 0x4 and 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFilterValueTextViewVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmCurrentFilterIntensity((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmCameraRatio((androidx.lifecycle.MutableLiveData<org.syvifen.core.data.CameraRatio>) object, fieldId);
            case 3 :
                return onChangeVmFilterBindingVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * This handler and the next three react only to BR._all, which is how a LiveData change
     * arrives. Each sets its own bit and returns true to request a rebind; any other field id
     * returns false.
     */
    private boolean onChangeVmFilterValueTextViewVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmFilterValueTextViewVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentFilterIntensity(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmCurrentFilterIntensity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCameraRatio(androidx.lifecycle.MutableLiveData<org.syvifen.core.data.CameraRatio> VmCameraRatio, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFilterBindingVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmFilterBindingVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets changes made during this pass set fresh bits
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmFilterValueTextViewVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmCurrentFilterIntensity = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmCurrentFilterIntensityGetValue = 0;
        android.graphics.drawable.Drawable vmCameraRatio11Int0DrawableProgressSeekBarFilterBlackVmCameraRatio11Int01ProgressSeekBarFilterWhite = null;
        org.syvifen.core.data.CameraRatio vmCameraRatioGetValue = null;
        java.lang.Boolean vmFilterValueTextViewVisibilityGetValue = null;
        me.talvalio.sovs.base.camera.CameraViewModelContract vm = mVm;
        int vmCameraRatio11Int0ColorFilterseekbarBlackColorVmCameraRatio11Int01ColorFilterseekbarWhiteColor = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmFilterBindingVisibility = null;
        java.lang.Integer vmCurrentFilterIntensityGetValue = null;
        java.lang.Boolean vmFilterBindingVisibilityGetValue = null;
        boolean vmCameraRatio11Int0Boolean = false;
        androidx.lifecycle.MutableLiveData<org.syvifen.core.data.CameraRatio> vmCameraRatio = null;
        boolean vmFilterBindingVisibilityBoolean = false;

        // Each branch fires on its own LiveData bit, on the vm bit 0x10 or on the invalidate bit
        // 0x20. The masks are 0x31 for text visibility, 0x32 for intensity, 0x34 for ratio and
        // 0x38 for panel visibility. Example: dragging the bar sets only 0x2, so only the 0x32
        // branch reads the model and only setProgress runs.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.filterValueTextViewVisibility
                        vmFilterValueTextViewVisibility = vm.getFilterValueTextViewVisibility();
                    }
                    // Re-registering on each pass moves the observer to the current model's
                    // LiveData, or drops it when there is none.
                    updateLiveDataRegistration(0, vmFilterValueTextViewVisibility);


                    // This value stays boxed and may be null; it is passed to setHideVisibility
                    // unchanged.
                    if (vmFilterValueTextViewVisibility != null) {
                        // read vm.filterValueTextViewVisibility.getValue()
                        vmFilterValueTextViewVisibilityGetValue = vmFilterValueTextViewVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.currentFilterIntensity
                        vmCurrentFilterIntensity = vm.getCurrentFilterIntensity();
                    }
                    updateLiveDataRegistration(1, vmCurrentFilterIntensity);


                    // A missing model, LiveData or value gives null, which safeUnbox turns into a
                    // progress of 0.
                    if (vmCurrentFilterIntensity != null) {
                        // read vm.currentFilterIntensity.getValue()
                        vmCurrentFilterIntensityGetValue = vmCurrentFilterIntensity.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.currentFilterIntensity.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmCurrentFilterIntensityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmCurrentFilterIntensityGetValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.cameraRatio
                        vmCameraRatio = vm.getCameraRatio();
                    }
                    updateLiveDataRegistration(2, vmCameraRatio);


                    // The ratio picks the colours. RATIO11 gives the black text colour and the
                    // black progress drawable; any other value, including null when there is no
                    // model, gives the white ones.
                    if (vmCameraRatio != null) {
                        // read vm.cameraRatio.getValue()
                        vmCameraRatioGetValue = vmCameraRatio.getValue();
                    }


                    // read vm.cameraRatio.getValue() == CameraRatio.RATIO11
                    vmCameraRatio11Int0Boolean = (vmCameraRatioGetValue) == (org.syvifen.core.data.CameraRatio.RATIO11);
                if((dirtyFlags & 0x34L) != 0) {
                    if(vmCameraRatio11Int0Boolean) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read vm.cameraRatio.getValue() == CameraRatio.RATIO11 ? @color/filterSeekbarBlackColor : @color/filterSeekbarWhiteColor
                    vmCameraRatio11Int0ColorFilterseekbarBlackColorVmCameraRatio11Int01ColorFilterseekbarWhiteColor = ((vmCameraRatioGetValue) == (org.syvifen.core.data.CameraRatio.RATIO11)) ? (getColorFromResource(textViewFilterProgress, R.color.filterSeekbarBlackColor)) : (getColorFromResource(textViewFilterProgress, R.color.filterSeekbarWhiteColor));
                    // read vm.cameraRatio.getValue() == CameraRatio.RATIO11 ? @drawable/progress_seek_bar_filter_black : @drawable/progress_seek_bar_filter_white
                    vmCameraRatio11Int0DrawableProgressSeekBarFilterBlackVmCameraRatio11Int01ProgressSeekBarFilterWhite = ((vmCameraRatioGetValue) == (org.syvifen.core.data.CameraRatio.RATIO11)) ? (getDrawableFromResource(seekBarFilterIntensity, R.drawable.progress_seek_bar_filter_black)) : (getDrawableFromResource(seekBarFilterIntensity, R.drawable.progress_seek_bar_filter_white));
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.filterBindingVisibility
                        vmFilterBindingVisibility = vm.getFilterBindingVisibility();
                    }
                    updateLiveDataRegistration(3, vmFilterBindingVisibility);


                    // A null value becomes false after safeUnbox and is passed to setVisibility on
                    // the root.
                    if (vmFilterBindingVisibility != null) {
                        // read vm.filterBindingVisibility.getValue()
                        vmFilterBindingVisibilityGetValue = vmFilterBindingVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.filterBindingVisibility.getValue())
                    vmFilterBindingVisibilityBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmFilterBindingVisibilityGetValue);
            }
        }
        // Views are written only after all reads are done, and each only when its mask matched.
        if ((dirtyFlags & 0x38L) != 0) {

            me.talvalio.sovs.base.common.BindingAdapterKt.setVisibility(this.mboundView0, vmFilterBindingVisibilityBoolean);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The raw ratio, possibly null, goes to the thumb animation, together with the new
            // progress drawable and text colour.
            me.talvalio.sovs.base.common.BindingAdapterKt.startThumbAnim(this.seekBarFilterIntensity, vmCameraRatioGetValue);
            this.seekBarFilterIntensity.setProgressDrawable(vmCameraRatio11Int0DrawableProgressSeekBarFilterBlackVmCameraRatio11Int01ProgressSeekBarFilterWhite);
            this.textViewFilterProgress.setTextColor(vmCameraRatio11Int0ColorFilterseekbarBlackColorVmCameraRatio11Int01ColorFilterseekbarWhiteColor);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBarFilterIntensity, androidxDatabindingViewDataBindingSafeUnboxVmCurrentFilterIntensityGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Installs the start and stop callbacks and the inverse listener. No separate progress
            // handler is passed, so progress changes reach the model only through the inverse
            // listener.
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekBarFilterIntensity, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)mCallback42, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)mCallback41, (androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged)null, (androidx.databinding.InverseBindingListener)seekBarFilterIntensityandroidProgressAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            me.talvalio.sovs.base.common.BindingAdapterKt.setHideVisibility(this.textViewFilterProgress, vmFilterValueTextViewVisibilityGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnStartTrackingTouch(int sourceId , android.widget.SeekBar callbackArg_0) {
        // localize variables for thread safety
        // vm
        me.talvalio.sovs.base.camera.CameraViewModelContract vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // With no model the touch start is ignored; otherwise the model is told that a filter
        // change began.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onFilterChangeStart();
        }
    }
    @Override
    public final void _internalCallbackOnStopTrackingTouch(int sourceId , android.widget.SeekBar callbackArg_0) {
        // localize variables for thread safety
        // vm
        me.talvalio.sovs.base.camera.CameraViewModelContract vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        // On release the model is asked to save the progress. By then the inverse listener has
        // already written each progress change into currentFilterIntensity.
        if (vmJavaLangObjectNull) {


            vm.onFilterProgressSave();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.filterValueTextViewVisibility
        flag 1 (0x2L): vm.currentFilterIntensity
        flag 2 (0x4L): vm.cameraRatio
        flag 3 (0x8L): vm.filterBindingVisibility
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
