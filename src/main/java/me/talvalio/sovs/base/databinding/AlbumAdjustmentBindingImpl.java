/*
 * Binds an EditViewModel to a horizontal strip of adjustment tools: eleven image buttons that each
 * report an Adjustment.AdjustmentMode when clicked, button and label tints that mark the current
 * mode, and small indicator image views whose visibility follows per-adjustment LiveData flags.
 * Data reaches the views through one long bit mask, mDirtyFlags. The handlers setVm, invalidateAll
 * and onChangeVm* set bits in it, and executeBindings takes and clears the mask, re-reads only the
 * LiveData whose bits are set, and pushes the results into views. Clicks go the other way: each
 * button has its own listener object, all of them call _internalCallbackOnClick, and that method
 * turns the numeric source id into a mode and calls vm.onClickItem.
 */
package me.talvalio.sovs.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import me.talvalio.sovs.base.BR;
import me.talvalio.sovs.base.R;
import me.talvalio.sovs.base.common.BindingAdapterKt;
import me.talvalio.sovs.base.generated.callback.OnClickListener;
import me.talvalio.sovs.base.presentation.album.edit.EditViewModel;

import org.syvifen.core.imageprocessing.Adjustment;

/**
 * Implements OnClickListener.Listener so that every button listener built in the constructor calls
 * back into this one object. The listeners differ only in the integer source id each was created
 * with.
 */
public class AlbumAdjustmentBindingImpl extends AlbumAdjustmentBinding implements OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is looked up by plain id. Every view kept here comes from its slot in
     * the bindings array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are fixed for the class, so they are set once here and shared by every
        // instance.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final HorizontalScrollView mboundView0;
    /**
     * Each mboundViewN field holds bindings[N], so N is a slot in the mapped view array, not an
     * Android view id. The TextViews at 4, 7, 10 up to 28 are tinted by the current mode. The
     * ImageViews at 2, 5, 8 up to 29 are indicators whose visibility follows a LiveData flag. Slot
     * 0 is the root scroll view.
     */
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final ImageView mboundView11;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final ImageView mboundView14;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final ImageView mboundView17;
    @NonNull
    private final TextView mboundView19;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView20;
    @NonNull
    private final TextView mboundView22;
    @NonNull
    private final ImageView mboundView23;
    @NonNull
    private final TextView mboundView25;
    @NonNull
    private final ImageView mboundView26;
    @NonNull
    private final TextView mboundView28;
    @NonNull
    private final ImageView mboundView29;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final ImageView mboundView8;
    // variables
    @Nullable
    private final View.OnClickListener mCallback15;
    /**
     * Each mCallbackN is created once in the constructor and never replaced, so the listener on a
     * button stays the same object across rebinds. The N in the name is not the source id:
     * mCallback16, for example, carries id 9.
     */
    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback17;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback18;

    public AlbumAdjustmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 31 tagged views under root, slots 0 to 30, into one array. The
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private AlbumAdjustmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 here is the number of local observable field ids, matching ids 0 to 11 used by
        // updateLiveDataRegistration and onFieldChange. Adding another observed LiveData means
        // raising this count as well. The eleven ImageButtons come from slots 1, 27, 30, 3, 6, 9,
        // 12, 15, 18, 21 and 24.
        super(bindingComponent, root, 12
            , (ImageButton) bindings[1]
            , (ImageButton) bindings[27]
            , (ImageButton) bindings[30]
            , (ImageButton) bindings[3]
            , (ImageButton) bindings[6]
            , (ImageButton) bindings[9]
            , (ImageButton) bindings[12]
            , (ImageButton) bindings[15]
            , (ImageButton) bindings[18]
            , (ImageButton) bindings[21]
            , (ImageButton) bindings[24]
            );
        // The tags let mapBindings find these views. Clearing them once the references are stored
        // leaves each view's tag free for other use.
        this.imageButton.setTag(null);
        this.imageButton10.setTag(null);
        this.imageButton111.setTag(null);
        this.imageButton2.setTag(null);
        this.imageButton3.setTag(null);
        this.imageButton4.setTag(null);
        this.imageButton5.setTag(null);
        this.imageButton6.setTag(null);
        this.imageButton7.setTag(null);
        this.imageButton8.setTag(null);
        this.imageButton9.setTag(null);
        // Slot 0 is the root HorizontalScrollView. Its visibility is bound to vm.isAdjustmentMode
        // in executeBindings.
        this.mboundView0 = (HorizontalScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (ImageView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (ImageView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView28 = (TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (ImageView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        // Links this binding to the root view so it can be found again from that view later.
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 8);
        // Source ids map to modes in _internalCallbackOnClick: 1 CUT, 2 BRIGHTNESS, 3 CONTRAST, 4
        // SHARPNESS, 5 SATURATION, 6 HIGHLIGHT, 7 SHADOWREDUCTION, 8 GRAIN, 9 TEMPERATURE, 10
        // VIGNETTE, 11 BLUR. Creating a listener does not attach it; executeBindings does that
        // when flag 0x2000 is set.
        mCallback16 = new OnClickListener(this, 9);
        mCallback9 = new OnClickListener(this, 2);
        mCallback13 = new OnClickListener(this, 6);
        mCallback8 = new OnClickListener(this, 1);
        mCallback14 = new OnClickListener(this, 7);
        mCallback11 = new OnClickListener(this, 4);
        mCallback12 = new OnClickListener(this, 5);
        mCallback17 = new OnClickListener(this, 10);
        mCallback10 = new OnClickListener(this, 3);
        mCallback18 = new OnClickListener(this, 11);
        // Called last so that every view field and listener exists before the first rebind is
        // requested. That first pass attaches the listeners and reads all LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only flag 13 (0x2000), replacing earlier bits instead of adding to them.
                // This is still a full refresh, because every section test in executeBindings
                // includes 0x2000 (for example 0x3001 & 0x2000 is nonzero), and the listener block
                // tests 0x2000 alone.
                mDirtyFlags = 8192L;
        }
        // requestRebind schedules executeBindings rather than running it now, so several
        // invalidations before the next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true whenever any bit is still set, that is, between an invalidation or data
        // change and the executeBindings call that clears the mask. The lock keeps the read
        // consistent with writers on other threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Lets callers that only know a BR id set the variable. BR.vm is cast to EditViewModel and
        // routed through setVm. Any other id changes nothing and returns false, so the caller
        // learns that this layout has no such variable. Passing a non-EditViewModel object for
        // BR.vm throws ClassCastException.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((EditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable EditViewModel Vm) {
        // The view model is stored before flag 12 (0x1000) is set, so the rebind that the flag
        // triggers sees it. Every LiveData test in executeBindings includes 0x1000, so a new view
        // model re-reads all twelve LiveData objects and moves each observer to the new instances.
        // Null is accepted: every read value becomes false and every tint black.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Tells observers of this binding's own properties that vm changed; requestRebind then
        // schedules the refresh.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Runs when a LiveData observed under a local field id changes; the id given to
        // updateLiveDataRegistration selects the handler. Returning true asks for a rebind and
        // false ignores the change; ids outside 0 to 11 fall through to false. The unchecked casts
        // depend on each id always being registered with the matching LiveData type, for example
        // id 7 with the AdjustmentMode LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBrightnessDotVisibility((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeVmGrainDotVisibility((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeVmSharpnessDotVisibility((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeVmHighlightDotVisibility((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeVmIsAdjustmentMode((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeVmContrastDotVisibility((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeVmShadowReduceDotVisibility((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeVmCurrentAdjustmentMode((MutableLiveData<Adjustment.AdjustmentMode>) object, fieldId);
            case 8 :
                return onChangeVmTemperatureDotVisibility((MutableLiveData<Boolean>) object, fieldId);
            case 9 :
                return onChangeVmBlurDotVisibility((MutableLiveData<Boolean>) object, fieldId);
            case 10 :
                return onChangeVmSaturationDotVisibility((MutableLiveData<Boolean>) object, fieldId);
            case 11 :
                return onChangeVmVignetteDotVisibility((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBrightnessDotVisibility(MutableLiveData<Boolean> VmBrightnessDotVisibility, int fieldId) {
        // LiveData changes arrive with BR._all as the field id, so only that value marks flag 0
        // dirty. Any other id is reported as not handled and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses the same test as the brightness handler with its own bit. Bits are OR-ed in, so several
     * changes before the next pass merge into a single rebind.
     */
    private boolean onChangeVmGrainDotVisibility(MutableLiveData<Boolean> VmGrainDotVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSharpnessDotVisibility(MutableLiveData<Boolean> VmSharpnessDotVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHighlightDotVisibility(MutableLiveData<Boolean> VmHighlightDotVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 controls only the visibility of the whole strip, not its tints or listeners.
     */
    private boolean onChangeVmIsAdjustmentMode(MutableLiveData<Boolean> VmIsAdjustmentMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmContrastDotVisibility(MutableLiveData<Boolean> VmContrastDotVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShadowReduceDotVisibility(MutableLiveData<Boolean> VmShadowReduceDotVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Setting 0x80 makes executeBindings recompute all nine button and label tints, because the
     * color block is guarded by 0x3080.
     */
    private boolean onChangeVmCurrentAdjustmentMode(MutableLiveData<Adjustment.AdjustmentMode> VmCurrentAdjustmentMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTemperatureDotVisibility(MutableLiveData<Boolean> VmTemperatureDotVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBlurDotVisibility(MutableLiveData<Boolean> VmBlurDotVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Saturation uses 0x400, which executeBindings checks for both the saturation LiveData read
     * and the mboundView11 indicator update.
     */
    private boolean onChangeVmSaturationDotVisibility(MutableLiveData<Boolean> VmSaturationDotVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVignetteDotVisibility(MutableLiveData<Boolean> VmVignetteDotVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step. A LiveData change that arrives while
        // views are being updated sets fresh bits in mDirtyFlags and is handled by the next pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when a section is skipped. Each value is written to a view only
        // under the same flag test that computed it, so a default never overwrites a real value.
        boolean vmIsAdjustmentModeGetValue = false;
        boolean vmBrightnessDotVisibilityGetValue = false;
        boolean vmGrainDotVisibilityGetValue = false;
        boolean vmSharpnessDotVisibilityGetValue = false;
        boolean vmHighlightDotVisibilityGetValue = false;
        boolean vmContrastDotVisibilityGetValue = false;
        boolean vmShadowReduceDotVisibilityGetValue = false;
        boolean vmTemperatureDotVisibilityGetValue = false;
        boolean vmBlurDotVisibilityGetValue = false;
        boolean vmSaturationDotVisibilityGetValue = false;
        boolean vmVignetteDotVisibilityGetValue = false;
        int imageButton2Color = 0;
        int mboundView4Color = 0;
        int imageButton3Color = 0;
        int mboundView7Color = 0;
        int imageButton4Color = 0;
        int mboundView10Color = 0;
        int imageButton5Color = 0;
        int mboundView13Color = 0;
        int imageButton6Color = 0;
        int mboundView16Color = 0;
        int imageButton7Color = 0;
        int mboundView19Color = 0;
        int imageButton8Color = 0;
        int mboundView22Color = 0;
        int imageButton9Color = 0;
        int mboundView25Color = 0;
        int imageButton10Color = 0;
        int mboundView28Color = 0;
        // Read once into a local so the whole pass works with one view model, even if setVm runs
        // on another thread meanwhile.
        EditViewModel vm = mVm;

        // 0x3fff covers flags 0 to 13, every bit that can lead to a LiveData read. When none is
        // set, every later view-update test also fails and the pass does nothing.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Every section has the same shape: fetch the LiveData from vm, re-register its
            // observer under the section's local id, then read its value. A null vm gives a null
            // LiveData, and registering null drops any earlier observer for that id. safeUnbox
            // turns a null LiveData or a null value into false.
            if ((dirtyFlags & 0x3001L) != 0) {
                    MutableLiveData<Boolean> VmBrightnessDotVisibility = null;
                    if (vm != null) {
                        VmBrightnessDotVisibility = vm.getBrightnessDotVisibility();
                    }
                    // Registration runs on every read because setVm may have brought a different
                    // LiveData instance. Registering the same instance again keeps the existing
                    // observer.
                    updateLiveDataRegistration(0, VmBrightnessDotVisibility);


                    // read vm.brightnessDotVisibility.getValue()
                    vmBrightnessDotVisibilityGetValue = ViewDataBinding.safeUnbox(VmBrightnessDotVisibility != null ? VmBrightnessDotVisibility.getValue() : null);
            }
            // Grain uses local id 1 and bit 0x2; its value later drives the visibility of
            // mboundView20.
            if ((dirtyFlags & 0x3002L) != 0) {
                    MutableLiveData<Boolean> VmGrainDotVisibility = null;
                    if (vm != null) {
                        VmGrainDotVisibility = vm.getGrainDotVisibility();
                    }
                    updateLiveDataRegistration(1, VmGrainDotVisibility);


                    // read vm.grainDotVisibility.getValue()
                    vmGrainDotVisibilityGetValue = ViewDataBinding.safeUnbox(VmGrainDotVisibility != null ? VmGrainDotVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                    MutableLiveData<Boolean> VmSharpnessDotVisibility = null;
                    if (vm != null) {
                        VmSharpnessDotVisibility = vm.getSharpnessDotVisibility();
                    }
                    updateLiveDataRegistration(2, VmSharpnessDotVisibility);


                    // read vm.sharpnessDotVisibility.getValue()
                    vmSharpnessDotVisibilityGetValue = ViewDataBinding.safeUnbox(VmSharpnessDotVisibility != null ? VmSharpnessDotVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                    MutableLiveData<Boolean> VmHighlightDotVisibility = null;
                    if (vm != null) {
                        VmHighlightDotVisibility = vm.getHighlightDotVisibility();
                    }
                    updateLiveDataRegistration(3, VmHighlightDotVisibility);


                    // read vm.highlightDotVisibility.getValue()
                    vmHighlightDotVisibilityGetValue = ViewDataBinding.safeUnbox(VmHighlightDotVisibility != null ? VmHighlightDotVisibility.getValue() : null);
            }
            // isAdjustmentMode uses local id 4; its value later decides the visibility of the
            // whole scroll view in slot 0.
            if ((dirtyFlags & 0x3010L) != 0) {
                    MutableLiveData<Boolean> VmIsAdjustmentMode = null;
                    if (vm != null) {
                        VmIsAdjustmentMode = vm.isAdjustmentMode();
                    }
                    updateLiveDataRegistration(4, VmIsAdjustmentMode);


                    // read vm.isAdjustmentMode.getValue()
                    vmIsAdjustmentModeGetValue = ViewDataBinding.safeUnbox(VmIsAdjustmentMode != null ? VmIsAdjustmentMode.getValue() : null);
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                    MutableLiveData<Boolean> VmContrastDotVisibility = null;
                    if (vm != null) {
                        VmContrastDotVisibility = vm.getContrastDotVisibility();
                    }
                    updateLiveDataRegistration(5, VmContrastDotVisibility);


                    // read vm.contrastDotVisibility.getValue()
                    vmContrastDotVisibilityGetValue = ViewDataBinding.safeUnbox(VmContrastDotVisibility != null ? VmContrastDotVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                    MutableLiveData<Boolean> VmShadowReduceDotVisibility = null;
                    if (vm != null) {
                        VmShadowReduceDotVisibility = vm.getShadowReduceDotVisibility();
                    }
                    updateLiveDataRegistration(6, VmShadowReduceDotVisibility);


                    // read vm.shadowReduceDotVisibility.getValue()
                    vmShadowReduceDotVisibilityGetValue = ViewDataBinding.safeUnbox(VmShadowReduceDotVisibility != null ? VmShadowReduceDotVisibility.getValue() : null);
            }
            // Unlike the other sections, this value stays an AdjustmentMode and may be null. It is
            // compared by identity with nine enum constants, so at most one of the modeX booleans
            // is true.
            if ((dirtyFlags & 0x3080L) != 0) {
                    MutableLiveData<Adjustment.AdjustmentMode> VmCurrentAdjustmentMode = null;
                    Adjustment.AdjustmentMode vmCurrentAdjustmentModeGetValue = null;
                    if (vm != null) {
                        VmCurrentAdjustmentMode = vm.getCurrentAdjustmentMode();
                    }
                    updateLiveDataRegistration(7, VmCurrentAdjustmentMode);


                    // With no view model, or an unset LiveData, the value stays null; every
                    // comparison below is then false and all tints become black.
                    if (VmCurrentAdjustmentMode != null) {
                        // read vm.currentAdjustmentMode.getValue()
                        vmCurrentAdjustmentModeGetValue = VmCurrentAdjustmentMode.getValue();
                    }


                    // CUT and BLUR are not compared here, so if either is the current mode every
                    // tint in this block is black. Example: a value of SHARPNESS makes
                    // modeSharpness true and the other eight false, so only imageButton4 and
                    // mboundView10 get edit_highight.
                    boolean modeBrightness = (Adjustment.AdjustmentMode.BRIGHTNESS) == (vmCurrentAdjustmentModeGetValue);
                    boolean modeSharpness = (Adjustment.AdjustmentMode.SHARPNESS) == (vmCurrentAdjustmentModeGetValue);
                    boolean modeSaturation = (Adjustment.AdjustmentMode.SATURATION) == (vmCurrentAdjustmentModeGetValue);
                    boolean modeShadowReduction = (Adjustment.AdjustmentMode.SHADOWREDUCTION) == (vmCurrentAdjustmentModeGetValue);
                    boolean modeGrain = (Adjustment.AdjustmentMode.GRAIN) == (vmCurrentAdjustmentModeGetValue);
                    boolean modeHighlight = (Adjustment.AdjustmentMode.HIGHLIGHT) == (vmCurrentAdjustmentModeGetValue);
                    boolean modeContrast = (Adjustment.AdjustmentMode.CONTRAST) == (vmCurrentAdjustmentModeGetValue);
                    boolean modeVignette = (Adjustment.AdjustmentMode.VIGNETTE) == (vmCurrentAdjustmentModeGetValue);
                    boolean modeTemperature = (Adjustment.AdjustmentMode.TEMPERATURE) == (vmCurrentAdjustmentModeGetValue);
            if((dirtyFlags & 0x3080L) != 0) {
                if(modeBrightness) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000000L;
                }
            }
            if((dirtyFlags & 0x3080L) != 0) {
                if(modeSharpness) {
                        dirtyFlags |= 0x80000000000L;
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000L;
                        dirtyFlags |= 0x100000000000L;
                }
            }
            if((dirtyFlags & 0x3080L) != 0) {
                if(modeSaturation) {
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x4000000000L;
                }
            }
            if((dirtyFlags & 0x3080L) != 0) {
                if(modeShadowReduction) {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x40000000L;
                }
            }
            if((dirtyFlags & 0x3080L) != 0) {
                if(modeGrain) {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0x3080L) != 0) {
                if(modeHighlight) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000000L;
                }
            }
            if((dirtyFlags & 0x3080L) != 0) {
                if(modeContrast) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000000000L;
                }
            }
            if((dirtyFlags & 0x3080L) != 0) {
                if(modeVignette) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000000000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000000000L;
                }
            }
            if((dirtyFlags & 0x3080L) != 0) {
                if(modeTemperature) {
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x2000000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x1000000000000L;
                }
            }


                    // the selected mode's button and label are highlighted, all others black
                    imageButton2Color = getColorFromResource(imageButton2, modeBrightness ? R.color.edit_highight : R.color.colorBlack);
                    // Buttons and labels pair up by mode: imageButton2 with mboundView4 for
                    // brightness, imageButton3 with mboundView7 for contrast, imageButton4 with
                    // mboundView10 for sharpness, imageButton5 with mboundView13 for saturation,
                    // imageButton6 with mboundView16 for highlight, imageButton7 with mboundView19
                    // for shadow reduction, imageButton8 with mboundView22 for grain, imageButton9
                    // with mboundView25 for temperature, and imageButton10 with mboundView28 for
                    // vignette. getColorFromResource turns each color id into a color int using
                    // that view.
                    mboundView4Color = getColorFromResource(mboundView4, modeBrightness ? R.color.edit_highight : R.color.colorBlack);
                    imageButton4Color = getColorFromResource(imageButton4, modeSharpness ? R.color.edit_highight : R.color.colorBlack);
                    mboundView10Color = getColorFromResource(mboundView10, modeSharpness ? R.color.edit_highight : R.color.colorBlack);
                    imageButton5Color = getColorFromResource(imageButton5, modeSaturation ? R.color.edit_highight : R.color.colorBlack);
                    mboundView13Color = getColorFromResource(mboundView13, modeSaturation ? R.color.edit_highight : R.color.colorBlack);
                    mboundView19Color = getColorFromResource(mboundView19, modeShadowReduction ? R.color.edit_highight : R.color.colorBlack);
                    imageButton7Color = getColorFromResource(imageButton7, modeShadowReduction ? R.color.edit_highight : R.color.colorBlack);
                    mboundView22Color = getColorFromResource(mboundView22, modeGrain ? R.color.edit_highight : R.color.colorBlack);
                    imageButton8Color = getColorFromResource(imageButton8, modeGrain ? R.color.edit_highight : R.color.colorBlack);
                    mboundView16Color = getColorFromResource(mboundView16, modeHighlight ? R.color.edit_highight : R.color.colorBlack);
                    imageButton6Color = getColorFromResource(imageButton6, modeHighlight ? R.color.edit_highight : R.color.colorBlack);
                    mboundView7Color = getColorFromResource(mboundView7, modeContrast ? R.color.edit_highight : R.color.colorBlack);
                    imageButton3Color = getColorFromResource(imageButton3, modeContrast ? R.color.edit_highight : R.color.colorBlack);
                    imageButton10Color = getColorFromResource(imageButton10, modeVignette ? R.color.edit_highight : R.color.colorBlack);
                    mboundView28Color = getColorFromResource(mboundView28, modeVignette ? R.color.edit_highight : R.color.colorBlack);
                    mboundView25Color = getColorFromResource(mboundView25, modeTemperature ? R.color.edit_highight : R.color.colorBlack);
                    imageButton9Color = getColorFromResource(imageButton9, modeTemperature ? R.color.edit_highight : R.color.colorBlack);
            }
            // Placed after the mode block but independent of it: this section depends only on
            // 0x100 and the view-model bits.
            if ((dirtyFlags & 0x3100L) != 0) {
                    MutableLiveData<Boolean> VmTemperatureDotVisibility = null;
                    if (vm != null) {
                        VmTemperatureDotVisibility = vm.getTemperatureDotVisibility();
                    }
                    updateLiveDataRegistration(8, VmTemperatureDotVisibility);


                    // read vm.temperatureDotVisibility.getValue()
                    vmTemperatureDotVisibilityGetValue = ViewDataBinding.safeUnbox(VmTemperatureDotVisibility != null ? VmTemperatureDotVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                    MutableLiveData<Boolean> VmBlurDotVisibility = null;
                    if (vm != null) {
                        VmBlurDotVisibility = vm.getBlurDotVisibility();
                    }
                    updateLiveDataRegistration(9, VmBlurDotVisibility);


                    // read vm.blurDotVisibility.getValue()
                    vmBlurDotVisibilityGetValue = ViewDataBinding.safeUnbox(VmBlurDotVisibility != null ? VmBlurDotVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                    MutableLiveData<Boolean> VmSaturationDotVisibility = null;
                    if (vm != null) {
                        VmSaturationDotVisibility = vm.getSaturationDotVisibility();
                    }
                    updateLiveDataRegistration(10, VmSaturationDotVisibility);


                    // read vm.saturationDotVisibility.getValue()
                    vmSaturationDotVisibilityGetValue = ViewDataBinding.safeUnbox(VmSaturationDotVisibility != null ? VmSaturationDotVisibility.getValue() : null);
            }
            // Vignette uses local id 11, the highest id, which must stay below the count of 12
            // passed to the parent constructor.
            if ((dirtyFlags & 0x3800L) != 0) {
                    MutableLiveData<Boolean> VmVignetteDotVisibility = null;
                    if (vm != null) {
                        VmVignetteDotVisibility = vm.getVignetteDotVisibility();
                    }
                    updateLiveDataRegistration(11, VmVignetteDotVisibility);


                    // read vm.vignetteDotVisibility.getValue()
                    vmVignetteDotVisibilityGetValue = ViewDataBinding.safeUnbox(VmVignetteDotVisibility != null ? VmVignetteDotVisibility.getValue() : null);
            }
        }

        // Only flag 13 attaches listeners, so they are set in the first pass after invalidateAll
        // and not on ordinary data changes. imageButton and imageButton111 (CUT and BLUR) receive
        // listeners here but no tint below.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.imageButton.setOnClickListener(mCallback8);
            this.imageButton10.setOnClickListener(mCallback17);
            this.imageButton111.setOnClickListener(mCallback18);
            this.imageButton2.setOnClickListener(mCallback9);
            this.imageButton3.setOnClickListener(mCallback10);
            this.imageButton4.setOnClickListener(mCallback11);
            this.imageButton5.setOnClickListener(mCallback12);
            this.imageButton6.setOnClickListener(mCallback13);
            this.imageButton7.setOnClickListener(mCallback14);
            this.imageButton8.setOnClickListener(mCallback15);
            this.imageButton9.setOnClickListener(mCallback16);
        }
        // Applies the nine tints from the mode block. The guard is the same one that computed
        // them, so the zero defaults are never written here.
        if ((dirtyFlags & 0x3080L) != 0) {

            BindingAdapterKt.setColorFilterWithColor(this.imageButton10, imageButton10Color);
            BindingAdapterKt.setColorFilterWithColor(this.imageButton2, imageButton2Color);
            BindingAdapterKt.setColorFilterWithColor(this.imageButton3, imageButton3Color);
            BindingAdapterKt.setColorFilterWithColor(this.imageButton4, imageButton4Color);
            BindingAdapterKt.setColorFilterWithColor(this.imageButton5, imageButton5Color);
            BindingAdapterKt.setColorFilterWithColor(this.imageButton6, imageButton6Color);
            BindingAdapterKt.setColorFilterWithColor(this.imageButton7, imageButton7Color);
            BindingAdapterKt.setColorFilterWithColor(this.imageButton8, imageButton8Color);
            BindingAdapterKt.setColorFilterWithColor(this.imageButton9, imageButton9Color);

            BindingAdapterKt.setColorFilter(this.mboundView10, mboundView10Color);
            BindingAdapterKt.setColorFilter(this.mboundView13, mboundView13Color);
            BindingAdapterKt.setColorFilter(this.mboundView16, mboundView16Color);
            BindingAdapterKt.setColorFilter(this.mboundView19, mboundView19Color);
            BindingAdapterKt.setColorFilter(this.mboundView22, mboundView22Color);
            BindingAdapterKt.setColorFilter(this.mboundView25, mboundView25Color);
            BindingAdapterKt.setColorFilter(this.mboundView28, mboundView28Color);
            BindingAdapterKt.setColorFilter(this.mboundView4, mboundView4Color);
            BindingAdapterKt.setColorFilter(this.mboundView7, mboundView7Color);
        }
        // Shows or hides the whole strip from vm.isAdjustmentMode; with no view model the value
        // passed is false.
        if ((dirtyFlags & 0x3010L) != 0) {

            BindingAdapterKt.setVisibility(this.mboundView0, vmIsAdjustmentModeGetValue);
        }
        // Each indicator updates only when its own LiveData bit or a view-model-wide bit (0x1000
        // or 0x2000) is set. Example: if only grain changed, dirtyFlags is 0x2, and of these
        // blocks only the one for mboundView20 runs.
        if ((dirtyFlags & 0x3400L) != 0) {

            BindingAdapterKt.setVisibility(this.mboundView11, vmSaturationDotVisibilityGetValue);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            BindingAdapterKt.setVisibility(this.mboundView14, vmHighlightDotVisibilityGetValue);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            BindingAdapterKt.setVisibility(this.mboundView17, vmShadowReduceDotVisibilityGetValue);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            BindingAdapterKt.setVisibility(this.mboundView2, vmBrightnessDotVisibilityGetValue);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            BindingAdapterKt.setVisibility(this.mboundView20, vmGrainDotVisibilityGetValue);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            BindingAdapterKt.setVisibility(this.mboundView23, vmTemperatureDotVisibilityGetValue);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            BindingAdapterKt.setVisibility(this.mboundView26, vmVignetteDotVisibilityGetValue);
        }
        // Blur has an indicator, mboundView29, but no tint, because the mode block never compares
        // against BLUR.
        if ((dirtyFlags & 0x3200L) != 0) {

            BindingAdapterKt.setVisibility(this.mboundView29, vmBlurDotVisibilityGetValue);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            BindingAdapterKt.setVisibility(this.mboundView5, vmContrastDotVisibilityGetValue);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            BindingAdapterKt.setVisibility(this.mboundView8, vmSharpnessDotVisibilityGetValue);
        }
    }

    /**
     * Receives every button click with the source id its listener was built with. It reads mVm at
     * click time, so after setVm clicks go to the current view model. With no view model, or an id
     * outside 1 to 11, the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        EditViewModel vm = mVm;
        boolean vmNotNull = false;



        // Each case reloads vm before the null test; the cases differ only in the mode they pass
        // to onClickItem.
        switch(sourceId) {
            case 8: {
                vm = mVm;
                vmNotNull = (vm) != (null);
                if (vmNotNull) {


                    // Grain button, source id 8, from mCallback15 on imageButton8.
                    vm.onClickItem(Adjustment.AdjustmentMode.GRAIN);
                }
                break;
            }
            case 9: {
                vm = mVm;
                vmNotNull = (vm) != (null);
                if (vmNotNull) {


                    vm.onClickItem(Adjustment.AdjustmentMode.TEMPERATURE);
                }
                break;
            }
            case 2: {
                vm = mVm;
                vmNotNull = (vm) != (null);
                if (vmNotNull) {


                    vm.onClickItem(Adjustment.AdjustmentMode.BRIGHTNESS);
                }
                break;
            }
            case 6: {
                vm = mVm;
                vmNotNull = (vm) != (null);
                if (vmNotNull) {


                    vm.onClickItem(Adjustment.AdjustmentMode.HIGHLIGHT);
                }
                break;
            }
            case 1: {
                vm = mVm;
                vmNotNull = (vm) != (null);
                if (vmNotNull) {


                    // CUT, source id 1, from mCallback8 on imageButton. If CUT becomes the current
                    // mode, all nine tints stay black because the mode block never tests for it.
                    vm.onClickItem(Adjustment.AdjustmentMode.CUT);
                }
                break;
            }
            case 7: {
                vm = mVm;
                vmNotNull = (vm) != (null);
                if (vmNotNull) {


                    vm.onClickItem(Adjustment.AdjustmentMode.SHADOWREDUCTION);
                }
                break;
            }
            case 4: {
                vm = mVm;
                vmNotNull = (vm) != (null);
                if (vmNotNull) {


                    vm.onClickItem(Adjustment.AdjustmentMode.SHARPNESS);
                }
                break;
            }
            case 5: {
                vm = mVm;
                vmNotNull = (vm) != (null);
                if (vmNotNull) {


                    vm.onClickItem(Adjustment.AdjustmentMode.SATURATION);
                }
                break;
            }
            case 10: {
                vm = mVm;
                vmNotNull = (vm) != (null);
                if (vmNotNull) {


                    vm.onClickItem(Adjustment.AdjustmentMode.VIGNETTE);
                }
                break;
            }
            case 3: {
                vm = mVm;
                vmNotNull = (vm) != (null);
                if (vmNotNull) {


                    // Contrast button, source id 3, from mCallback10 on imageButton3, whose tint
                    // pairs with the mboundView7 label.
                    vm.onClickItem(Adjustment.AdjustmentMode.CONTRAST);
                }
                break;
            }
            case 11: {
                vm = mVm;
                vmNotNull = (vm) != (null);
                if (vmNotNull) {


                    // BLUR, source id 11, from mCallback18 on imageButton111. Its indicator
                    // mboundView29 follows vm.blurDotVisibility.
                    vm.onClickItem(Adjustment.AdjustmentMode.BLUR);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.brightnessDotVisibility
        flag 1 (0x2L): vm.grainDotVisibility
        flag 2 (0x4L): vm.sharpnessDotVisibility
        flag 3 (0x8L): vm.highlightDotVisibility
        flag 4 (0x10L): vm.isAdjustmentMode
        flag 5 (0x20L): vm.contrastDotVisibility
        flag 6 (0x40L): vm.shadowReduceDotVisibility
        flag 7 (0x80L): vm.currentAdjustmentMode
        flag 8 (0x100L): vm.temperatureDotVisibility
        flag 9 (0x200L): vm.blurDotVisibility
        flag 10 (0x400L): vm.saturationDotVisibility
        flag 11 (0x800L): vm.vignetteDotVisibility
        flag 12 (0x1000L): vm
        flag 13 (0x2000L): null
        flags 14 and up: branches of the per-mode highlight color choices
    flag mapping end*/
}
