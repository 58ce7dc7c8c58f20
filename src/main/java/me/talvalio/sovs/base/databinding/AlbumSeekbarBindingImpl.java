/*
 * Keeps the album_seekbar views in step with an EditViewModel. The root container's visibility
 * follows isEditMode, and the DoubleSeekBarLabelView takes its visibility, progress, single or
 * double mode, label color and change listener from the model. Each watched input owns one bit in
 * mDirtyFlags: 0x1 visibility, 0x2 progress, 0x4 mode, 0x8 black mode, 0x10 edit mode, 0x20 a new
 * vm, 0x40 a full refresh. setVm, invalidateAll and LiveData callbacks only set bits and request a
 * rebind; executeBindings later takes and clears the bits and applies just the values behind them.
 */
package me.talvalio.sovs.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.talvalio.sovs.base.BR;
import me.talvalio.sovs.base.R;
import me.talvalio.sovs.base.common.BindingAdapterKt;
import me.talvalio.sovs.base.presentation.album.edit.EditViewModel;
import me.talvalio.sovs.base.widget.DoubleSeekBarLabelViewKt;

public class AlbumSeekbarBindingImpl extends AlbumSeekbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag, mapped to their slots in the bindings
        // array: the guidelines go to 2 and 3, while the root and the label view fill slots 0 and
        // 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline3, 2);
        sViewsWithIds.put(R.id.guideline4, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final me.talvalio.sovs.base.widget.DoubleSeekBarLabelView mboundView1;

    public AlbumSeekbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy into a four-slot array, one slot per view this
        // binding knows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AlbumSeekbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots, numbered 0 to 4 in onFieldChange and in
        // updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker that was used to locate this view while mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (me.talvalio.sovs.base.widget.DoubleSeekBarLabelView) bindings[1];
        this.mboundView1.setTag(null);
        // Links this binding to the root view, so a later bind on that view returns this instance.
        setRootTag(root);
        // mDirtyFlags starts with every bit set; this call replaces it with the full-refresh bit
        // and schedules the first pass, which fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned rather than or-ed in. 0x40 falls inside every mask tested
                // in executeBindings, so this bit alone forces every value to be read and applied
                // again.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits set by LiveData callbacks that have
            // not been processed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vm is the only variable in this layout; any other id is left alone and reported back as
        // not set.
        if (BR.vm == variableId) {
            setVm((me.talvalio.sovs.base.presentation.album.edit.EditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable me.talvalio.sovs.base.presentation.album.edit.EditViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Every mask in executeBindings includes bit 0x20, so the next pass reads each
            // property again from the new model and moves the LiveData registrations to it.
            mDirtyFlags |= 0x20L;
        }
        // Observers of this binding's own vm property are notified before the rebind is scheduled.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration in
        // executeBindings. Slot n marks bit 1 shifted left by n; for example, slot 3, the
        // black-mode LiveData, marks 0x8. Unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSeekBarVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmSeekBarProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmSeekBarMode((androidx.lifecycle.MutableLiveData<me.talvalio.sovs.base.presentation.album.edit.EditViewModel.EditSeekBarMode>) object, fieldId);
            case 3 :
                return onChangeVmSeekBarBlackMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmIsEditMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSeekBarVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> VmSeekBarVisibility, int fieldId) {
        // Only a whole-object change is handled. Returning true tells the base class to schedule a
        // rebind; any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSeekBarProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmSeekBarProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSeekBarMode(androidx.lifecycle.MutableLiveData<me.talvalio.sovs.base.presentation.album.edit.EditViewModel.EditSeekBarMode> VmSeekBarMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSeekBarBlackMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSeekBarBlackMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsEditMode(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsEditMode, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These starting values are what get applied when the model, a LiveData or its value is
        // null: false, 0 or no listener.
        boolean vmIsEditModeGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmSeekBarVisibility = null;
        me.talvalio.sovs.base.presentation.album.edit.EditViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsEditMode = null;
        boolean vmSeekBarVisibilityGetValue = false;
        androidx.lifecycle.MutableLiveData<me.talvalio.sovs.base.presentation.album.edit.EditViewModel.EditSeekBarMode> vmSeekBarMode = null;
        int vmSeekBarProgressGetValue = 0;
        boolean vmSeekBarBlackModeGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSeekBarBlackMode = null;
        android.widget.SeekBar.OnSeekBarChangeListener vmSeekBarValueChangeListener = null;
        boolean vmSeekBarModeGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmSeekBarProgress = null;
        int vmSeekBarBlackModeMboundView1AndroidColorGreyVmSeekBarBlackModeMboundView1AndroidColorWhite = 0;

        // 0x7f covers every input bit, and each apply block below uses a mask inside it. Example:
        // if only the progress LiveData changed, dirtyFlags is 0x2, so only the 0x62 blocks run;
        // they read seekBarProgress and call setProgress, and nothing else is touched.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.seekBarVisibility
                        vmSeekBarVisibility = vm.getSeekBarVisibility();
                    }
                    // Registers a listener on the current LiveData in slot 0 and drops the one on
                    // any earlier instance; passing null, as happens when vm is null, just removes
                    // it.
                    updateLiveDataRegistration(0, vmSeekBarVisibility);

                    // safeUnbox turns a null value into false, so an unset LiveData is applied as
                    // false.
                    if (vmSeekBarVisibility != null) {
                        // read vm.seekBarVisibility.getValue()
                        vmSeekBarVisibilityGetValue = ViewDataBinding.safeUnbox(vmSeekBarVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.seekBarProgress
                        vmSeekBarProgress = vm.getSeekBarProgress();
                    }
                    updateLiveDataRegistration(1, vmSeekBarProgress);

                    // A null progress value is applied as 0.
                    if (vmSeekBarProgress != null) {
                        // read vm.seekBarProgress.getValue()
                        vmSeekBarProgressGetValue = ViewDataBinding.safeUnbox(vmSeekBarProgress.getValue());
                    }
            }
            // The listener is a plain property, not LiveData, so nothing is registered for it and
            // it is read again only when the model is replaced or everything is refreshed (0x60).
            if ((dirtyFlags & 0x60L) != 0) {

                    if (vm != null) {
                        // read vm.seekBarValueChangeListener
                        vmSeekBarValueChangeListener = vm.getSeekBarValueChangeListener();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.seekBarMode
                        vmSeekBarMode = vm.getSeekBarMode();
                    }
                    updateLiveDataRegistration(2, vmSeekBarMode);

                    EditViewModel.EditSeekBarMode seekBarModeGetValue = null;
                    if (vmSeekBarMode != null) {
                        // read vm.seekBarMode.getValue()
                        seekBarModeGetValue = vmSeekBarMode.getValue();
                    }


                    // read vm.seekBarMode.getValue() == EditViewModel.EditSeekBarMode.BIDIRECTION
                    vmSeekBarModeGetValue = (seekBarModeGetValue) == (EditViewModel.EditSeekBarMode.BIDIRECTION);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.seekBarBlackMode
                        vmSeekBarBlackMode = vm.getSeekBarBlackMode();
                    }
                    updateLiveDataRegistration(3, vmSeekBarBlackMode);

                    if (vmSeekBarBlackMode != null) {
                        // read vm.seekBarBlackMode.getValue()
                        vmSeekBarBlackModeGetValue = ViewDataBinding.safeUnbox(vmSeekBarBlackMode.getValue());
                    }
                if((dirtyFlags & 0x68L) != 0) {
                    if(vmSeekBarBlackModeGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read vm.seekBarBlackMode.getValue() ? filterSeekbarBlackColor : filterSeekbarWhiteColor
                vmSeekBarBlackModeMboundView1AndroidColorGreyVmSeekBarBlackModeMboundView1AndroidColorWhite = ((vmSeekBarBlackModeGetValue) ? (getColorFromResource(mboundView1, R.color.filterSeekbarBlackColor)) : (getColorFromResource(mboundView1, R.color.filterSeekbarWhiteColor)));
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        // read vm.isEditMode
                        vmIsEditMode = vm.isEditMode();
                    }
                    updateLiveDataRegistration(4, vmIsEditMode);

                    if (vmIsEditMode != null) {
                        // read vm.isEditMode.getValue()
                        vmIsEditModeGetValue = ViewDataBinding.safeUnbox(vmIsEditMode.getValue());
                    }
            }
        }
        // The root follows isEditMode, while the label view inside it takes its own visibility
        // from seekBarVisibility.
        if ((dirtyFlags & 0x70L) != 0) {

            BindingAdapterKt.setVisibility(this.mboundView0, vmIsEditModeGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            BindingAdapterKt.setVisibility(this.mboundView1, vmSeekBarVisibilityGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            DoubleSeekBarLabelViewKt.setProgress(this.mboundView1, vmSeekBarProgressGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            DoubleSeekBarLabelViewKt.setDoubleSeekBarLabelColor(this.mboundView1, vmSeekBarBlackModeMboundView1AndroidColorGreyVmSeekBarBlackModeMboundView1AndroidColorWhite);
        }
        // Receives null whenever vm is null.
        if ((dirtyFlags & 0x60L) != 0) {

            DoubleSeekBarLabelViewKt.setValueChangeListener(this.mboundView1, vmSeekBarValueChangeListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            DoubleSeekBarLabelViewKt.setDoubleMode(this.mboundView1, vmSeekBarModeGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
