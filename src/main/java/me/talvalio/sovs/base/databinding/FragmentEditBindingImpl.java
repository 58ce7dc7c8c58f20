/*
 * Binds an editing screen's layout to an EditViewModel and an AlbumViewModel. The setters and the
 * LiveData change callbacks set bits in mDirtyFlags. executeBindings later takes and clears those
 * bits, re-reads only the values whose bits are set, and pushes them into views as visibility,
 * tint colours, a RecyclerView adapter and album items. Fourteen click listeners share one
 * dispatcher, _internalCallbackOnClick, which routes a numeric source id to a view-model method.
 * The two included layouts, the seekbar and the adjustment panel, receive the same view model,
 * lifecycle owner and invalidation as this binding, and they run their own bindings after the
 * parent's.
 */
package me.talvalio.sovs.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.talvalio.sovs.base.BR;

/**
 * Implementing the callback Listener interface lets every click wrapper created in the constructor
 * hold this binding and report back with its own numeric id, so one method serves all fourteen
 * buttons.
 */
public class FragmentEditBindingImpl extends FragmentEditBinding implements me.talvalio.sovs.base.generated.callback.OnClickListener.Listener {

    /**
     * Describes which slots of the 38-entry bindings array hold included layouts; its size must
     * match the 38 passed to mapBindings in the public constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root ConstraintLayout) includes album_seekbar, whose binding is stored at
        // slot 26. Slot 13 (the FrameLayout kept as mboundView13) includes album_adjustment,
        // stored at slot 27.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(0, 
            new String[] {"album_seekbar"},
            new int[] {26},
            new int[] {me.talvalio.sovs.base.R.layout.album_seekbar});
        sIncludes.setIncludes(13, 
            new String[] {"album_adjustment"},
            new int[] {27},
            new int[] {me.talvalio.sovs.base.R.layout.album_adjustment});
        // Maps view ids that appear in no binding expression to slots 28 to 37. This is how
        // mapBindings places the guidelines, the two plain Views and the three blur containers at
        // the indices the super call below reads, for example guideline6 at slot 28.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(me.talvalio.sovs.base.R.id.guideline6, 28);
        sViewsWithIds.put(me.talvalio.sovs.base.R.id.guideline7, 29);
        sViewsWithIds.put(me.talvalio.sovs.base.R.id.view3, 30);
        sViewsWithIds.put(me.talvalio.sovs.base.R.id.view6, 31);
        sViewsWithIds.put(me.talvalio.sovs.base.R.id.guideline5, 32);
        sViewsWithIds.put(me.talvalio.sovs.base.R.id.guideline8, 33);
        sViewsWithIds.put(me.talvalio.sovs.base.R.id.container_blur_none, 34);
        sViewsWithIds.put(me.talvalio.sovs.base.R.id.container_blur_radial, 35);
        sViewsWithIds.put(me.talvalio.sovs.base.R.id.container_blur_linear, 36);
        sViewsWithIds.put(me.talvalio.sovs.base.R.id.guideline, 37);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView13;
    /**
     * Included adjustment-panel binding. Unlike the other mboundView fields, its suffix is not its
     * slot: it comes from bindings[27], while the FrameLayout that hosts it is mboundView13 at
     * slot 13.
     */
    @NonNull
    private final me.talvalio.sovs.base.databinding.AlbumAdjustmentBinding mboundView131;
    @NonNull
    private final android.widget.ImageButton mboundView15;
    @NonNull
    private final android.widget.ImageButton mboundView16;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView17;
    @NonNull
    private final android.widget.ImageButton mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.ImageButton mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.ImageButton mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each listener pairs this binding with a fixed source id. For example, mCallback19 carries id
     * 1, executeBindings sets it on buttonEditBack, and _internalCallbackOnClick turns id 1 into
     * vm.onClickBackButton().
     */
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback22;

    /**
     * mapBindings walks the inflated root once and fills a 38-slot array, using sIncludes and
     * sViewsWithIds to decide which object lands in which slot. The private constructor then picks
     * the views out by index.
     */
    public FragmentEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable local fields; it matches localFieldId 0 to 7 handled
        // in onFieldChange. Each cast relies on the slot layout produced by mapBindings, so
        // changing the layout without changing these indices would cast the wrong view.
        super(bindingComponent, root, 8
            , (me.talvalio.sovs.base.databinding.AlbumSeekbarBinding) bindings[26]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[37]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (android.widget.ImageButton) bindings[25]
            , (android.widget.ImageButton) bindings[24]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (me.talvalio.sovs.base.widget.SOVSLoadingView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[31]
            );
        this.buttonDelete.setTag(null);
        this.buttonEdit.setTag(null);
        this.buttonEditBack.setTag(null);
        this.buttonEditClose.setTag(null);
        this.buttonEditPop.setTag(null);
        this.buttonEditSave.setTag(null);
        this.buttonShare.setTag(null);
        this.containerPicture.setTag(null);
        this.imageButton11.setTag(null);
        this.imageButton12.setTag(null);
        this.imageViewEdit.setTag(null);
        this.linearLayout2.setTag(null);
        this.loadingView.setTag(null);
        // Views that the superclass does not hold are captured here from their slots, for example
        // mboundView15 from bindings[15].
        this.mboundView13 = (android.widget.FrameLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView131 = (me.talvalio.sovs.base.databinding.AlbumAdjustmentBinding) bindings[27];
        // Registers the included adjustment binding as a child of this one, so that it is tied to
        // this binding rather than standing alone.
        setContainedBinding(this.mboundView131);
        this.mboundView15 = (android.widget.ImageButton) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageButton) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ImageButton) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.ImageButton) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.ImageButton) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerViewEdit.setTag(null);
        this.recyclerViewFilterEdit.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the root.
        setRootTag(root);
        // listeners
        mCallback27 = new me.talvalio.sovs.base.generated.callback.OnClickListener(this, 9);
        // Ids run from 1 to 14 with no gaps or repeats across the fourteen listeners. The ids are
        // the sourceId values matched by the switch in _internalCallbackOnClick, so renumbering
        // one here requires the same change there.
        mCallback30 = new me.talvalio.sovs.base.generated.callback.OnClickListener(this, 12);
        mCallback28 = new me.talvalio.sovs.base.generated.callback.OnClickListener(this, 10);
        mCallback32 = new me.talvalio.sovs.base.generated.callback.OnClickListener(this, 14);
        mCallback31 = new me.talvalio.sovs.base.generated.callback.OnClickListener(this, 13);
        mCallback25 = new me.talvalio.sovs.base.generated.callback.OnClickListener(this, 7);
        mCallback26 = new me.talvalio.sovs.base.generated.callback.OnClickListener(this, 8);
        mCallback23 = new me.talvalio.sovs.base.generated.callback.OnClickListener(this, 5);
        mCallback19 = new me.talvalio.sovs.base.generated.callback.OnClickListener(this, 1);
        mCallback24 = new me.talvalio.sovs.base.generated.callback.OnClickListener(this, 6);
        mCallback21 = new me.talvalio.sovs.base.generated.callback.OnClickListener(this, 3);
        mCallback29 = new me.talvalio.sovs.base.generated.callback.OnClickListener(this, 11);
        mCallback20 = new me.talvalio.sovs.base.generated.callback.OnClickListener(this, 2);
        mCallback22 = new me.talvalio.sovs.base.generated.callback.OnClickListener(this, 4);
        // Must come last: it sets flag 0x400, so the first executeBindings pass fills every view
        // and attaches all click listeners, which happens only under that flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the initial all-ones value with flag 10
                // alone. Every mask tested in executeBindings (0x5cf, 0x500, 0x501, 0x502, 0x504,
                // 0x508, 0x540, 0x580, 0x610 and 0x400) contains 0x400, so this one bit forces a
                // complete pass.
                mDirtyFlags = 0x400L;
        }
        // The included bindings keep their own dirty state, so a full refresh has to reach them
        // explicitly before requestRebind schedules the pass.
        albumSeekbar.invalidateAll();
        mboundView131.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either included binding still has dirty bits. A
        // caller can then tell whether an executePendingBindings call would change anything.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (albumSeekbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView131.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only the vm and albumVm variable ids and returns false for any other id so the
        // caller knows it was not consumed. A value of the wrong type fails with
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((me.talvalio.sovs.base.presentation.album.edit.EditViewModel) variable);
        }
        else if (BR.albumVm == variableId) {
            setAlbumVm((me.talvalio.sovs.base.presentation.album.AlbumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x100, which appears in every vm-related mask (0x5cf, 0x500 to 0x580) but not in
     * 0x400 or 0x610. Replacing the view model therefore re-reads and re-registers all of its
     * LiveData but does not reattach listeners; those read mVm at click time anyway.
     */
    public void setVm(@Nullable me.talvalio.sovs.base.presentation.album.edit.EditViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Flag 0x200 appears only in mask 0x610, so a new album view model triggers just the
     * album-items block and leaves the vm-driven views untouched.
     */
    public void setAlbumVm(@Nullable me.talvalio.sovs.base.presentation.album.AlbumViewModel AlbumVm) {
        this.mAlbumVm = AlbumVm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.albumVm);
        super.requestRebind();
    }

    /**
     * Passes the owner on to both included bindings so their LiveData observation follows the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        albumSeekbar.setLifecycleOwner(lifecycleOwner);
        mboundView131.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 is
        // the blur mode, 1 filter mode, 2 edit mode, 3 adjustment mode, 4 album items, 6
        // adjustment mode value and 7 loading. Slot 5 is the included seekbar binding. Returning
        // false for an unknown id means no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCurrentBlurMode((androidx.lifecycle.MutableLiveData<me.talvalio.sovs.base.presentation.album.edit.EditViewModel.EditBlurMode>) object, fieldId);
            case 1 :
                return onChangeVmIsFilterMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsEditMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmIsAdjustmentMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeAlbumVmAlbumItems((androidx.lifecycle.MutableLiveData<java.util.List<me.talvalio.sovs.base.presentation.album.AlbumItem>>) object, fieldId);
            case 5 :
                return onChangeAlbumSeekbar((me.talvalio.sovs.base.databinding.AlbumSeekbarBinding) object, fieldId);
            case 6 :
                return onChangeVmCurrentAdjustmentMode((androidx.lifecycle.MutableLiveData<org.syvifen.core.imageprocessing.Adjustment.AdjustmentMode>) object, fieldId);
            case 7 :
                return onChangeVmIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Every onChange handler follows the same rule: only a BR._all notification marks its bit, for
     * example 0x1 here, and returns true. Any other fieldId returns false and leaves the flags
     * unchanged.
     */
    private boolean onChangeVmCurrentBlurMode(androidx.lifecycle.MutableLiveData<me.talvalio.sovs.base.presentation.album.edit.EditViewModel.EditBlurMode> VmCurrentBlurMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsFilterMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsFilterMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsEditMode(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsEditMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsAdjustmentMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsAdjustmentMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlbumVmAlbumItems(androidx.lifecycle.MutableLiveData<java.util.List<me.talvalio.sovs.base.presentation.album.AlbumItem>> AlbumVmAlbumItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlbumSeekbar(me.talvalio.sovs.base.databinding.AlbumSeekbarBinding AlbumSeekbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentAdjustmentMode(androidx.lifecycle.MutableLiveData<org.syvifen.core.imageprocessing.Adjustment.AdjustmentMode> VmCurrentAdjustmentMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags in one locked step. A change arriving while views are being
        // updated then sets a fresh bit for the next pass instead of being wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each view model once into a local, so the whole pass works with one consistent
        // pair even if a setter replaces a field in the meantime.
        me.talvalio.sovs.base.presentation.album.edit.EditViewModel vm = mVm;
        me.talvalio.sovs.base.presentation.album.AlbumViewModel albumVm = mAlbumVm;
        me.talvalio.sovs.base.presentation.album.edit.EditAdapter vmEditAdapter = null;
        androidx.lifecycle.MutableLiveData<me.talvalio.sovs.base.presentation.album.edit.EditViewModel.EditBlurMode> vmCurrentBlurMode = null;
        me.talvalio.sovs.base.presentation.album.edit.EditViewModel.EditBlurMode vmCurrentBlurModeGetValue = null;
        boolean vmCurrentBlurModeNone = false;
        boolean vmCurrentBlurModeRadial = false;
        boolean vmCurrentBlurModeLinear = false;
        int mboundView18Color = 0;
        int mboundView19Color = 0;
        int mboundView20Color = 0;
        int mboundView21Color = 0;
        int mboundView22Color = 0;
        int mboundView23Color = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsFilterMode = null;
        boolean vmIsFilterModeUnbox = false;
        int mboundView15Color = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsEditMode = null;
        boolean vmIsEditModeUnbox = false;
        boolean vmIsEditModeInverted = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsAdjustmentMode = null;
        boolean vmIsAdjustmentModeUnbox = false;
        int mboundView16Color = 0;
        androidx.lifecycle.MutableLiveData<org.syvifen.core.imageprocessing.Adjustment.AdjustmentMode> vmCurrentAdjustmentMode = null;
        org.syvifen.core.imageprocessing.Adjustment.AdjustmentMode vmCurrentAdjustmentModeGetValue = null;
        boolean vmCurrentAdjustmentModeBlur = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsLoading = null;
        boolean vmIsLoadingUnbox = false;
        androidx.lifecycle.MutableLiveData<java.util.List<me.talvalio.sovs.base.presentation.album.AlbumItem>> albumVmAlbumItems = null;
        java.util.List<me.talvalio.sovs.base.presentation.album.AlbumItem> albumVmAlbumItemsGetValue = null;

        // Mask 0x5cf gathers every vm-related bit (0x1, 0x2, 0x4, 0x8, 0x40, 0x80, 0x100) plus
        // 0x400. The albumVm bits 0x10 and 0x200 are left out because album items are handled in a
        // separate block further down.
        if ((dirtyFlags & 0x5cfL) != 0) {


            // The edit adapter depends only on which vm is set, not on any LiveData, so only 0x100
            // or a full invalidate (0x400) re-reads it.
            if ((dirtyFlags & 0x500L) != 0) {

                    if (vm != null) {
                        // read vm.getEditAdapter()
                        vmEditAdapter = vm.getEditAdapter();
                    }
            }

            if ((dirtyFlags & 0x501L) != 0) {

                    if (vm != null) {
                        // read vm.getCurrentBlurMode()
                        vmCurrentBlurMode = vm.getCurrentBlurMode();
                    }
                    // Registers the blur-mode LiveData as local field 0. When its value changes,
                    // onFieldChange(0) sets 0x1, and the next pass re-enters this block. With no
                    // vm, the value passed here is null.
                    updateLiveDataRegistration(0, vmCurrentBlurMode);


                    // If the vm or its LiveData is null, the value stays null and all three
                    // comparisons below are false, so every blur option is tinted inactive.
                    if (vmCurrentBlurMode != null) {
                        // read vm.getCurrentBlurMode().getValue()
                        vmCurrentBlurModeGetValue = vmCurrentBlurMode.getValue();
                    }


                    // read vm.getCurrentBlurMode().getValue() == me.talvalio.sovs.base.presentation.album.edit.EditViewModel.EditBlurMode.NONE
                    vmCurrentBlurModeNone = (vmCurrentBlurModeGetValue) == (me.talvalio.sovs.base.presentation.album.edit.EditViewModel.EditBlurMode.NONE);
                    // read vm.getCurrentBlurMode().getValue() == me.talvalio.sovs.base.presentation.album.edit.EditViewModel.EditBlurMode.RADIAL
                    vmCurrentBlurModeRadial = (vmCurrentBlurModeGetValue) == (me.talvalio.sovs.base.presentation.album.edit.EditViewModel.EditBlurMode.RADIAL);
                    // read vm.getCurrentBlurMode().getValue() == me.talvalio.sovs.base.presentation.album.edit.EditViewModel.EditBlurMode.LINEAR
                    vmCurrentBlurModeLinear = (vmCurrentBlurModeGetValue) == (me.talvalio.sovs.base.presentation.album.edit.EditViewModel.EditBlurMode.LINEAR);
                if((dirtyFlags & 0x501L) != 0) {
                    if(vmCurrentBlurModeNone) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x501L) != 0) {
                    if(vmCurrentBlurModeRadial) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x501L) != 0) {
                    if(vmCurrentBlurModeLinear) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // Each blur option's button and label share one colour. For example, with the
                    // value RADIAL, only mboundView20 and mboundView21 get colorBlack, and the
                    // NONE and LINEAR pairs get inactive.
                    mboundView18Color = getColorFromResource(this.mboundView18, vmCurrentBlurModeNone ? me.talvalio.sovs.base.R.color.colorBlack : me.talvalio.sovs.base.R.color.inactive);
                    mboundView19Color = getColorFromResource(this.mboundView19, vmCurrentBlurModeNone ? me.talvalio.sovs.base.R.color.colorBlack : me.talvalio.sovs.base.R.color.inactive);
                    mboundView20Color = getColorFromResource(this.mboundView20, vmCurrentBlurModeRadial ? me.talvalio.sovs.base.R.color.colorBlack : me.talvalio.sovs.base.R.color.inactive);
                    mboundView21Color = getColorFromResource(this.mboundView21, vmCurrentBlurModeRadial ? me.talvalio.sovs.base.R.color.colorBlack : me.talvalio.sovs.base.R.color.inactive);
                    mboundView22Color = getColorFromResource(this.mboundView22, vmCurrentBlurModeLinear ? me.talvalio.sovs.base.R.color.colorBlack : me.talvalio.sovs.base.R.color.inactive);
                    mboundView23Color = getColorFromResource(this.mboundView23, vmCurrentBlurModeLinear ? me.talvalio.sovs.base.R.color.colorBlack : me.talvalio.sovs.base.R.color.inactive);
            }

            // Filter mode reaches this block through 0x2 (its LiveData changed), 0x100 (new vm) or
            // 0x400 (full refresh), and re-registers the LiveData as local field 1 each time.
            if ((dirtyFlags & 0x502L) != 0) {

                    if (vm != null) {
                        // read vm.isFilterMode()
                        vmIsFilterMode = vm.isFilterMode();
                    }
                    updateLiveDataRegistration(1, vmIsFilterMode);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isFilterMode().getValue())
                    vmIsFilterModeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmIsFilterMode != null ? vmIsFilterMode.getValue() : null);
                if((dirtyFlags & 0x502L) != 0) {
                    if(vmIsFilterModeUnbox) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // safeUnbox turns a null vm, null LiveData or null value into false, so with
                    // nothing loaded the filter button is tinted edit_inactive rather than
                    // colorBlack.
                    if (vmIsFilterModeUnbox) {
                        mboundView15Color = getColorFromResource(this.mboundView15, me.talvalio.sovs.base.R.color.colorBlack);
                    }
                    else {
                        mboundView15Color = getColorFromResource(this.mboundView15, me.talvalio.sovs.base.R.color.edit_inactive);
                    }
            }

            // Edit mode reads a read-only LiveData. The inverted value is simply the negation of
            // the unboxed one: a null or false value gives inverted true.
            if ((dirtyFlags & 0x504L) != 0) {

                    if (vm != null) {
                        // read vm.isEditMode()
                        vmIsEditMode = vm.isEditMode();
                    }
                    updateLiveDataRegistration(2, vmIsEditMode);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isEditMode().getValue())
                    vmIsEditModeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmIsEditMode != null ? vmIsEditMode.getValue() : null);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(vm.isEditMode().getValue()))
                    vmIsEditModeInverted = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!vmIsEditModeUnbox));
            }

            // Adjustment mode only drives the adjustment button's tint. For example, true selects
            // colorBlack and false or null selects edit_inactive.
            if ((dirtyFlags & 0x508L) != 0) {

                    if (vm != null) {
                        // read vm.isAdjustmentMode()
                        vmIsAdjustmentMode = vm.isAdjustmentMode();
                    }
                    updateLiveDataRegistration(3, vmIsAdjustmentMode);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isAdjustmentMode().getValue())
                    vmIsAdjustmentModeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmIsAdjustmentMode != null ? vmIsAdjustmentMode.getValue() : null);
                if((dirtyFlags & 0x508L) != 0) {
                    if(vmIsAdjustmentModeUnbox) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    mboundView16Color = getColorFromResource(this.mboundView16, vmIsAdjustmentModeUnbox ? me.talvalio.sovs.base.R.color.colorBlack : me.talvalio.sovs.base.R.color.edit_inactive);
            }

            // The blur options container is shown only when the current adjustment mode is exactly
            // BLUR. Any other mode, or a null vm or value, yields false.
            if ((dirtyFlags & 0x540L) != 0) {

                    if (vm != null) {
                        // read vm.getCurrentAdjustmentMode()
                        vmCurrentAdjustmentMode = vm.getCurrentAdjustmentMode();
                    }
                    updateLiveDataRegistration(6, vmCurrentAdjustmentMode);


                    if (vmCurrentAdjustmentMode != null) {
                        // read vm.getCurrentAdjustmentMode().getValue()
                        vmCurrentAdjustmentModeGetValue = vmCurrentAdjustmentMode.getValue();
                    }


                    // read vm.getCurrentAdjustmentMode().getValue() == org.syvifen.core.imageprocessing.Adjustment.AdjustmentMode.BLUR
                    vmCurrentAdjustmentModeBlur = (vmCurrentAdjustmentModeGetValue) == (org.syvifen.core.imageprocessing.Adjustment.AdjustmentMode.BLUR);
            }

            // The loading flag is registered as local field 7. Its unboxed value both toggles the
            // loading animation and sets the loading view's visibility further down.
            if ((dirtyFlags & 0x580L) != 0) {

                    if (vm != null) {
                        // read vm.isLoading()
                        vmIsLoading = vm.isLoading();
                    }
                    updateLiveDataRegistration(7, vmIsLoading);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isLoading().getValue())
                    vmIsLoadingUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLoading != null ? vmIsLoading.getValue() : null);
            }
        }
        // Runs for 0x10 (items LiveData changed), 0x200 (new album vm) or 0x400 (full refresh). It
        // sits outside the 0x5cf block because none of these bits are in that mask.
        if ((dirtyFlags & 0x610L) != 0) {

                if (albumVm != null) {
                    // read albumVm.getAlbumItems()
                    albumVmAlbumItems = albumVm.getAlbumItems();
                }
                updateLiveDataRegistration(4, albumVmAlbumItems);


                if (albumVmAlbumItems != null) {
                    // read albumVm.getAlbumItems().getValue()
                    albumVmAlbumItemsGetValue = albumVmAlbumItems.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x500L) != 0) {

            // Both included bindings receive the same vm whenever its identity changes or on a
            // full refresh. Their own passes then run through executeBindingsOn at the end of this
            // method.
            this.albumSeekbar.setVm(vm);
            this.mboundView131.setVm(vm);
            me.talvalio.sovs.base.common.BindingAdapterKt.setAdapterBinding(this.recyclerViewEdit, vmEditAdapter);
        }
        // Listeners are attached only on a full invalidate. Because each click looks up mVm when
        // it happens, a later setVm needs no reattachment.
        if ((dirtyFlags & 0x400L) != 0) {

            this.buttonDelete.setOnClickListener(mCallback25);
            this.buttonEdit.setOnClickListener(mCallback24);
            this.buttonEditBack.setOnClickListener(mCallback19);
            this.buttonEditClose.setOnClickListener(mCallback20);
            this.buttonEditPop.setOnClickListener(mCallback21);
            this.buttonEditSave.setOnClickListener(mCallback22);
            this.buttonShare.setOnClickListener(mCallback23);
            this.imageButton11.setOnClickListener(mCallback32);
            this.imageButton12.setOnClickListener(mCallback31);
            this.mboundView15.setOnClickListener(mCallback26);
            this.mboundView16.setOnClickListener(mCallback27);
            this.mboundView18.setOnClickListener(mCallback28);
            this.mboundView20.setOnClickListener(mCallback29);
            this.mboundView22.setOnClickListener(mCallback30);
        }
        // Worked case: with isEditMode true, the close and save buttons, imageViewEdit,
        // linearLayout2 and the filter button get true. The back and pop buttons and mboundView8
        // get false, and scroll mode on recyclerViewEdit is set to false.
        if ((dirtyFlags & 0x504L) != 0) {

            me.talvalio.sovs.base.common.BindingAdapterKt.setVisibility(this.buttonEditBack, vmIsEditModeInverted);
            me.talvalio.sovs.base.common.BindingAdapterKt.setVisibility(this.buttonEditClose, vmIsEditModeUnbox);
            me.talvalio.sovs.base.common.BindingAdapterKt.setVisibility(this.buttonEditPop, vmIsEditModeInverted);
            me.talvalio.sovs.base.common.BindingAdapterKt.setVisibility(this.buttonEditSave, vmIsEditModeUnbox);
            me.talvalio.sovs.base.common.BindingAdapterKt.setVisibility(this.imageViewEdit, vmIsEditModeUnbox);
            me.talvalio.sovs.base.common.BindingAdapterKt.setVisibility(this.linearLayout2, vmIsEditModeUnbox);
            me.talvalio.sovs.base.common.BindingAdapterKt.setVisibility(this.mboundView15, vmIsEditModeUnbox);
            me.talvalio.sovs.base.common.BindingAdapterKt.setVisibility(this.mboundView8, vmIsEditModeInverted);
            me.talvalio.sovs.base.common.BindingAdapterKt.setScrollMode(this.recyclerViewEdit, vmIsEditModeInverted);
        }
        if ((dirtyFlags & 0x580L) != 0) {

            // Both calls take the same unboxed flag, so the loading animation and the loading
            // view's visibility always switch together.
            me.talvalio.sovs.base.widget.SOVSLoadingViewKt.setAnim(this.loadingView, vmIsLoadingUnbox);
            me.talvalio.sovs.base.common.BindingAdapterKt.setVisibility(this.loadingView, vmIsLoadingUnbox);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            // The filter list's visibility follows the same boolean that chose the filter button's
            // tint, so the two stay in step.
            me.talvalio.sovs.base.common.BindingAdapterKt.setColorFilterWithColor(this.mboundView15, mboundView15Color);
            me.talvalio.sovs.base.common.BindingAdapterKt.setVisibility(this.recyclerViewFilterEdit, vmIsFilterModeUnbox);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            me.talvalio.sovs.base.common.BindingAdapterKt.setColorFilterWithColor(this.mboundView16, mboundView16Color);
        }
        if ((dirtyFlags & 0x540L) != 0) {

            // True only for AdjustmentMode.BLUR, as computed in the 0x540 block above.
            me.talvalio.sovs.base.common.BindingAdapterKt.setVisibility(this.mboundView17, vmCurrentAdjustmentModeBlur);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            // ImageButtons go through setColorFilterWithColor and TextViews through
            // setColorFilter. Each button and label pair (18/19, 20/21, 22/23) receives the single
            // colour chosen for its blur mode.
            me.talvalio.sovs.base.common.BindingAdapterKt.setColorFilterWithColor(this.mboundView18, mboundView18Color);
            me.talvalio.sovs.base.common.BindingAdapterKt.setColorFilter(this.mboundView19, mboundView19Color);
            me.talvalio.sovs.base.common.BindingAdapterKt.setColorFilterWithColor(this.mboundView20, mboundView20Color);
            me.talvalio.sovs.base.common.BindingAdapterKt.setColorFilter(this.mboundView21, mboundView21Color);
            me.talvalio.sovs.base.common.BindingAdapterKt.setColorFilterWithColor(this.mboundView22, mboundView22Color);
            me.talvalio.sovs.base.common.BindingAdapterKt.setColorFilter(this.mboundView23, mboundView23Color);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // Hands the LiveData itself, not its current value, to the adapter helper for
            // recyclerViewEdit.
            me.talvalio.sovs.base.common.BindingAdapterKt.setAlbumItems(this.recyclerViewEdit, albumVmAlbumItems);
        }
        // Runs the included bindings only after this pass has given them the current vm, so their
        // first pass does not see a stale or missing view model.
        executeBindingsOn(albumSeekbar);
        executeBindingsOn(mboundView131);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm.onClickCameraButton()
        boolean vmJavaLangObjectNull = false;
        // vm.onClickAdjustmentButton()
        boolean vmJavaLangObjectNull1 = false;
        // vm != null
        boolean vmJavaLangObjectNull2 = false;
        // vm.onClickBackButton()
        boolean vmJavaLangObjectNull3 = false;
        // vm.onClickDeleteButton()
        boolean vmJavaLangObjectNull4 = false;
        // vm != null
        boolean vmJavaLangObjectNull5 = false;
        // vm
        me.talvalio.sovs.base.presentation.album.edit.EditViewModel vm = mVm;
        // vm.onClickBlurCloseButton()
        boolean vmJavaLangObjectNull6 = false;
        // vm.onClickSaveButton()
        boolean vmJavaLangObjectNull7 = false;
        // vm.onClickEditButton()
        boolean vmJavaLangObjectNull8 = false;
        // vm != null
        boolean vmJavaLangObjectNull9 = false;
        // vm.onClickBlurSaveButton()
        boolean vmJavaLangObjectNull10 = false;
        // vm.onClickEditCloseButton()
        boolean vmJavaLangObjectNull11 = false;
        // vm != null
        boolean vmJavaLangObjectNull12 = false;
        // vm.onClickFilterButton()
        boolean vmJavaLangObjectNull13 = false;
        // vm.onClickShareButton(view)
        boolean vmJavaLangObjectNull14 = false;



        // sourceId is the id a listener was created with in the constructor. In every case, a null
        // mVm read at click time makes the click do nothing. Ids 10 to 12 all select
        // AdjustmentMode.BLUR and differ only in the blur mode passed along.
        switch(sourceId) {
            case 1: {
                vmJavaLangObjectNull3 = (vm) != (null);
                if (vmJavaLangObjectNull3) {
                        vm.onClickBackButton();
                }
                break;
            }
            case 2: {
                vmJavaLangObjectNull11 = (vm) != (null);
                if (vmJavaLangObjectNull11) {
                        vm.onClickEditCloseButton();
                }
                break;
            }
            case 3: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                        vm.onClickCameraButton();
                }
                break;
            }
            case 4: {
                vmJavaLangObjectNull7 = (vm) != (null);
                if (vmJavaLangObjectNull7) {
                        vm.onClickSaveButton();
                }
                break;
            }
            case 5: {
                vmJavaLangObjectNull14 = (vm) != (null);
                if (vmJavaLangObjectNull14) {
                        // Only the share action receives the clicked View itself; every other case
                        // calls a method without arguments or with fixed enum constants.
                        vm.onClickShareButton(callbackArg_0);
                }
                break;
            }
            case 6: {
                vmJavaLangObjectNull8 = (vm) != (null);
                if (vmJavaLangObjectNull8) {
                        vm.onClickEditButton();
                }
                break;
            }
            case 7: {
                vmJavaLangObjectNull4 = (vm) != (null);
                if (vmJavaLangObjectNull4) {
                        vm.onClickDeleteButton();
                }
                break;
            }
            case 8: {
                vmJavaLangObjectNull5 = (vm) != (null);
                if (vmJavaLangObjectNull5) {
                        vm.onClickFilterButton();
                }
                break;
            }
            case 9: {
                vmJavaLangObjectNull1 = (vm) != (null);
                if (vmJavaLangObjectNull1) {
                        vm.onClickAdjustmentButton();
                }
                break;
            }
            case 10: {
                vmJavaLangObjectNull2 = (vm) != (null);
                if (vmJavaLangObjectNull2) {
                        // Id 10 belongs to mboundView18, the NONE option. Ids 11 and 12
                        // (mboundView20 and mboundView22) pass RADIAL and LINEAR in the same way.
                        vm.onClickItem(org.syvifen.core.imageprocessing.Adjustment.AdjustmentMode.BLUR, me.talvalio.sovs.base.presentation.album.edit.EditViewModel.EditBlurMode.NONE);
                }
                break;
            }
            case 11: {
                vmJavaLangObjectNull9 = (vm) != (null);
                if (vmJavaLangObjectNull9) {
                        vm.onClickItem(org.syvifen.core.imageprocessing.Adjustment.AdjustmentMode.BLUR, me.talvalio.sovs.base.presentation.album.edit.EditViewModel.EditBlurMode.RADIAL);
                }
                break;
            }
            case 12: {
                vmJavaLangObjectNull12 = (vm) != (null);
                if (vmJavaLangObjectNull12) {
                        vm.onClickItem(org.syvifen.core.imageprocessing.Adjustment.AdjustmentMode.BLUR, me.talvalio.sovs.base.presentation.album.edit.EditViewModel.EditBlurMode.LINEAR);
                }
                break;
            }
            case 13: {
                vmJavaLangObjectNull6 = (vm) != (null);
                if (vmJavaLangObjectNull6) {
                        // Id 13 comes from imageButton12 and id 14 from imageButton11, so the blur
                        // close and blur save actions are crossed relative to the order of the two
                        // button names.
                        vm.onClickBlurCloseButton();
                }
                break;
            }
            case 14: {
                vmJavaLangObjectNull10 = (vm) != (null);
                if (vmJavaLangObjectNull10) {
                        vm.onClickBlurSaveButton();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.currentBlurMode
        flag 1 (0x2L): vm.isFilterMode
        flag 2 (0x4L): vm.isEditMode
        flag 3 (0x8L): vm.isAdjustmentMode
        flag 4 (0x10L): albumVm.albumItems
        flag 5 (0x20L): albumSeekbar
        flag 6 (0x40L): vm.currentAdjustmentMode
        flag 7 (0x80L): vm.isLoading
        flag 8 (0x100L): vm
        flag 9 (0x200L): albumVm
        flag 10 (0x400L): null
        flag 11 (0x800L): vm.currentBlurMode == RADIAL ? colorBlack : inactive
        flag 12 (0x1000L): vm.currentBlurMode == RADIAL ? colorBlack : inactive
        flag 13 (0x2000L): vm.currentBlurMode == NONE ? colorBlack : inactive
        flag 14 (0x4000L): vm.currentBlurMode == NONE ? colorBlack : inactive
        flag 15 (0x8000L): vm.currentBlurMode == RADIAL ? colorBlack : inactive
        flag 16 (0x10000L): vm.currentBlurMode == RADIAL ? colorBlack : inactive
        flag 17 (0x20000L): vm.currentBlurMode == LINEAR ? colorBlack : inactive
        flag 18 (0x40000L): vm.currentBlurMode == LINEAR ? colorBlack : inactive
        flag 19 (0x80000L): vm.currentBlurMode == NONE ? colorBlack : inactive
        flag 20 (0x100000L): vm.currentBlurMode == NONE ? colorBlack : inactive
        flag 21 (0x200000L): vm.isAdjustmentMode ? colorBlack : edit_inactive
        flag 22 (0x400000L): vm.isAdjustmentMode ? colorBlack : edit_inactive
        flag 23 (0x800000L): vm.isFilterMode ? colorBlack : edit_inactive
        flag 24 (0x1000000L): vm.isFilterMode ? colorBlack : edit_inactive
        flag 25 (0x2000000L): vm.currentBlurMode == LINEAR ? colorBlack : inactive
        flag 26 (0x4000000L): vm.currentBlurMode == LINEAR ? colorBlack : inactive
    flag mapping end*/
}
