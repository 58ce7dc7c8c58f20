/*
 * Binds an album list item whose root is an ImageView. The constructor maps the single root view,
 * clears its tag and creates one click callback. It then calls invalidateAll, so the first
 * executeBindings installs that callback. The setters store vm or albumItem and set bits 0x1 or
 * 0x2, but executeBindings acts only on bit 0x4. A click reads both fields when it happens and
 * forwards albumItem to vm.onClickAlbumItem.
 */
package me.talvalio.sovs.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.talvalio.sovs.base.BR;

/**
 * The root is the image itself. AlbumAdapter loads the picture, so the only binding is the root
 * click, which opens the item through vm.onClickAlbumItem.
 */
public class ItemAlbumBindingImpl extends ItemAlbumBinding implements me.talvalio.sovs.base.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because the layout has no includes and no views found by id.
     * mapBindings therefore fills only the tagged root.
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
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback59;

    public ItemAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 1 gives one slot, and index 0 is the root ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[0]
            );
        this.imageViewAlbumItem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new me.talvalio.sovs.base.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, since 0x4 is the only bit executeBindings
                // tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. After setVm this returns true even though the next
            // pass changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((me.talvalio.sovs.base.presentation.album.AlbumViewModel) variable);
        }
        else if (BR.albumItem == variableId) {
            setAlbumItem((me.talvalio.sovs.base.presentation.album.AlbumItem) variable);
        }
        else {
            // An id this layout does not declare is reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 0x1, notifies observers of BR.vm and asks for a rebind.
     */
    public void setVm(@Nullable me.talvalio.sovs.base.presentation.album.AlbumViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setAlbumItem(@Nullable me.talvalio.sovs.base.presentation.album.AlbumItem AlbumItem) {
        this.mAlbumItem = AlbumItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.albumItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits that a setter sets during this pass for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1 and 0x2 change no view: the listener reads mVm and mAlbumItem at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageViewAlbumItem.setOnClickListener(mCallback59);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        me.talvalio.sovs.base.presentation.album.AlbumViewModel vm = mVm;
        // albumItem
        me.talvalio.sovs.base.presentation.album.AlbumItem albumItem = mAlbumItem;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // A click with no vm does nothing. A null albumItem is still passed on.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onClickAlbumItem(albumItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): albumItem
        flag 2 (0x4L): null
    flag mapping end*/
}
