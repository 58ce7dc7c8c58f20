/*
 * Implements the camera_top binding. It locates six views, hooks four button clicks to the view
 * model, and rotates all four buttons according to the view model's orientation LiveData. setVm,
 * invalidateAll and onFieldChange record changes as bits in mDirtyFlags and schedule a rebind.
 * executeBindings takes and clears those bits, re-observes the current orientation LiveData and
 * applies the rotation. Clicks return through _internalCallbackOnClick, which calls the view-model
 * method for the listener's source id.
 */
package me.talvalio.sovs.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.talvalio.sovs.base.BR;
import me.talvalio.sovs.base.R;

public class CameraTopBindingImpl extends CameraTopBinding implements me.talvalio.sovs.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only container_top_hide is found by resource id, in slot 5. The other views are found by
        // tag, so this is the one view whose tag is not cleared below.
        sViewsWithIds.put(R.id.container_top_hide, 5);
    }
    /**
     * Source ids differ from the field numbers: mCallback52 is id 1 (album), mCallback53 id 2
     * (more), mCallback54 id 3 (ratio) and mCallback55 id 4 (rotation).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    /**
     * Bits: 0x1 the orientation LiveData, 0x2 the vm variable, 0x4 full invalidation. The mask 0x7
     * covers all three.
     */
    private long mDirtyFlags = -1L;
    public CameraTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CameraTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed LiveData, in local field 0. Slot 0 is the root containerTop FrameLayout.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            );
        this.buttonAlbum.setTag(null);
        this.buttonMore.setTag(null);
        this.buttonRatio.setTag(null);
        this.buttonRotation.setTag(null);
        this.containerTop.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new me.talvalio.sovs.base.generated.callback.OnClickListener(this, 3);
        mCallback55 = new me.talvalio.sovs.base.generated.callback.OnClickListener(this, 4);
        mCallback52 = new me.talvalio.sovs.base.generated.callback.OnClickListener(this, 1);
        mCallback53 = new me.talvalio.sovs.base.generated.callback.OnClickListener(this, 2);
        // The listeners are created first, because the first pass, triggered here with bit 0x4,
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm belongs to this layout; any other id returns false, and a vm of the wrong
        // type fails at the cast.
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
            // Bit 0x2 makes the next pass fetch the orientation LiveData from the new view model
            // and move the observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCurrentOrientation((androidx.lifecycle.MutableLiveData<org.syvifen.core.data.ScreenOrientation>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCurrentOrientation(androidx.lifecycle.MutableLiveData<org.syvifen.core.data.ScreenOrientation> VmCurrentOrientation, int fieldId) {
        // Only a whole-object change, which is how LiveData updates arrive, sets bit 0x1 and
        // returns true, so that a rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change made during this pass
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.talvalio.sovs.base.camera.CameraViewModelContract vm = mVm;
        org.syvifen.core.data.ScreenOrientation vmCurrentOrientationGetValue = null;
        androidx.lifecycle.MutableLiveData<org.syvifen.core.data.ScreenOrientation> vmCurrentOrientation = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.getCurrentOrientation
                    vmCurrentOrientation = vm.getCurrentOrientation();
                }
                // With a null vm, null is registered, leaving slot 0 unobserved until a view model
                // with an orientation LiveData is set.
                updateLiveDataRegistration(0, vmCurrentOrientation);


                if (vmCurrentOrientation != null) {
                    // read vm.getCurrentOrientation.getValue()
                    vmCurrentOrientationGetValue = vmCurrentOrientation.getValue();
                }
        }
        // Listeners are attached only on full invalidation, since they never change and read mVm
        // at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonAlbum.setOnClickListener(mCallback52);
            this.buttonMore.setOnClickListener(mCallback53);
            this.buttonRatio.setOnClickListener(mCallback54);
            this.buttonRotation.setOnClickListener(mCallback55);
        }
        // Every dirty bit reaches this block, so any change re-applies the rotation to all four
        // buttons. The value passed is null when there is no vm, no LiveData or no value yet.
        if ((dirtyFlags & 0x7L) != 0) {

            me.talvalio.sovs.base.common.BindingAdapterKt.setRotation(this.buttonAlbum, vmCurrentOrientationGetValue);
            me.talvalio.sovs.base.common.BindingAdapterKt.setRotation(this.buttonMore, vmCurrentOrientationGetValue);
            me.talvalio.sovs.base.common.BindingAdapterKt.setRotation(this.buttonRatio, vmCurrentOrientationGetValue);
            me.talvalio.sovs.base.common.BindingAdapterKt.setRotation(this.buttonRotation, vmCurrentOrientationGetValue);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        me.talvalio.sovs.base.camera.CameraViewModelContract vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // With no vm the click is ignored. Example: tapping buttonRatio fires mCallback54, built
        // with id 3, which calls onClickRatioButton.
        switch(sourceId) {
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClickRatioButton();
                }
                break;
            }
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClickRotationButton();
                }
                break;
            }
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClickAlbumButton();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClickMoreButton();
                }
                break;
            }
        }
    }
}
