/*
 * Keeps the camera_tab TabLayout in step with a CameraViewModelContract: the tab texts come from
 * the view model's tab names, and the layout is shown only while the silhouette-open LiveData
 * holds true. setVm and LiveData changes only set bits in mDirtyFlags and request a rebind;
 * executeBindings consumes those bits, re-registers the one observed LiveData and updates the
 * TabLayout.
 */
package me.talvalio.sovs.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CameraTabBindingImpl extends CameraTabBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 silhouette-open changed, 0x2 new vm, 0x4 full refresh; starts with all bits set
     * until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    /**
     * Maps one slot; with no id-based views sViewsWithIds is null, and the TabLayout sits at index
     * 0.
     */
    public CameraTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CameraTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One local field, slot 0, for the observed isSilhouetteOpen LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[0]
            );
        this.tabLayoutSilhouette.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4, which both masks 0x7 and 0x6 include, so tab texts and
     * visibility are both recomputed.
     */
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

    /**
     * Only variable id 10 is accepted; any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setVm((me.talvalio.sovs.base.camera.CameraViewModelContract) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass re-read the tab names and re-register the silhouette LiveData
     * from the new view model.
     */
    @Override
    public void setVm(@Nullable me.talvalio.sovs.base.camera.CameraViewModelContract Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsSilhouetteOpen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the LiveData's value, sets 0x1 and asks for a rebind.
     */
    private boolean onChangeVmIsSilhouetteOpen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsSilhouetteOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: if only the silhouette LiveData changed (0x1), then 0x1 & 0x7 re-reads and
     * re-applies visibility while 0x1 & 0x6 is zero, so the tab texts stay as they are; a null or
     * unset value unboxes to false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.talvalio.sovs.base.camera.CameraViewModelContract vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsSilhouetteOpen = null;
        java.util.List<java.lang.String> cameraViewModelTabNames = null;
        java.lang.Boolean vmIsSilhouetteOpenGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsSilhouetteOpenGetValue = false;
        me.talvalio.sovs.view.camera.CameraViewModel camera = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.isSilhouetteOpen
                    vmIsSilhouetteOpen = vm.isSilhouetteOpen();
                }
                updateLiveDataRegistration(0, vmIsSilhouetteOpen);


                if (vmIsSilhouetteOpen != null) {
                    // read vm.isSilhouetteOpen.getValue()
                    vmIsSilhouetteOpenGetValue = vmIsSilhouetteOpen.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isSilhouetteOpen.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmIsSilhouetteOpenGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsSilhouetteOpenGetValue);
        }
        // Tab names are read as a plain list and not observed, so they change only on a new vm or
        // a full refresh; a null vm casts to null and passes null names to setText.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read camera
                    camera = ((me.talvalio.sovs.view.camera.CameraViewModel) vm);


                if (camera != null) {
                    // read camera.tabNames
                    cameraViewModelTabNames = camera.getTabNames();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            me.talvalio.sovs.base.common.BindingAdapterKt.setText(this.tabLayoutSilhouette, cameraViewModelTabNames);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            me.talvalio.sovs.base.common.BindingAdapterKt.setVisibility(this.tabLayoutSilhouette, androidxDatabindingViewDataBindingSafeUnboxVmIsSilhouetteOpenGetValue);
        }
    }
}
