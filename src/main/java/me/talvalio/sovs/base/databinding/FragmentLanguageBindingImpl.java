/*
 * Tracks four dirty bits for what must be rebound. setVm and the change callbacks set bits and
 * request a rebind, and executeBindings takes the bits under the lock and redoes only the affected
 * steps. The list and the selection go to setLanguageItem and setSelectedIndex on the
 * RecyclerView. The Button and the ImageButton share one click entry point, which tells them apart
 * by callback id.
 */
package me.talvalio.sovs.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.talvalio.sovs.base.BR;

/**
 * Hands vm.itemList and vm.selectedItem to the language list's adapters and sends the OK and close
 * buttons to the view model. Both fields are observed, so a list fill or a new selection rebinds.
 */
public class FragmentLanguageBindingImpl extends FragmentLanguageBinding implements me.talvalio.sovs.base.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no views to find by id
     * alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.ImageButton mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;

    public FragmentLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are filled. Going by the casts below, slot 0 is the root LinearLayout, 1 the
        // RecyclerView, 2 the Button and 3 the ImageButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observable slots: slot 0 for vm.itemList and slot 1 for vm.selectedItem, the
        // same numbers that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageButton) bindings[3];
        // The tags are cleared after mapping, and setRootTag then deals with the root view's tag.
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback62 = new me.talvalio.sovs.base.generated.callback.OnClickListener(this, 1);
        // Callback id 2 belongs to the ImageButton, and id 1 to the Button;
        // _internalCallbackOnClick switches on these ids.
        mCallback63 = new me.talvalio.sovs.base.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, yet it reaches everything: it lies inside both 0xd and 0xe, so
                // the pass reads both fields, and it is the only bit that attaches the two click
                // listeners.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Any other variable id leaves the binding unchanged and returns false.
        if (BR.vm == variableId) {
            setVm((me.talvalio.sovs.base.presentation.language.LanguageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable me.talvalio.sovs.base.presentation.language.LanguageViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is included in both 0xd and 0xe, so a new vm rereads both fields and moves both
            // registrations to the new object's list and LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used in executeBindings' registrations. An unknown slot
        // returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmItemList((androidx.databinding.ObservableArrayList<me.talvalio.sovs.base.data.LanguageItem>) object, fieldId);
            case 1 :
                return onChangeVmSelectedItem((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmItemList(androidx.databinding.ObservableArrayList<me.talvalio.sovs.base.data.LanguageItem> VmItemList, int fieldId) {
        // Only a change reported as BR._all marks the list dirty and returns true; other field ids
        // are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectedItem(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmSelectedItem, int fieldId) {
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
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives mid-pass
            // sets new bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<me.talvalio.sovs.base.data.LanguageItem> vmItemList = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmSelectedItem = null;
        me.talvalio.sovs.base.presentation.language.LanguageViewModel vm = mVm;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers vm, itemList and the first bind. Example: a selection change alone gives
            // dirty 0x2, and 0x2 & 0xd is 0, so the list is not reread and setLanguageItem is
            // skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.itemList
                        vmItemList = vm.getItemList();
                    }
                    // When vm is null this registers null, which removes the listener from the
                    // earlier list.
                    updateRegistration(0, vmItemList);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.selectedItem
                        vmSelectedItem = vm.getSelectedItem();
                    }
                    updateLiveDataRegistration(1, vmSelectedItem);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // vmItemList stays null when vm is null, so setLanguageItem receives null in that
            // case.
            me.talvalio.sovs.base.presentation.language.LanguageViewModelKt.setLanguageItem(this.recyclerView, vmItemList);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // 0xe covers vm, selectedItem and the first bind, so a list change alone (0x1) leaves
            // the selection untouched.
            me.talvalio.sovs.base.presentation.language.LanguageViewModelKt.setSelectedIndex(this.recyclerView, vmSelectedItem);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Both listeners are attached only on a pass carrying 0x8, that is, after construction
            // or invalidateAll. The listener objects themselves never change.
            this.mboundView2.setOnClickListener(mCallback62);
            this.mboundView3.setOnClickListener(mCallback63);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from mCallback62 on the Button and calls onClickOkButton; sourceId 2
        // comes from mCallback63 on the ImageButton and calls onClickCloseButton. Any other id
        // does nothing.
        switch(sourceId) {
            case 1: {
                // vm
                me.talvalio.sovs.base.presentation.language.LanguageViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // mVm is read once into a local, so the check and the call see the same object;
                // with no vm the OK click is dropped.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onClickOkButton();
                }
                break;
            }
            case 2: {
                // vm
                me.talvalio.sovs.base.presentation.language.LanguageViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // The same single read guards the close click: if vm is null, onClickCloseButton
                // is not called.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onClickCloseButton();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.itemList
        flag 1 (0x2L): vm.selectedItem
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
