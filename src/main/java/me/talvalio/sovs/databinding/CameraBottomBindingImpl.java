/*
 * Binds the camera screen's bottom controls to a CameraViewModelContract. Four image buttons
 * forward clicks to the view model, and five LiveData values (bottom-open, camera rotation,
 * adapter item list, background mode, orientation) drive visibility, rotation, clickability and
 * the RecyclerView items. setVm, invalidateAll and the onChange handlers only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, re-reads
 * only the LiveData the bits touch, re-registers their observers and pushes the values to the
 * views. Clicks travel from the per-button listeners through _internalCallbackOnClick to whatever
 * view model is held at click time.
 */
package me.talvalio.sovs.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.talvalio.sovs.R;
import me.talvalio.sovs.generated.callback.OnClickListener;

public class CameraBottomBindingImpl extends CameraBottomBinding implements me.talvalio.sovs.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views looked up by resource id rather than by tag; each id maps to a slot in the
        // bindings array, slots 13 to 20, after the 13 views whose tags the constructor clears,
        // which take slots 0 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline9, 13);
        sViewsWithIds.put(R.id.guideline10, 14);
        sViewsWithIds.put(R.id.guideline2, 15);
        sViewsWithIds.put(R.id.view, 16);
        sViewsWithIds.put(R.id.textView_normal, 17);
        sViewsWithIds.put(R.id.textView_background, 18);
        sViewsWithIds.put(R.id.button_fake_fixed, 19);
        sViewsWithIds.put(R.id.textView_fake_fixed, 20);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x40. Bits:
     * 0x1 isBottomOpen, 0x2 cameraRotation, 0x4 currentAdapterItemList, 0x8 isBackgroundMode, 0x10
     * currentOrientation, 0x20 a new vm, 0x40 full refresh. executeBindings adds 0x80/0x100
     * (bottom open / not open) and 0x200/0x400 (rotation not BACK / BACK) only to its local copy.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks root and fills a 21-slot array (indices 0 to 20, the highest index in
     * sViewsWithIds being 20), which the private constructor unpacks.
     */
    public CameraBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private CameraBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The count 5 matches the five LiveData slots, 0 to 4, that onFieldChange dispatches and
        // executeBindings registers; the array elements must follow the order of
        // CameraBottomBinding's constructor parameters.
        super(bindingComponent, root, 5
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[16]
            );
        // Clears the tags the views carried for mapping, and setRootTag then ties root to this
        // binding.
        this.buttonCapture.setTag(null);
        this.buttonFilter.setTag(null);
        this.buttonFixed.setTag(null);
        this.buttonSilhouette.setTag(null);
        this.buttonSpaceFixed.setTag(null);
        this.containerBottom.setTag(null);
        this.containerHideRecyclerView.setTag(null);
        this.containerMode.setTag(null);
        this.recyclerViewCamera.setTag(null);
        this.textViewFilter.setTag(null);
        this.textViewFixed.setTag(null);
        this.textViewSilhouette.setTag(null);
        this.textViewSpaceFixed.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 3);
        // Requests the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags with 0x40, which every section mask in executeBindings
     * contains, so the next pass re-reads all five LiveData and reattaches the click listeners;
     * any earlier pending bits are covered by that.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any bit from a LiveData change, a new vm or invalidateAll has not yet been
     * consumed by executeBindings.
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
     * Only variable id 10 is accepted and passed to setVm; any other id changes nothing and
     * returns false, so the caller knows it was not set here.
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
     * Sets 0x20, which every section mask includes, so the next pass reads each LiveData from the
     * new view model and moves the observer registrations to them; with a null vm every LiveData
     * read yields null, which safeUnbox turns into false.
     */
    @Override
    public void setVm(@Nullable me.talvalio.sovs.base.camera.CameraViewModelContract Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings (0
     * bottom-open, 1 rotation, 2 item list, 3 background mode, 4 orientation); a true result means
     * a dirty bit was set and a rebind is due, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsBottomOpen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmCameraRotation((androidx.lifecycle.MutableLiveData<org.syvifen.core.data.CameraRotation>) object, fieldId);
            case 2 :
                return onChangeCameraViewModelVmCurrentAdapterItemList((androidx.lifecycle.MutableLiveData<java.util.List<org.syvifen.core.data.CameraItem>>) object, fieldId);
            case 3 :
                return onChangeVmIsBackgroundMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmCurrentOrientation((androidx.lifecycle.MutableLiveData<org.syvifen.core.data.ScreenOrientation>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 signals that the observed value itself changed; any other fieldId is ignored and
     * false returned. All five handlers follow this pattern with their own bit, 0x1 here.
     */
    private boolean onChangeVmIsBottomOpen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsBottomOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, tested by mask 0x63: rotation is re-read and, when it is BACK, bottom-open as
     * well, to update containerMode.
     */
    private boolean onChangeVmCameraRotation(androidx.lifecycle.MutableLiveData<org.syvifen.core.data.CameraRotation> VmCameraRotation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which only mask 0x64 tests, so a new item list refreshes the RecyclerView and
     * nothing else.
     */
    private boolean onChangeCameraViewModelVmCurrentAdapterItemList(androidx.lifecycle.MutableLiveData<java.util.List<org.syvifen.core.data.CameraItem>> cameraViewModelVmCurrentAdapterItemList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, picked up by masks 0x68 and 0x69, so the fixed button, its spacer views and
     * textViewFixed are refreshed.
     */
    private boolean onChangeVmIsBackgroundMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsBackgroundMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, picked up only by mask 0x70, which re-rotates the filter, fixed and silhouette
     * buttons.
     */
    private boolean onChangeVmCurrentOrientation(androidx.lifecycle.MutableLiveData<org.syvifen.core.data.ScreenOrientation> VmCurrentOrientation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: first it reads every LiveData whose section mask meets a dirty bit,
     * registering observers and adding branch bits 0x80 to 0x400 to the local copy; then it pushes
     * each computed value to the views under the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change arriving during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.talvalio.sovs.base.camera.CameraViewModelContract vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsBottomOpen = null;
        androidx.lifecycle.MutableLiveData<org.syvifen.core.data.CameraRotation> vmCameraRotation = null;
        me.talvalio.sovs.view.camera.CameraViewModel camera = null;
        androidx.lifecycle.MutableLiveData<java.util.List<org.syvifen.core.data.CameraItem>> cameraViewModelVmCurrentAdapterItemList = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsBackgroundMode = null;
        java.lang.Boolean vmIsBackgroundModeGetValue = null;
        java.lang.Boolean vmIsBottomOpenGetValue = null;
        boolean vmIsBottomOpenVmIsBottomOpenGetValueShowRecyclerView = false;
        org.syvifen.core.data.CameraRotation vmCameraRotationGetValue = null;
        boolean containerModeShowFilerAndSilhouette = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsBottomOpenGetValue = false;
        androidx.lifecycle.MutableLiveData<org.syvifen.core.data.ScreenOrientation> vmCurrentOrientation = null;
        boolean showFilerAndSilhouette = false;
        boolean vmIsBottomOpenShowRecyclerViewVmIsBackgroundMode = false;
        org.syvifen.core.data.ScreenOrientation vmCurrentOrientationGetValue = null;
        java.util.List<org.syvifen.core.data.CameraItem> cameraViewModelVmCurrentAdapterItemListGetValue = null;
        boolean vmCameraRotationGetValueEqualsBack = false;

        // 0x7f covers the seven input bits 0x1 to 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x69 joins bottom-open, background mode, new vm and full refresh, because
            // textViewFixed depends on both LiveData values; for example, a change in background
            // mode alone (0x8) still re-reads bottom-open here.
            if ((dirtyFlags & 0x69L) != 0) {

                    if (vm != null) {
                        // read vm.isBottomOpen
                        vmIsBottomOpen = vm.isBottomOpen();
                    }
                    // Ties slot 0 to the current LiveData so its later changes come back through
                    // onFieldChange case 0; when vm is null, null is passed and nothing is
                    // observed in that slot.
                    updateLiveDataRegistration(0, vmIsBottomOpen);


                    if (vmIsBottomOpen != null) {
                        // read vm.isBottomOpen.getValue()
                        vmIsBottomOpenGetValue = vmIsBottomOpen.getValue();
                    }

                // read !vm.isBottomOpen.getValue()
                vmIsBottomOpenVmIsBottomOpenGetValueShowRecyclerView = !androidx.databinding.ViewDataBinding.safeUnbox(vmIsBottomOpenGetValue);
                // safeUnbox turns a null value into false, so an unset bottom-open reads as not
                // open: the negation is then true and 0x100 is chosen, otherwise 0x80.
                if((dirtyFlags & 0x69L) != 0) {
                    if(vmIsBottomOpenVmIsBottomOpenGetValueShowRecyclerView) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // Mask 0x61 leaves out background mode because containerHideRecyclerView,
                // textViewFilter and textViewSilhouette depend only on bottom-open; they become
                // clickable and visible while the bottom is not open.
                if ((dirtyFlags & 0x61L) != 0) {
                    // read !vm.isBottomOpen.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxVmIsBottomOpenGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsBottomOpenVmIsBottomOpenGetValueShowRecyclerView);
                }
            }
            // Mask 0x63 adds bottom-open to rotation because containerMode depends on both; the
            // comparison is by identity with the enum constant, so a null rotation counts as not
            // BACK and chooses 0x200.
            if ((dirtyFlags & 0x63L) != 0) {

                    if (vm != null) {
                        // read vm.cameraRotation
                        vmCameraRotation = vm.getCameraRotation();
                    }
                    updateLiveDataRegistration(1, vmCameraRotation);


                    if (vmCameraRotation != null) {
                        // read vm.cameraRotation.getValue()
                        vmCameraRotationGetValue = vmCameraRotation.getValue();
                    }


                    // read vm.cameraRotation.getValue() == CameraRotation.BACK
                    vmCameraRotationGetValueEqualsBack = (vmCameraRotationGetValue) == (org.syvifen.core.data.CameraRotation.BACK);
                if((dirtyFlags & 0x63L) != 0) {
                    if(vmCameraRotationGetValueEqualsBack) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // A null vm casts to null, which leaves the item list LiveData null and slot 2
            // unobserved.
            if ((dirtyFlags & 0x64L) != 0) {

                        // read camera
                        camera = ((me.talvalio.sovs.view.camera.CameraViewModel) vm);


                    if (camera != null) {
                        // read camera.currentAdapterItemList
                        cameraViewModelVmCurrentAdapterItemList = camera.getCurrentAdapterItemList();
                    }
                    updateLiveDataRegistration(2, cameraViewModelVmCurrentAdapterItemList);


                    if (cameraViewModelVmCurrentAdapterItemList != null) {
                        // read camera.currentAdapterItemList.getValue()
                        cameraViewModelVmCurrentAdapterItemListGetValue = cameraViewModelVmCurrentAdapterItemList.getValue();
                    }
            }
            // Background mode is read here once; a null or unset value unboxes to false, which
            // hides the fixed button and its spacer views.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.isBackgroundMode
                        vmIsBackgroundMode = vm.isBackgroundMode();
                    }
                    updateLiveDataRegistration(3, vmIsBackgroundMode);


                    if (vmIsBackgroundMode != null) {
                        // read vm.isBackgroundMode.getValue()
                        vmIsBackgroundModeGetValue = vmIsBackgroundMode.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isBackgroundMode.getValue())
                    showFilerAndSilhouette = androidx.databinding.ViewDataBinding.safeUnbox(vmIsBackgroundModeGetValue);
            }
            // The orientation value is null when vm or its value is missing, and it is passed to
            // setRotation as it is.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        // read vm.currentOrientation
                        vmCurrentOrientation = vm.getCurrentOrientation();
                    }
                    updateLiveDataRegistration(4, vmCurrentOrientation);


                    if (vmCurrentOrientation != null) {
                        // read vm.currentOrientation.getValue()
                        vmCurrentOrientationGetValue = vmCurrentOrientation.getValue();
                    }
            }
        }
        // the rear camera needs the bottom-open state as well
        if ((dirtyFlags & 0x400L) != 0) {

                // Example: with only rotation dirty (0x2), the 0x69 block above was skipped, so
                // bottom-open is read and slot 0 registered here to give containerMode a real
                // value.
                if (vm != null) {
                    // read vm.isBottomOpen
                    vmIsBottomOpen = vm.isBottomOpen();
                }
                updateLiveDataRegistration(0, vmIsBottomOpen);


                if (vmIsBottomOpen != null) {
                    // read vm.isBottomOpen.getValue()
                    vmIsBottomOpenGetValue = vmIsBottomOpen.getValue();
                }

            // read !vm.isBottomOpen.getValue()
            vmIsBottomOpenVmIsBottomOpenGetValueShowRecyclerView = !androidx.databinding.ViewDataBinding.safeUnbox(vmIsBottomOpenGetValue);
            if((dirtyFlags & 0x69L) != 0) {
                if(vmIsBottomOpenVmIsBottomOpenGetValueShowRecyclerView) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // containerMode is shown only for the BACK camera while the bottom is not open; BACK with
        // isBottomOpen false gives true, and any other or null rotation gives false without
        // looking at bottom-open.
        if ((dirtyFlags & 0x63L) != 0) {

            containerModeShowFilerAndSilhouette = (vmCameraRotationGetValueEqualsBack) ? (vmIsBottomOpenVmIsBottomOpenGetValueShowRecyclerView) : (false);
        }

        // 0x100 means the bottom is not open, the only case in which textViewFixed needs
        // background mode; this read covers passes where the 0x68 block did not run, such as when
        // only bottom-open changed (0x1).
        if ((dirtyFlags & 0x100L) != 0) {

                if (vm != null) {
                    // read vm.isBackgroundMode
                    vmIsBackgroundMode = vm.isBackgroundMode();
                }
                updateLiveDataRegistration(3, vmIsBackgroundMode);


                if (vmIsBackgroundMode != null) {
                    // read vm.isBackgroundMode.getValue()
                    vmIsBackgroundModeGetValue = vmIsBackgroundMode.getValue();
                }
        }

        // textViewFixed is visible only when the bottom is not open and background mode is true;
        // bottom open gives false at once, and bottom closed with a null background mode gives
        // false through safeUnbox.
        if ((dirtyFlags & 0x69L) != 0) {

            vmIsBottomOpenShowRecyclerViewVmIsBackgroundMode = (vmIsBottomOpenVmIsBottomOpenGetValueShowRecyclerView) ? (androidx.databinding.ViewDataBinding.safeUnbox(vmIsBackgroundModeGetValue)) : (false);
        }
        // Listeners are attached only on a full refresh (0x40), which the constructor triggers; a
        // new vm needs no reattaching because the callbacks read mVm at click time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.buttonCapture.setOnClickListener(mCallback1);
            this.buttonFilter.setOnClickListener(mCallback2);
            this.buttonFixed.setOnClickListener(mCallback4);
            this.buttonSilhouette.setOnClickListener(mCallback3);
        }
        // Runs for an orientation change, a new vm or a full refresh; all three rotatable buttons
        // get the same orientation value.
        if ((dirtyFlags & 0x70L) != 0) {

            me.talvalio.sovs.base.common.BindingAdapterKt.setRotation(this.buttonFilter, vmCurrentOrientationGetValue);
            me.talvalio.sovs.base.common.BindingAdapterKt.setRotation(this.buttonFixed, vmCurrentOrientationGetValue);
            me.talvalio.sovs.base.common.BindingAdapterKt.setRotation(this.buttonSilhouette, vmCurrentOrientationGetValue);
        }
        // buttonFixed, buttonSpaceFixed and textViewSpaceFixed are visible exactly when background
        // mode is true.
        if ((dirtyFlags & 0x68L) != 0) {

            me.talvalio.sovs.base.common.BindingAdapterKt.setVisibility(this.buttonFixed, showFilerAndSilhouette);
            me.talvalio.sovs.base.common.BindingAdapterKt.setVisibility(this.buttonSpaceFixed, showFilerAndSilhouette);
            me.talvalio.sovs.base.common.BindingAdapterKt.setVisibility(this.textViewSpaceFixed, showFilerAndSilhouette);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.containerHideRecyclerView.setClickable(androidxDatabindingViewDataBindingSafeUnboxVmIsBottomOpenGetValue);
            this.containerHideRecyclerView.setFocusable(androidxDatabindingViewDataBindingSafeUnboxVmIsBottomOpenGetValue);
            me.talvalio.sovs.base.common.BindingAdapterKt.setVisibility(this.textViewFilter, androidxDatabindingViewDataBindingSafeUnboxVmIsBottomOpenGetValue);
            me.talvalio.sovs.base.common.BindingAdapterKt.setVisibility(this.textViewSilhouette, androidxDatabindingViewDataBindingSafeUnboxVmIsBottomOpenGetValue);
        }
        if ((dirtyFlags & 0x63L) != 0) {

            me.talvalio.sovs.base.common.BindingAdapterKt.setVisibility(this.containerMode, containerModeShowFilerAndSilhouette);
        }
        // The LiveData object itself, not its current value, is passed to setCameraItems; with a
        // null vm it is null.
        if ((dirtyFlags & 0x64L) != 0) {

            me.talvalio.sovs.common.BindingAdapterKt.setCameraItems(this.recyclerViewCamera, cameraViewModelVmCurrentAdapterItemList);
        }
        if ((dirtyFlags & 0x69L) != 0) {

            me.talvalio.sovs.base.common.BindingAdapterKt.setVisibility(this.textViewFixed, vmIsBottomOpenShowRecyclerViewVmIsBackgroundMode);
        }
    }
    // callback impls
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        me.talvalio.sovs.base.camera.CameraViewModelContract vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // The null check and the call use the same local copy of mVm even if setVm runs in
        // between; with no view model the click does nothing. The other three click handlers
        // follow the same pattern.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.onClickCaptureButton();
        }
    }
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        me.talvalio.sovs.base.camera.CameraViewModelContract vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.onClickFilterButton();
        }
    }
    private void _internalCallbackOnClick3(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        me.talvalio.sovs.base.camera.CameraViewModelContract vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.onClickSilhouetteButton();
        }
    }
    private void _internalCallbackOnClick4(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        me.talvalio.sovs.base.camera.CameraViewModelContract vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.onClickFixedButton();
        }
    }

    /**
     * sourceId is the number given when the listener was built; numbers other than 1 to 4 fall
     * through and do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                _internalCallbackOnClick1( sourceId ,  callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick2( sourceId ,  callbackArg_0);
                break;
            }
            case 3: {
                _internalCallbackOnClick3( sourceId ,  callbackArg_0);
                break;
            }
            case 4: {
                _internalCallbackOnClick4( sourceId ,  callbackArg_0);
                break;
            }
        }
    }
}
