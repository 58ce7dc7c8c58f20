/*
 * Binds an edit-picture item whose only view is the root ImageView. The constructor maps that
 * view, clears its tag and calls invalidateAll, which sets bit 0x1. The setters only store their
 * values, so they neither mark the binding dirty nor notify observers. executeBindings clears the
 * flags and writes no view, so a rebind changes nothing visible.
 */
package me.talvalio.sovs.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.talvalio.sovs.base.BR;

/**
 * The root is the picture itself. EditAdapter loads it, so no variable is read by a view and the
 * setters only store their value.
 */
public class ItemEditPictureBindingImpl extends ItemEditPictureBinding  {

    /**
     * There are no includes and no id-mapped views, so mapBindings fills only slot 0 with the
     * root.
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

    public ItemEditPictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemEditPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[0]
            );
        this.imageViewEdit.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses. It makes hasPendingBindings true
                // until the next pass clears it.
                mDirtyFlags = 0x1L;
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
        // Returns false for any id other than albumVm, editVm or item.
        if (BR.albumVm == variableId) {
            setAlbumVm((me.talvalio.sovs.base.presentation.album.AlbumViewModel) variable);
        }
        else if (BR.editVm == variableId) {
            setEditVm((me.talvalio.sovs.base.presentation.album.edit.EditViewModel) variable);
        }
        else if (BR.item == variableId) {
            setItem((me.talvalio.sovs.base.presentation.album.AlbumItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAlbumVm(@Nullable me.talvalio.sovs.base.presentation.album.AlbumViewModel AlbumVm) {
        // No dirty bit is set and no rebind is requested, so a new value is only seen by code that
        // calls the getter.
        this.mAlbumVm = AlbumVm;
    }
    public void setEditVm(@Nullable me.talvalio.sovs.base.presentation.album.edit.EditViewModel EditVm) {
        this.mEditVm = EditVm;
    }
    public void setItem(@Nullable me.talvalio.sovs.base.presentation.album.AlbumItem Item) {
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock, and no view is written afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
