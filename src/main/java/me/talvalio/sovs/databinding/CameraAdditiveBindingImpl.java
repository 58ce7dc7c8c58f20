/*
 * Connects a camera overlay layout's views to a CameraViewModelContract. setVm stores the model
 * and sets a dirty bit, and LiveData change callbacks reach onFieldChange, which sets one bit per
 * source in mDirtyFlags. executeBindings takes and clears those bits under the lock. It then
 * re-reads only the LiveData whose bit, or the vm or invalidate bit, is set, renews that
 * LiveData's observer registration, and pushes the values into the views through binding adapters.
 * mDirtyFlags is shared by the setter, the change callbacks and the binding pass, so every access
 * to it is synchronized.
 */
package me.talvalio.sovs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.talvalio.sovs.R;

public class CameraAdditiveBindingImpl extends CameraAdditiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids that carry no binding expression to slots 5 to 7 of the bindings array, so
        // that mapBindings can place them; slots 0 to 4 hold the views the layout itself marks for
        // binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_capture_flash, 5);
        sViewsWithIds.put(R.id.imageView_focus_anim, 6);
        sViewsWithIds.put(R.id.imageView_capture_loading, 7);
    }

    public CameraAdditiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 8 entries, which is enough
        // for the highest slot index used below, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CameraAdditiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed LiveData fields, local ids 0 to 5 in onFieldChange. The
        // casts follow the order of the super constructor's parameters rather than slot order,
        // which is why slot 7, the loading view, comes third.
        super(bindingComponent, root, 6
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (me.talvalio.sovs.base.widget.SOVSLoadingView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (me.talvalio.sovs.base.widget.StickerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            );
        // Clears the tags on the bound views now that mapBindings has located them.
        this.containerCameraView.setTag(null);
        this.imageViewBackgroundPreview.setTag(null);
        this.stickerView.setTag(null);
        this.textViewFilterAnimation.setTag(null);
        this.textViewTimerCount.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes every view even if setVm is
        // never called; with a null vm, the texts get null or "0" and the booleans become false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7, and every group mask in executeBindings (0xc1, 0xc2, 0xc4, 0xc8,
                // 0xd0, 0xe0) contains it, so this single bit makes every block run. Assigning
                // instead of OR-ing loses nothing, because 0x80 already covers every other bit.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or change callback until the next executeBindings zeroes
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 10 returns false, which tells the caller that this layout has no such
        // variable. A value of the wrong type for id 10 fails at the cast.
        boolean variableSet = true;
        // 10 is the id of the "vm" variable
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
        this.mVm = Vm;
        synchronized(this) {
            // 0x40 is flag 6 and is also in every group mask, so a new vm refreshes all six
            // LiveData registrations and values, not just one.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passed to updateLiveDataRegistration; an
        // unknown id returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCurrentOrientation((androidx.lifecycle.MutableLiveData<org.syvifen.core.data.ScreenOrientation>) object, fieldId);
            case 1 :
                return onChangeVmSelectedFilterItem((androidx.lifecycle.MutableLiveData<org.syvifen.core.data.FilterItem>) object, fieldId);
            case 2 :
                return onChangeVmIsSilhouetteOpen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmFilteredPreviewBitmapHolder((androidx.lifecycle.MutableLiveData<android.graphics.Bitmap>) object, fieldId);
            case 4 :
                return onChangeVmCurrentTimerTextVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmCurrentTimerText((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    // field id 0 means "all properties changed"
    private boolean onChangeVmCurrentOrientation(androidx.lifecycle.MutableLiveData<org.syvifen.core.data.ScreenOrientation> VmCurrentOrientation, int fieldId) {
        // Returning true asks the base class to schedule a rebind; bit 0x1 then selects only the
        // orientation group, whose mask is 0xc1. Each handler below follows the same pattern with
        // its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectedFilterItem(androidx.lifecycle.MutableLiveData<org.syvifen.core.data.FilterItem> VmSelectedFilterItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSilhouetteOpen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsSilhouetteOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFilteredPreviewBitmapHolder(androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> VmFilteredPreviewBitmapHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentTimerTextVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCurrentTimerTextVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentTimerText(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmCurrentTimerText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags in one locked step, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmSelectedFilterItemGetTitle = null;
        me.talvalio.sovs.base.camera.CameraViewModelContract vm = mVm;
        java.lang.String vmCurrentTimerTextToString = null;
        org.syvifen.core.data.ScreenOrientation vmCurrentOrientationValue = null;
        java.lang.Boolean vmCurrentTimerTextVisibilityValue = null;
        org.syvifen.core.data.FilterItem vmSelectedFilterItemValue = null;
        java.lang.Boolean vmIsSilhouetteOpenValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCurrentTimerTextVisibility = null;
        androidx.lifecycle.MutableLiveData<org.syvifen.core.data.ScreenOrientation> vmCurrentOrientation = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmCurrentTimerText = null;
        androidx.lifecycle.MutableLiveData<org.syvifen.core.data.FilterItem> vmSelectedFilterItem = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsSilhouetteOpen = null;
        androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> vmFilteredPreviewBitmapHolder = null;
        int vmCurrentTimerTextValueJavaLangObjectNull = 0;
        java.lang.Integer vmCurrentTimerTextValue = null;
        boolean vmCurrentTimerTextVisibilityValueBoxedJavaLangObjectNull = false;
        boolean vmIsSilhouetteOpenValueBoxedJavaLangObjectNull = false;

        // 0xff covers all eight flags.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each group mask is one LiveData bit plus 0x40 (vm) and 0x80 (invalidate). For
            // example, with only 0x10 set, 0x10 & 0xc1 is 0 while 0x10 & 0xd0 is 0x10, so only the
            // timer-visibility group runs.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (vm != null) {
                        // read vm.getCurrentOrientation()
                        vmCurrentOrientation = vm.getCurrentOrientation();
                    }
                // Runs even when vm or the LiveData is null, so the observer on a previous vm's
                // LiveData is dropped when the vm changes or is cleared. Slot 0 here maps back to
                // case 0 in onFieldChange.
                updateLiveDataRegistration(0, vmCurrentOrientation);


                if (vmCurrentOrientation != null) {
                    // read vm.getCurrentOrientation().getValue()
                    vmCurrentOrientationValue = vmCurrentOrientation.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (vm != null) {
                        // read vm.getSelectedFilterItem()
                        vmSelectedFilterItem = vm.getSelectedFilterItem();
                    }
                updateLiveDataRegistration(1, vmSelectedFilterItem);


                if (vmSelectedFilterItem != null) {
                    // read vm.getSelectedFilterItem().getValue()
                    vmSelectedFilterItemValue = vmSelectedFilterItem.getValue();
                }


                // A null filter item leaves the title null, and the filter text view is then given
                // null text.
                if (vmSelectedFilterItemValue != null) {
                    // read vm.getSelectedFilterItem().getValue().getTitle()
                    vmSelectedFilterItemGetTitle = vmSelectedFilterItemValue.getTitle();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (vm != null) {
                        // read vm.isSilhouetteOpen()
                        vmIsSilhouetteOpen = vm.isSilhouetteOpen();
                    }
                updateLiveDataRegistration(2, vmIsSilhouetteOpen);


                if (vmIsSilhouetteOpen != null) {
                    // read vm.isSilhouetteOpen().getValue()
                    vmIsSilhouetteOpenValue = vmIsSilhouetteOpen.getValue();
                }


                // read safeUnbox(vm.isSilhouetteOpen().getValue())
                vmIsSilhouetteOpenValueBoxedJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(vmIsSilhouetteOpenValue);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (vm != null) {
                        // read vm.getFilteredPreviewBitmapHolder()
                        vmFilteredPreviewBitmapHolder = vm.getFilteredPreviewBitmapHolder();
                    }
                // setPreviewImage further down receives this LiveData holder itself, not its
                // value.
                updateLiveDataRegistration(3, vmFilteredPreviewBitmapHolder);


                if (vmFilteredPreviewBitmapHolder != null) {
                    // read vm.getFilteredPreviewBitmapHolder().getValue()
                    vmFilteredPreviewBitmapHolder.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (vm != null) {
                        // read vm.getCurrentTimerTextVisibility()
                        vmCurrentTimerTextVisibility = vm.getCurrentTimerTextVisibility();
                    }
                updateLiveDataRegistration(4, vmCurrentTimerTextVisibility);


                if (vmCurrentTimerTextVisibility != null) {
                    // read vm.getCurrentTimerTextVisibility().getValue()
                    vmCurrentTimerTextVisibilityValue = vmCurrentTimerTextVisibility.getValue();
                }


                // read safeUnbox(vm.getCurrentTimerTextVisibility().getValue())
                vmCurrentTimerTextVisibilityValueBoxedJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(vmCurrentTimerTextVisibilityValue);
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (vm != null) {
                        // read vm.getCurrentTimerText()
                        vmCurrentTimerText = vm.getCurrentTimerText();
                    }
                updateLiveDataRegistration(5, vmCurrentTimerText);


                if (vmCurrentTimerText != null) {
                    // read vm.getCurrentTimerText().getValue()
                    vmCurrentTimerTextValue = vmCurrentTimerText.getValue();
                }


                // read safeUnbox(vm.getCurrentTimerText().getValue())
                vmCurrentTimerTextValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(vmCurrentTimerTextValue);


                // read String.valueOf(safeUnbox(vm.getCurrentTimerText().getValue()))
                vmCurrentTimerTextToString = java.lang.String.valueOf(vmCurrentTimerTextValueJavaLangObjectNull);
            }
        }
        // View writes come after all the reads, and each is gated by the same mask as its read
        // group, so a view is written only when its source or the vm changed.
        if ((dirtyFlags & 0xc8L) != 0) {
            me.talvalio.sovs.base.common.BindingAdapterKt.setPreviewImage(this.imageViewBackgroundPreview, vmFilteredPreviewBitmapHolder);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // stickerView gets two independent updates: touchability from the silhouette flag
            // (0xc4) and rotation from the orientation (0xc1).
            me.talvalio.sovs.base.common.BindingAdapterKt.setTouchable(this.stickerView, vmIsSilhouetteOpenValueBoxedJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            me.talvalio.sovs.base.common.BindingAdapterKt.setRotation(this.stickerView, vmCurrentOrientationValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFilterAnimation, vmSelectedFilterItemGetTitle);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // textViewTimerCount likewise gets visibility (0xd0) and text (0xe0) from separate
            // sources, so either can update without the other.
            me.talvalio.sovs.base.common.BindingAdapterKt.setVisibility(this.textViewTimerCount, vmCurrentTimerTextVisibilityValueBoxedJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTimerCount, vmCurrentTimerTextToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.currentOrientation
        flag 1 (0x2L): vm.selectedFilterItem
        flag 2 (0x4L): vm.isSilhouetteOpen
        flag 3 (0x8L): vm.filteredPreviewBitmapHolder
        flag 4 (0x10L): vm.currentTimerTextVisibility
        flag 5 (0x20L): vm.currentTimerText
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
}
