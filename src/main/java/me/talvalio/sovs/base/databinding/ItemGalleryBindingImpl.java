/*
 * Binds one gallery entry to a row that shows the gallery name and its photo count. setGalleryItem
 * and setVm store a value, set a dirty bit and request a rebind. executeBindings reads and clears
 * those bits and updates the text views when the item changes or everything is invalidated. A
 * click on the root asks the view model, read at click time, to handle the current item.
 */
package me.talvalio.sovs.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.talvalio.sovs.base.BR;

public class ItemGalleryBindingImpl extends ItemGalleryBinding implements me.talvalio.sovs.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No lookup table by id is needed because every view in this layout carries a bound
        // expression.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    public ItemGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots hold the root layout (0) and the two text views (1 and 2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new me.talvalio.sovs.base.generated.callback.OnClickListener(this, 1);
        // Starts with a full invalidation so that the first pass sets both texts and the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is included in both masks used in executeBindings, so this one bit
                // triggers every update.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids return false and change nothing.
        boolean variableSet = true;
        if (BR.galleryItem == variableId) {
            setGalleryItem((me.talvalio.sovs.base.presentation.album.GalleryItem) variable);
        }
        else if (BR.vm == variableId) {
            setVm((me.talvalio.sovs.base.presentation.album.AlbumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGalleryItem(@Nullable me.talvalio.sovs.base.presentation.album.GalleryItem GalleryItem) {
        this.mGalleryItem = GalleryItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.galleryItem);
        super.requestRebind();
    }
    public void setVm(@Nullable me.talvalio.sovs.base.presentation.album.AlbumViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The view model bit 0x2 is in no view mask, so changing the view model updates no
            // view; it is only read in the click callback.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and reset atomically, so a change made by a setter during the pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.talvalio.sovs.base.presentation.album.GalleryItem galleryItem = mGalleryItem;
        me.talvalio.sovs.base.presentation.album.AlbumViewModel vm = mVm;
        java.lang.String galleryItemGalleryName = null;
        int galleryItemGetPhotoCount = 0;
        java.lang.String galleryItemGetPhotoCountJavaLangString = null;

        // Mask 0x5 matches a new gallery item (0x1) or a full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves the name null and the count 0, so the second text shows "0";
                // an item with 12 photos shows "12".
                if (galleryItem != null) {
                    // read galleryItem.galleryName
                    galleryItemGalleryName = galleryItem.getGalleryName();
                    // read galleryItem.photoCount
                    galleryItemGetPhotoCount = galleryItem.getPhotoCount();
                }


                // read String.valueOf(galleryItem.photoCount)
                galleryItemGetPhotoCountJavaLangString = java.lang.String.valueOf(galleryItemGetPhotoCount);
        }
        // Bit 0x4 only comes from invalidateAll, so the listener is set once per full pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, galleryItemGalleryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, galleryItemGetPhotoCountJavaLangString);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // galleryItem
        me.talvalio.sovs.base.presentation.album.GalleryItem galleryItem = mGalleryItem;
        // vm
        me.talvalio.sovs.base.presentation.album.AlbumViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Clicks are ignored while no view model is set; the current gallery item, possibly null,
        // is passed on.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onClickGalleryItem(galleryItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): galleryItem
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
