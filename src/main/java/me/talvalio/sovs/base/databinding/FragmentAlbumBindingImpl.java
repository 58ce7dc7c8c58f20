/*
 * Keeps the album screen's views in step with three LiveData members of an AlbumViewModel and
 * passes two clicks back to the model. Every change sets a bit in mDirtyFlags: invalidateAll sets
 * the full-refresh bit 0x10, setVm sets 0x8, and onFieldChange sets one bit for each observed
 * LiveData. setVm and invalidateAll then request a rebind. executeBindings takes and clears the
 * flags under the object lock. It rereads only the model members whose masks match, re-registers
 * observation of the current LiveData objects, and pushes them into the two RecyclerViews and the
 * title TextView. Clicks return through _internalCallbackOnClick, keyed by the source id given to
 * each OnClickListener.
 */
package me.talvalio.sovs.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.talvalio.sovs.base.BR;
import me.talvalio.sovs.base.R;
import me.talvalio.sovs.base.common.BindingAdapterKt;

public class FragmentAlbumBindingImpl extends FragmentAlbumBinding implements me.talvalio.sovs.base.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // album_bottom_sheet is found by its id and stored at index 6 of the array mapBindings
        // returns, which the constructor passes as albumBottomSheet.
        sViewsWithIds.put(R.id.album_bottom_sheet, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * This frame gets mCallback35, so a tap calls onClickGallerySelect.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * This button gets mCallback36, so a tap calls onClickCloseButton.
     */
    @NonNull
    private final android.widget.ImageButton mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback35;

    public FragmentAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots: 0 is the CoordinatorLayout root, 1 the frame, 2 the button, 3 the
        // title, 4 the photo list, 5 the gallery list and 6 the bottom sheet.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, which matches slots 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Each view's tag is cleared once mapBindings has located it, leaving the tag unset for
        // other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerViewGalleryList.setTag(null);
        this.recyclerViewPhoto.setTag(null);
        this.textViewAlbumTitle.setTag(null);
        // Attaches this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback36 = new me.talvalio.sovs.base.generated.callback.OnClickListener(this, 2);
        // The int is the sourceId that _internalCallbackOnClick switches on. It is 1 for the
        // gallery frame and 2 for the close button.
        mCallback35 = new me.talvalio.sovs.base.generated.callback.OnClickListener(this, 1);
        // This must run after both callbacks exist, because the first executeBindings sets them as
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment replaces any earlier bits. Because 0x10 is part of every mask in
            // executeBindings (0x1f, 0x19, 0x1a, 0x1c and 0x10), the next pass redoes every
            // binding.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result is true while a change has been recorded but executeBindings has not yet
            // applied it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm belongs to this layout. Any other id returns false and changes nothing.
        if (BR.vm == variableId) {
            setVm((me.talvalio.sovs.base.presentation.album.AlbumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable me.talvalio.sovs.base.presentation.album.AlbumViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is part of 0x19, 0x1a and 0x1c, so a new model rereads all three LiveData
            // members but does not reinstall the click listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for albumItems, 1 for
        // currentGalleryItem and 2 for galleryItems. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAlbumItems((androidx.lifecycle.MutableLiveData<java.util.List<me.talvalio.sovs.base.presentation.album.AlbumItem>>) object, fieldId);
            case 1 :
                return onChangeVmCurrentGalleryItem((androidx.lifecycle.MutableLiveData<me.talvalio.sovs.base.presentation.album.GalleryItem>) object, fieldId);
            case 2 :
                return onChangeVmGalleryItems((androidx.lifecycle.MutableLiveData<java.util.Set<me.talvalio.sovs.base.presentation.album.GalleryItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAlbumItems(androidx.lifecycle.MutableLiveData<java.util.List<me.talvalio.sovs.base.presentation.album.AlbumItem>> VmAlbumItems, int fieldId) {
        // Only fieldId BR._all sets bit 0x1 and returns true. Any other id leaves the flags as
        // they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentGalleryItem(androidx.lifecycle.MutableLiveData<me.talvalio.sovs.base.presentation.album.GalleryItem> VmCurrentGalleryItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGalleryItems(androidx.lifecycle.MutableLiveData<java.util.Set<me.talvalio.sovs.base.presentation.album.GalleryItem>> VmGalleryItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under one lock means a change that arrives during this pass sets
            // new bits for the next pass instead of being cleared here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<me.talvalio.sovs.base.presentation.album.AlbumItem> vmAlbumItemsValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<me.talvalio.sovs.base.presentation.album.AlbumItem>> vmAlbumItems = null;
        java.lang.String vmCurrentGalleryItemGetGalleryNameJavaLangString = null;
        me.talvalio.sovs.base.presentation.album.AlbumViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<me.talvalio.sovs.base.presentation.album.GalleryItem> vmCurrentGalleryItem = null;
        androidx.lifecycle.MutableLiveData<java.util.Set<me.talvalio.sovs.base.presentation.album.GalleryItem>> vmGalleryItems = null;
        java.util.Set<me.talvalio.sovs.base.presentation.album.GalleryItem> vmGalleryItemsValue = null;
        me.talvalio.sovs.base.presentation.album.GalleryItem vmCurrentGalleryItemValue = null;

        // 0x1f covers all five bits, so the model reads are skipped only when no bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is albumItems (0x1), vm (0x8) and full refresh (0x10) combined. For example,
            // flags of 0x2 from currentGalleryItem alone skip this block.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.albumItems
                        vmAlbumItems = vm.getAlbumItems();
                    }
                    // This runs even when vmAlbumItems is null, which lets slot 0 move off a
                    // LiveData that belonged to an earlier model.
                    updateLiveDataRegistration(0, vmAlbumItems);


                    if (vmAlbumItems != null) {
                        // read vm.albumItems.getValue()
                        vmAlbumItemsValue = vmAlbumItems.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.currentGalleryItem
                        vmCurrentGalleryItem = vm.getCurrentGalleryItem();
                    }
                    updateLiveDataRegistration(1, vmCurrentGalleryItem);


                    if (vmCurrentGalleryItem != null) {
                        // read vm.currentGalleryItem.getValue()
                        vmCurrentGalleryItemValue = vmCurrentGalleryItem.getValue();
                    }


                    // If there is no current gallery item or no model, the title string stays null
                    // and is passed to setText as null.
                    if (vmCurrentGalleryItemValue != null) {
                        // read vm.currentGalleryItem.getValue().getGalleryName()
                        vmCurrentGalleryItemGetGalleryNameJavaLangString = vmCurrentGalleryItemValue.getGalleryName();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.galleryItems
                        vmGalleryItems = vm.getGalleryItems();
                    }
                    updateLiveDataRegistration(2, vmGalleryItems);


                    if (vmGalleryItems != null) {
                        // read vm.galleryItems.getValue()
                        vmGalleryItemsValue = vmGalleryItems.getValue();
                    }
            }
        }
        // Only the full-refresh bit installs listeners. This happens on the first pass, and again
        // only after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback35);
            this.mboundView2.setOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // setGalleryItems receives the LiveData object itself. It is null when vm is null.
            BindingAdapterKt.setGalleryItems(this.recyclerViewGalleryList, vmGalleryItems);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            BindingAdapterKt.setAlbumItems(this.recyclerViewPhoto, vmAlbumItems);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewAlbumTitle, vmCurrentGalleryItemGetGalleryNameJavaLangString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mVm is read at click time, so a click before setVm, or after setVm(null), calls nothing.
        switch(sourceId) {
            case 1: {
                // vm
                me.talvalio.sovs.base.presentation.album.AlbumViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onClickGallerySelect();
                }
                break;
            }
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                me.talvalio.sovs.base.presentation.album.AlbumViewModel vm = mVm;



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
        flag 0 (0x1L): vm.albumItems
        flag 1 (0x2L): vm.currentGalleryItem
        flag 2 (0x4L): vm.galleryItems
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
