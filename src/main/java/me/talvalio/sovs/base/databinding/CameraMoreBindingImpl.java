/*
 * Implements the camera_more binding. It locates sixteen views, wires five click listeners to the
 * view model, and keeps the more-panel visibility and the flash, grid, brightness and timer
 * highlights in step with the view model's LiveData. setVm, invalidateAll and onFieldChange record
 * changes as bits in mDirtyFlags and schedule a rebind. executeBindings later takes and clears
 * those bits, re-registers observers on whatever LiveData the current view model returns, and
 * updates only the views whose bits were set. Clicks come back through _internalCallbackOnClick,
 * which dispatches on each listener's source id.
 */
package me.talvalio.sovs.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.talvalio.sovs.base.BR;
import me.talvalio.sovs.base.R;

public class CameraMoreBindingImpl extends CameraMoreBinding implements me.talvalio.sovs.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the setting icon and label are looked up by resource id, into slots 14 and 15.
        // Every other view is found through its binding tag, which is why the constructor clears
        // the tags of all views except these two.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView_setting, 14);
        sViewsWithIds.put(R.id.textView_setting, 15);
    }
    /**
     * Each listener carries the source id given in the constructor: 1 flash, 2 brightness, 3
     * timer, 4 grid, 5 setting. A click on it is routed to _internalCallbackOnClick with that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bit layout: 0x1 isFlashMode, 0x2 isGridMode, 0x4 isMoreContainerOpen, 0x8 isBrightnessMode,
     * 0x10 currentTimerState, 0x20 the vm variable, 0x40 full invalidation. The starting value of
     * -1 is replaced by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1L;
    public CameraMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 16-slot array, indexed 0 to 15, using view tags and the id table in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CameraMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed LiveData sources, matching local field ids 0 to 4 in
        // onFieldChange. Slot 0 is the root LinearLayout.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags that mapBindings read to find these views, now that they are held in
        // fields.
        this.containerBrightness.setTag(null);
        this.containerFlash.setTag(null);
        this.containerGrid.setTag(null);
        this.containerMore.setTag(null);
        this.containerSetting.setTag(null);
        this.containerTimer.setTag(null);
        this.imageViewBrightness.setTag(null);
        this.imageViewFlash.setTag(null);
        this.imageViewGrid.setTag(null);
        this.imageViewTimer.setTag(null);
        this.textViewBrightness.setTag(null);
        this.textViewFlash.setTag(null);
        this.textViewGrid.setTag(null);
        this.textViewTimer.setTag(null);
        // Stores this binding on the root view, so a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback4 = new me.talvalio.sovs.base.generated.callback.OnClickListener(this, 4);
        mCallback2 = new me.talvalio.sovs.base.generated.callback.OnClickListener(this, 2);
        mCallback5 = new me.talvalio.sovs.base.generated.callback.OnClickListener(this, 5);
        mCallback3 = new me.talvalio.sovs.base.generated.callback.OnClickListener(this, 3);
        mCallback1 = new me.talvalio.sovs.base.generated.callback.OnClickListener(this, 1);
        // The listeners must exist before this call, because the first binding pass attaches them
        // under bit 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x40 is enough, because every update mask in executeBindings
                // includes it. All views are therefore refreshed and the listeners attached.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a LiveData change that has not yet been
            // bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.vm, so a caller can tell the variable does not
        // belong to this layout. An object of the wrong type for vm fails at the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((me.talvalio.sovs.base.camera.CameraViewModelContract) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable me.talvalio.sovs.base.camera.CameraViewModelContract Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is in every LiveData mask. A new view model therefore causes each LiveData
            // to be fetched again from it, with the observers moved to the new instances.
            mDirtyFlags |= 0x20L;
        }
        // Observers of this binding's vm property are told of the change before the rebind is
        // requested.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration. Each
        // case therefore sets the dirty bit of the LiveData registered in that slot, and unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsFlashMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsGridMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsMoreContainerOpen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmIsBrightnessMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmCurrentTimerState((androidx.lifecycle.MutableLiveData<org.syvifen.core.data.TimerState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsFlashMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsFlashMode, int fieldId) {
        // LiveData updates arrive as whole-object changes (BR._all). Only those set the bit and
        // return true, which lets the base class request a rebind. The same check repeats in the
        // four handlers below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsGridMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsGridMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsMoreContainerOpen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsMoreContainerOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsBrightnessMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsBrightnessMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentTimerState(androidx.lifecycle.MutableLiveData<org.syvifen.core.data.TimerState> VmCurrentTimerState, int fieldId) {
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
        // Copying and clearing the flags under the lock means a change that lands during this pass
        // sets fresh bits and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<org.syvifen.core.data.TimerState> vmCurrentTimerState = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsFlashMode = null;
        java.lang.Boolean vmIsGridModeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsGridMode = null;
        java.lang.Boolean vmIsBrightnessModeGetValue = null;
        java.lang.Boolean vmIsFlashModeGetValue = null;
        java.lang.Boolean vmIsMoreContainerOpenGetValue = null;
        boolean vmIsMoreContainerOpenGetValueIntVmIsMoreContainerOpenGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsMoreContainerOpen = null;
        org.syvifen.core.data.TimerState vmCurrentTimerStateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsBrightnessMode = null;
        // mVm is read once, so the whole pass works against a single view model reference.
        me.talvalio.sovs.base.camera.CameraViewModelContract vm = mVm;

        // 0x7f covers all seven bits. Each nested mask combines one LiveData's own bit with 0x20
        // and 0x40; for example, 0x61 = 0x40 | 0x20 | 0x1 for flash.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.isFlashMode
                        vmIsFlashMode = vm.isFlashMode();
                    }
                    // Registering in slot 0 replaces any observer on a previous flash LiveData.
                    // With a null vm, null is registered and the slot is left unobserved.
                    updateLiveDataRegistration(0, vmIsFlashMode);


                    if (vmIsFlashMode != null) {
                        // read vm.isFlashMode.getValue()
                        vmIsFlashModeGetValue = vmIsFlashMode.getValue();
                    }
            }
            // Same steps for grid in slot 1 with bit 0x2: fetch the LiveData, register it, then
            // read its value if present.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.isGridMode
                        vmIsGridMode = vm.isGridMode();
                    }
                    updateLiveDataRegistration(1, vmIsGridMode);


                    if (vmIsGridMode != null) {
                        // read vm.isGridMode.getValue()
                        vmIsGridModeGetValue = vmIsGridMode.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.isMoreContainerOpen
                        vmIsMoreContainerOpen = vm.isMoreContainerOpen();
                    }
                    updateLiveDataRegistration(2, vmIsMoreContainerOpen);


                    // safeUnbox below turns a null value into false, whether the vm, the LiveData
                    // or its value is missing. In that case setVisibility receives false.
                    if (vmIsMoreContainerOpen != null) {
                        // read vm.isMoreContainerOpen.getValue()
                        vmIsMoreContainerOpenGetValue = vmIsMoreContainerOpen.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isMoreContainerOpen.getValue())
                vmIsMoreContainerOpenGetValueIntVmIsMoreContainerOpenGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsMoreContainerOpenGetValue);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.isBrightnessMode
                        vmIsBrightnessMode = vm.isBrightnessMode();
                    }
                    updateLiveDataRegistration(3, vmIsBrightnessMode);


                    if (vmIsBrightnessMode != null) {
                        // read vm.isBrightnessMode.getValue()
                        vmIsBrightnessModeGetValue = vmIsBrightnessMode.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        // read vm.getCurrentTimerState
                        vmCurrentTimerState = vm.getCurrentTimerState();
                    }
                    // Slot 4 tracks the timer LiveData; a change to it sets bit 0x10 through
                    // onChangeVmCurrentTimerState.
                    updateLiveDataRegistration(4, vmCurrentTimerState);


                    if (vmCurrentTimerState != null) {
                        // read vm.getCurrentTimerState.getValue()
                        vmCurrentTimerStateGetValue = vmCurrentTimerState.getValue();
                    }
            }
        }
        // Listeners are attached only on full invalidation. The five listener objects never
        // change, and they reach the current mVm at click time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.containerBrightness.setOnClickListener(mCallback2);
            this.containerFlash.setOnClickListener(mCallback1);
            this.containerGrid.setOnClickListener(mCallback4);
            this.containerSetting.setOnClickListener(mCallback5);
            this.containerTimer.setOnClickListener(mCallback3);
        }
        // Example: isMoreContainerOpen changes, onFieldChange sets 0x4, and the next pass runs
        // only the 0x64 read above and this block, leaving the other views untouched.
        if ((dirtyFlags & 0x64L) != 0) {

            me.talvalio.sovs.base.common.BindingAdapterKt.setVisibility(this.containerMore, vmIsMoreContainerOpenGetValueIntVmIsMoreContainerOpenGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The icon receives the current Boolean value, while the label is given the LiveData
            // object itself.
            me.talvalio.sovs.base.common.BindingAdapterKt.setColorFilter(this.imageViewBrightness, vmIsBrightnessModeGetValue);
            me.talvalio.sovs.base.common.BindingAdapterKt.setColorFilter(this.textViewBrightness, vmIsBrightnessMode);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            me.talvalio.sovs.base.common.BindingAdapterKt.setColorFilter(this.imageViewFlash, vmIsFlashModeGetValue);
            me.talvalio.sovs.base.common.BindingAdapterKt.setColorFilter(this.textViewFlash, vmIsFlashMode);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            me.talvalio.sovs.base.common.BindingAdapterKt.setColorFilter(this.imageViewGrid, vmIsGridModeGetValue);
            me.talvalio.sovs.base.common.BindingAdapterKt.setColorFilter(this.textViewGrid, vmIsGridMode);
        }
        // The timer icon's colour and image and the label's colour all take the timer LiveData,
        // which is null when vm is null.
        if ((dirtyFlags & 0x70L) != 0) {

            me.talvalio.sovs.base.common.BindingAdapterKt.setTimerColorFilter(this.imageViewTimer, vmCurrentTimerState);
            me.talvalio.sovs.base.common.BindingAdapterKt.setTimerImage(this.imageViewTimer, vmCurrentTimerState);
            me.talvalio.sovs.base.common.BindingAdapterKt.setTimerColorFilter(this.textViewTimer, vmCurrentTimerState);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        me.talvalio.sovs.base.camera.CameraViewModelContract vm = mVm;



        // sourceId is the id each listener was built with in the constructor, and a click with no
        // vm set does nothing. Example: a tap on containerGrid fires mCallback4, built with id 4,
        // which calls onClickGridButton.
        switch(sourceId) {
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClickGridButton();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClickBrightnessButton();
                }
                break;
            }
            case 5: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClickSettingButton();
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClickTimerButton();
                }
                break;
            }
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClickFlashButton();
                }
                break;
            }
        }
    }
}
