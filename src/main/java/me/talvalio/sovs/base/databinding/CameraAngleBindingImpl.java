/*
 * Binds a camera view model to a layout of frame views. One outer frame is shown or hidden from
 * the model's angleDisplayShow LiveData, and an inner frame is shifted vertically by its
 * currentZAngle float. Calling setVm, or a change in either observed LiveData, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits,
 * re-registers observers on the model's current LiveData, and applies only the view updates whose
 * bits were set. Six more views are only located by id and handed to the parent class.
 */
package me.talvalio.sovs.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.talvalio.sovs.base.BR;
import me.talvalio.sovs.base.R;

public class CameraAngleBindingImpl extends CameraAngleBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array: slots 2 to 7 are the views listed here, and
     * slots 0 and 1 are the two frames that are not listed.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.view7, 3);
        sViewsWithIds.put(R.id.view8, 4);
        sViewsWithIds.put(R.id.view9, 5);
        sViewsWithIds.put(R.id.view10, 6);
        sViewsWithIds.put(R.id.view11, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView0 gets the visibility update and this inner frame gets the vertical translation.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public CameraAngleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the two frames plus the six views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CameraAngleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local fields, the two LiveData observed under ids 0 and 1. Going
        // by the id table, the views reach the parent in the order view, view10, view11, view7,
        // view8, view9.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the view tags used while locating the two frames.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root, so it can be found again from that view.
        setRootTag(root);
        // Marks everything dirty, so the first pass sets both frames even before a vm is set; with
        // no vm they receive false and 0f.
        invalidateAll();
    }

    /**
     * Replaces the flags instead of ORing into them. Bit 0x8 alone matches both the 0xd and 0xe
     * masks in executeBindings, so this one bit redoes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a binding pass is still owed; this layout includes no child bindings to
     * check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.vm is accepted. Any other id returns false and changes nothing, and a value of the
     * wrong type fails the cast.
     */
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
     * Every call sets bit 0x4, even with the same model. That bit falls inside both masks, so both
     * LiveData are fetched again from the model and re-observed.
     */
    public void setVm(@Nullable me.talvalio.sovs.base.camera.CameraViewModelContract Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the indices passed to updateLiveDataRegistration in
        // executeBindings: 0 for angleDisplayShow and 1 for currentZAngle.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAngleDisplayShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmCurrentZAngle((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives as BR._all. Only then is bit 0x1 set and true returned to request
     * a rebind; other field ids are ignored.
     */
    private boolean onChangeVmAngleDisplayShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmAngleDisplayShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the handler above, but for currentZAngle, setting bit 0x2.
     */
    private boolean onChangeVmCurrentZAngle(androidx.lifecycle.MutableLiveData<java.lang.Float> VmCurrentZAngle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that lands during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmAngleDisplayShow = null;
        boolean vmAngleDisplayShowBoolean = false;
        float vmCurrentZAngleFloat = 0f;
        androidx.lifecycle.MutableLiveData<java.lang.Float> vmCurrentZAngle = null;
        me.talvalio.sovs.base.camera.CameraViewModelContract vm = mVm;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxVmAngleDisplayShowGetValue = null;
        java.lang.Float androidxDatabindingViewDataBindingSafeUnboxVmCurrentZAngleGetValue = null;

        // 0xf covers all four bits. 0xd means angleDisplayShow, vm or invalidate, and 0xe means
        // currentZAngle, vm or invalidate. Example: a new currentZAngle value sets only 0x2, and
        // 0x2 & 0xd is 0, so the visibility part is skipped.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.angleDisplayShow
                        vmAngleDisplayShow = vm.getAngleDisplayShow();
                    }
                    // With no vm this registers null, which drops the observer on the old
                    // LiveData; otherwise observation moves to the current model's LiveData.
                    updateLiveDataRegistration(0, vmAngleDisplayShow);


                    // A missing model, a missing LiveData or a null value leaves null here, and
                    // safeUnbox then turns it into false.
                    if (vmAngleDisplayShow != null) {
                        // read vm.angleDisplayShow.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxVmAngleDisplayShowGetValue = vmAngleDisplayShow.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.angleDisplayShow.getValue())
                    vmAngleDisplayShowBoolean = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxVmAngleDisplayShowGetValue);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.currentZAngle
                        vmCurrentZAngle = vm.getCurrentZAngle();
                    }
                    updateLiveDataRegistration(1, vmCurrentZAngle);


                    // In the same way, a missing angle becomes 0f.
                    if (vmCurrentZAngle != null) {
                        // read vm.currentZAngle.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxVmCurrentZAngleGetValue = vmCurrentZAngle.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.currentZAngle.getValue())
                    vmCurrentZAngleFloat = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxVmCurrentZAngleGetValue);
            }
        }
        // Views are written only after all reads are done, and each only when its mask matched.
        if ((dirtyFlags & 0xdL) != 0) {

            me.talvalio.sovs.base.common.BindingAdapterKt.setVisibility(this.mboundView0, vmAngleDisplayShowBoolean);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            me.talvalio.sovs.base.common.BindingAdapterKt.setTransY(this.mboundView1, vmCurrentZAngleFloat);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.angleDisplayShow
        flag 1 (0x2L): vm.currentZAngle
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
