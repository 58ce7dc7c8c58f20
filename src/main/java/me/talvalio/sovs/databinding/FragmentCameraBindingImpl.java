/*
 * Concrete camera-fragment binding: it maps the inflated views, observes the view model's LiveData
 * values, pushes them into the views and writes seek-bar changes back. Every change source sets a
 * bit in mDirtyFlags: 0x1 to 0x1000 for the thirteen observed slots routed by onFieldChange,
 * 0x2000 for a new view model from setVm, and 0x4000 for invalidateAll. requestRebind schedules
 * executeBindings, which snapshots and clears the flags and updates only the views whose mask
 * matches. Three listener objects forward touch and click events to the view model, and the seven
 * included bindings are invalidated, given the lifecycle owner and executed after this binding's
 * own updates.
 */
package me.talvalio.sovs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;

import me.talvalio.sovs.R;
import me.talvalio.sovs.base.camera.CameraViewModelContract;
import me.talvalio.sovs.base.common.BindingAdapterKt;
import me.talvalio.sovs.base.databinding.CameraBaseBinding;
import me.talvalio.sovs.base.databinding.CameraFilterBinding;
import me.talvalio.sovs.base.databinding.CameraMoreBinding;
import me.talvalio.sovs.base.databinding.CameraTopBinding;

import org.syvifen.core.data.CameraPhase;

public class FragmentCameraBindingImpl extends FragmentCameraBinding implements me.talvalio.sovs.generated.callback.OnStartTrackingTouch.Listener, me.talvalio.sovs.generated.callback.OnStopTrackingTouch.Listener, me.talvalio.sovs.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized for the 17 view slots; setIncludes on slot 0, the root, places the
        // seven included layouts at slots 7 to 13, pairing names, slots and layout ids by position
        // in the three arrays.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"camera_base", "camera_additive", "camera_top", "camera_more", "camera_filter", "camera_tab", "camera_bottom"},
            new int[] {7, 8, 9, 10, 11, 12, 13},
            new int[] {R.layout.camera_base,
                R.layout.camera_additive,
                R.layout.camera_top,
                R.layout.camera_more,
                R.layout.camera_filter,
                R.layout.camera_tab,
                R.layout.camera_bottom});
        // Views located by id instead of by binding tag: the two guidelines and the bottom
        // container land in slots 14, 15 and 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline17, 14);
        sViewsWithIds.put(R.id.guideline18, 15);
        sViewsWithIds.put(R.id.container_bottom_hide, 16);
    }
    // views
    @NonNull
    private final VerticalSeekBar mboundView5;
    // listeners
    private final SeekBarBindingAdapter.OnStartTrackingTouch mCallback6;
    /**
     * Each listener object carries a source id and calls back into the matching _internalCallback
     * method on this class; the zoom bar uses the touch pair and buttonCancelBackground uses the
     * click listener.
     */
    private final SeekBarBindingAdapter.OnStopTrackingTouch mCallback5;
    private final View.OnClickListener mCallback7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView5androidProgressAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the brightness seek bar's progress back into vm.getCurrentBrightnessIntensity()
            int progress = FragmentCameraBindingImpl.this.mboundView5.getProgress();
            // vm
            CameraViewModelContract vm = mVm;
            // With no view model, or a view model whose getter returns null, the user's progress
            // is dropped and nothing is stored.
            if (vm != null) {
                MutableLiveData<Integer> vmCurrentBrightnessIntensity = vm.getCurrentBrightnessIntensity();
                if (vmCurrentBrightnessIntensity != null) {
                    // setValue fires the observer registered at slot 7, which sets bit 0x80 and
                    // schedules a rebind; SeekBarBindingAdapter.setProgress then finds the bar
                    // already at that progress and leaves it alone, so the write-back does not
                    // loop.
                    vmCurrentBrightnessIntensity.setValue(progress);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener seekBarZoomandroidProgressAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the zoom seek bar's progress back into vm.getCurrentZoomValue()
            int progress = FragmentCameraBindingImpl.this.seekBarZoom.getProgress();
            // vm
            CameraViewModelContract vm = mVm;
            // Same null handling as the brightness listener; the value stored here comes back
            // through slot 3 and bit 0x8.
            if (vm != null) {
                MutableLiveData<Integer> vmCurrentZoomValue = vm.getCurrentZoomValue();
                if (vmCurrentZoomValue != null) {
                    vmCurrentZoomValue.setValue(progress);
                }
            }
        }
    };

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x4000 alone;
     * that bit is included in every mask that guards a view update, so the first pass refreshes
     * everything.
     */
    private long mDirtyFlags = -1L;

    public FragmentCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 17-slot array using the include and
        // id tables above; the private constructor then casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable slots, matching the onFieldChange cases 0 through 12; the
        // slot order of the views passed up must match the mapping tables.
        super(bindingComponent, root, 13
            , (android.widget.Button) bindings[6]
            , (me.talvalio.sovs.databinding.CameraAdditiveBinding) bindings[8]
            , (CameraBaseBinding) bindings[7]
            , (me.talvalio.sovs.databinding.CameraBottomBinding) bindings[13]
            , (CameraFilterBinding) bindings[11]
            , (CameraMoreBinding) bindings[10]
            , (me.talvalio.sovs.databinding.CameraTabBinding) bindings[12]
            , (CameraTopBinding) bindings[9]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBarWrapper) bindings[4]
            , (android.widget.SeekBar) bindings[3]
            );
        // Clears the binding tags used to locate views during mapping; setRootTag then marks the
        // root so a later bind call on that view finds this binding.
        this.buttonCancelBackground.setTag(null);
        this.containerCameraParent.setTag(null);
        this.imageViewBackgroundModePreview.setTag(null);
        this.imageViewGridPreview.setTag(null);
        // The inner VerticalSeekBar is kept only in this class and receives the brightness
        // progress and the inverse listener, while visibility is set on the seekBarBrightness
        // wrapper.
        this.mboundView5 = (VerticalSeekBar) bindings[5];
        this.mboundView5.setTag(null);
        this.seekBarBrightness.setTag(null);
        this.seekBarZoom.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new me.talvalio.sovs.generated.callback.OnStartTrackingTouch(this, 2);
        mCallback5 = new me.talvalio.sovs.generated.callback.OnStopTrackingTouch(this, 1);
        mCallback7 = new me.talvalio.sovs.generated.callback.OnClickListener(this, 3);
        // Runs after every field is assigned, because invalidateAll touches the included bindings
        // and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR: 0x4000 already selects every update this binding
                // makes, so other pending bits add nothing. Each included binding is then
                // invalidated as well, and one rebind is requested for the whole tree.
                mDirtyFlags = 0x4000L;
        }
        cameraBase.invalidateAll();
        cameraAdditive.invalidateAll();
        cameraTop.invalidateAll();
        cameraMore.invalidateAll();
        cameraFilter.invalidateAll();
        cameraTab.invalidateAll();
        cameraBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own dirty bits are read under the lock; after that, any included binding with
            // pending work makes this binding report pending too.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cameraBase.hasPendingBindings()) {
            return true;
        }
        if (cameraAdditive.hasPendingBindings()) {
            return true;
        }
        if (cameraTop.hasPendingBindings()) {
            return true;
        }
        if (cameraMore.hasPendingBindings()) {
            return true;
        }
        if (cameraFilter.hasPendingBindings()) {
            return true;
        }
        if (cameraTab.hasPendingBindings()) {
            return true;
        }
        if (cameraBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the variable id that setVm also passes to notifyPropertyChanged; any other id
        // returns false so the caller knows this layout has no such variable.
        if (10 == variableId) {
            setVm((me.talvalio.sovs.base.camera.CameraViewModelContract) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable me.talvalio.sovs.base.camera.CameraViewModelContract Vm) {
        // The field is written before the flag, so the next executeBindings reads the new view
        // model; bit 0x2000 selects every LiveData re-read and the setVm calls on the included
        // bindings.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner, so its LiveData observers follow the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        cameraBase.setLifecycleOwner(lifecycleOwner);
        cameraAdditive.setLifecycleOwner(lifecycleOwner);
        cameraTop.setLifecycleOwner(lifecycleOwner);
        cameraMore.setLifecycleOwner(lifecycleOwner);
        cameraFilter.setLifecycleOwner(lifecycleOwner);
        cameraTab.setLifecycleOwner(lifecycleOwner);
        cameraBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n maps to dirty bit 1 << n, for example slot 7 to 0x80; slots 0 to 2, 5 and 8 to 10
        // are included bindings, and slots 3, 4, 6, 7, 11 and 12 are view model LiveData values
        // registered in executeBindings. Returning true asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCameraBase((CameraBaseBinding) object, fieldId);
            case 1 :
                return onChangeCameraTab((me.talvalio.sovs.databinding.CameraTabBinding) object, fieldId);
            case 2 :
                return onChangeCameraAdditive((me.talvalio.sovs.databinding.CameraAdditiveBinding) object, fieldId);
            case 3 :
                return onChangeVmCurrentZoomValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmIsGridMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeCameraMore((CameraMoreBinding) object, fieldId);
            case 6 :
                return onChangeVmCameraPhase((androidx.lifecycle.MutableLiveData<org.syvifen.core.data.CameraPhase>) object, fieldId);
            case 7 :
                return onChangeVmCurrentBrightnessIntensity((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeCameraBottom((me.talvalio.sovs.databinding.CameraBottomBinding) object, fieldId);
            case 9 :
                return onChangeCameraTop((CameraTopBinding) object, fieldId);
            case 10 :
                return onChangeCameraFilter((CameraFilterBinding) object, fieldId);
            case 11 :
                return onChangeVmIsMoreContainerOpen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeVmIsBrightnessMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCameraBase(CameraBaseBinding CameraBase, int fieldId) {
        // fieldId 0 means the whole object changed; any other field id is ignored and returns
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCameraTab(me.talvalio.sovs.databinding.CameraTabBinding CameraTab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCameraAdditive(me.talvalio.sovs.databinding.CameraAdditiveBinding CameraAdditive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentZoomValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmCurrentZoomValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsGridMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsGridMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCameraMore(CameraMoreBinding CameraMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCameraPhase(androidx.lifecycle.MutableLiveData<org.syvifen.core.data.CameraPhase> VmCameraPhase, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentBrightnessIntensity(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmCurrentBrightnessIntensity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCameraBottom(me.talvalio.sovs.databinding.CameraBottomBinding CameraBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCameraTop(CameraTopBinding CameraTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCameraFilter(CameraFilterBinding CameraFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsMoreContainerOpen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsMoreContainerOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsBrightnessMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsBrightnessMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot-and-clear under the lock means a change that arrives while views are being
        // updated sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm
        CameraViewModelContract vm = mVm;
        // Defaults used when the view model or one of its LiveData values is null: progress 0 and
        // false for every visibility flag.
        int vmCurrentZoomValueSafeUnbox = 0;
        boolean vmIsGridModeSafeUnbox = false;
        boolean vmCameraPhaseIsBackground1 = false;
        int vmCurrentBrightnessIntensitySafeUnbox = 0;
        boolean vmIsBrightnessModeSafeUnbox = false;
        Boolean vmIsMoreContainerOpenGetValue = null;
        boolean seekBarBrightnessVisible = false;

        // 0x78D8 is the union of the invalidate-all, new-vm and six LiveData bits, so nothing in
        // this block runs when only an included binding changed.
        if ((dirtyFlags & 0x78D8L) != 0) {
            if ((dirtyFlags & 0x6008L) != 0) {
                MutableLiveData<Integer> vmCurrentZoomValue = null;
                if (vm != null) {
                    vmCurrentZoomValue = vm.getCurrentZoomValue();
                }
                // Registering on each read moves the slot-3 observer to the current view model's
                // LiveData, or drops it when null; safeUnbox turns a null value into 0.
                updateLiveDataRegistration(3, vmCurrentZoomValue);
                vmCurrentZoomValueSafeUnbox = ViewDataBinding.safeUnbox(vmCurrentZoomValue != null ? vmCurrentZoomValue.getValue() : null);
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                MutableLiveData<Boolean> vmIsGridMode = null;
                if (vm != null) {
                    vmIsGridMode = vm.isGridMode();
                }
                updateLiveDataRegistration(4, vmIsGridMode);
                vmIsGridModeSafeUnbox = ViewDataBinding.safeUnbox(vmIsGridMode != null ? vmIsGridMode.getValue() : null);
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                MutableLiveData<CameraPhase> vmCameraPhase = null;
                if (vm != null) {
                    vmCameraPhase = vm.getCameraPhase();
                }
                updateLiveDataRegistration(6, vmCameraPhase);
                // Because the comparison uses ==, a null phase or a null LiveData both give false,
                // not an exception.
                vmCameraPhaseIsBackground1 = (vmCameraPhase != null ? vmCameraPhase.getValue() : null) == CameraPhase.BACKGROUND1;
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                MutableLiveData<Integer> vmCurrentBrightnessIntensity = null;
                if (vm != null) {
                    vmCurrentBrightnessIntensity = vm.getCurrentBrightnessIntensity();
                }
                updateLiveDataRegistration(7, vmCurrentBrightnessIntensity);
                vmCurrentBrightnessIntensitySafeUnbox = ViewDataBinding.safeUnbox(vmCurrentBrightnessIntensity != null ? vmCurrentBrightnessIntensity.getValue() : null);
            }
            // 0x7800 covers both the brightness-mode bit and the more-container bit, because the
            // brightness bar's visibility depends on both values; a change to either recomputes
            // both.
            if ((dirtyFlags & 0x7800L) != 0) {
                MutableLiveData<Boolean> vmIsBrightnessMode = null;
                if (vm != null) {
                    vmIsBrightnessMode = vm.isBrightnessMode();
                }
                updateLiveDataRegistration(12, vmIsBrightnessMode);
                vmIsBrightnessModeSafeUnbox = ViewDataBinding.safeUnbox(vmIsBrightnessMode != null ? vmIsBrightnessMode.getValue() : null);
                // vm.isMoreContainerOpen() is only read while brightness mode is on
                if (vmIsBrightnessModeSafeUnbox) {
                    // 0x10000 and 0x8000 sit above every stored bit and live only in this local
                    // copy, recording which side of the brightness condition was taken.
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
            }
        }

        if ((dirtyFlags & 0x10000L) != 0) {
            MutableLiveData<Boolean> vmIsMoreContainerOpen = null;
            if (vm != null) {
                vmIsMoreContainerOpen = vm.isMoreContainerOpen();
            }
            updateLiveDataRegistration(11, vmIsMoreContainerOpen);
            if (vmIsMoreContainerOpen != null) {
                vmIsMoreContainerOpenGetValue = vmIsMoreContainerOpen.getValue();
            }
        }
        if ((dirtyFlags & 0x7800L) != 0) {
            // Example: brightness mode true with the more-container value null gives
            // safeUnbox(null) = false; brightness mode false gives false whatever the
            // more-container value is.
            seekBarBrightnessVisible = ViewDataBinding.safeUnbox(vmIsBrightnessModeSafeUnbox ? vmIsMoreContainerOpenGetValue : Boolean.FALSE);
        }

        // batch finished
        if ((dirtyFlags & 0x4000L) != 0) {
            // Listeners do not depend on the view model, so they are attached only on a full pass;
            // the brightness bar gets just the inverse listener, while the zoom bar also gets the
            // start and stop touch callbacks.
            this.buttonCancelBackground.setOnClickListener(mCallback7);
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.mboundView5, null, null, null, mboundView5androidProgressAttrChanged);
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekBarZoom, mCallback6, mCallback5, null, seekBarZoomandroidProgressAttrChanged);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
                // Six included bindings receive the view model whenever it changes or on a full
                // pass; each then schedules its own update.
                this.cameraAdditive.setVm(mVm);
                this.cameraBottom.setVm(mVm);
                this.cameraFilter.setVm(mVm);
                this.cameraMore.setVm(mVm);
                this.cameraTab.setVm(mVm);
                this.cameraTop.setVm(mVm);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
                // Visibility follows the boolean computed above and is sent only when the phase
                // LiveData, the view model or a full pass is marked.
                BindingAdapterKt.setVisibility(this.imageViewBackgroundModePreview, vmCameraPhaseIsBackground1);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
                BindingAdapterKt.setVisibility(this.imageViewGridPreview, vmIsGridModeSafeUnbox);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
                // Progress goes to the inner VerticalSeekBar, while visibility goes to the wrapper
                // a few lines below.
                SeekBarBindingAdapter.setProgress(this.mboundView5, vmCurrentBrightnessIntensitySafeUnbox);
        }
        if ((dirtyFlags & 0x7800L) != 0) {
                BindingAdapterKt.setVisibility(this.seekBarBrightness, seekBarBrightnessVisible);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
                SeekBarBindingAdapter.setProgress(this.seekBarZoom, vmCurrentZoomValueSafeUnbox);
        }
        // Included bindings run after this binding's own view updates, in the same order in which
        // invalidateAll marks them.
        executeBindingsOn(cameraBase);
        executeBindingsOn(cameraAdditive);
        executeBindingsOn(cameraTop);
        executeBindingsOn(cameraMore);
        executeBindingsOn(cameraFilter);
        executeBindingsOn(cameraTab);
        executeBindingsOn(cameraBottom);
    }
    // Listener Stub Implementations
    // callback impl #2
    @Override
    public final void _internalCallbackOnStartTrackingTouch(int sourceId , android.widget.SeekBar callbackArg_0) {
        // localize variables for thread safety
        // vm
        me.talvalio.sovs.base.camera.CameraViewModelContract vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // mVm is read once into a local, so a concurrent setVm(null) cannot clear it between the
        // null check and the call; sourceId is not needed because only the zoom bar uses this
        // callback.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onZoomChangeStart();
        }
    }
    // callback impl #1
    @Override
    public final void _internalCallbackOnStopTrackingTouch(int sourceId , android.widget.SeekBar callbackArg_0) {
        // localize variables for thread safety
        // vm
        me.talvalio.sovs.base.camera.CameraViewModelContract vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Same single read of mVm as the start callback; with no view model the touch release is
        // ignored.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onZoomChangeStop();
        }
    }
    // callback impl #3
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        me.talvalio.sovs.base.camera.CameraViewModelContract vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // With no view model set, a tap on buttonCancelBackground does nothing; the single read of
        // mVm keeps the check and the call on the same object.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onClickCancelBackgroundButton();
        }
    }
}
