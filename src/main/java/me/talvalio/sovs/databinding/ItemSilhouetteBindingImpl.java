/*
 * Implements the silhouette item binding. The setters store a variable, set a dirty bit and
 * request a rebind; executeBindings later applies only the parts of the layout those bits affect.
 * Bit 0x1 marks the view model, 0x2 the silhouette item, and 0x4 a full refresh set by
 * invalidateAll. The item's highest resource id reaches the image through setSilhouetteDrawable.
 * Taps on the root FrameLayout go through a shared OnClickListener to _internalCallbackOnClick,
 * which hands the current item to the view model. Dirty bits are always read and cleared under the
 * instance lock.
 */
package me.talvalio.sovs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.talvalio.sovs.R;

public class ItemSilhouetteBindingImpl extends ItemSilhouetteBinding implements me.talvalio.sovs.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the two id-only views in slots 2 and 3 of a four-slot bindings array; the
        // constructor reads slot 0 as the root FrameLayout and slot 1 as silhouetteImg.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.silhouette_selet_img, 2);
        sViewsWithIds.put(R.id.silhouette_favourite, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    private final android.view.View.OnClickListener mCallback8;

    public ItemSilhouetteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSilhouetteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor: slot 3 is the favourite view, slot 1 the
        // image, slot 2 the selection view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.silhouetteImg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new me.talvalio.sovs.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, because 0x4 already satisfies every branch in
                // executeBindings, so earlier bits would add nothing.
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
        boolean variableSet = true;
        // Ids 10 and 14 match the ids that setVm and setSilhouetteItem pass to
        // notifyPropertyChanged; any other id returns false and leaves the binding unchanged.
        if (10 == variableId) {
            setVm((me.talvalio.sovs.base.camera.CameraViewModelContract) variable);
        }
        else if (14 == variableId) {
            setSilhouetteItem((org.syvifen.core.data.SilhouetteItem) variable);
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
            // A view model change alone updates no view in executeBindings, because the click
            // handler reads mVm at click time; the bit only makes a rebind pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setSilhouetteItem(@Nullable org.syvifen.core.data.SilhouetteItem SilhouetteItem) {
        this.mSilhouetteItem = SilhouetteItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing together under the lock means a setter that ORs its bit after
            // this point keeps that bit for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        me.talvalio.sovs.base.camera.CameraViewModelContract Vm = mVm;
        org.syvifen.core.data.SilhouetteItem silhouetteItem = mSilhouetteItem;
        // Stays 0 when the item is null, so setSilhouetteDrawable then receives 0.
        int silhouetteItemHighestResId = 0;

        // Mask 0x6 covers the item bit and the full-refresh bit. After only setSilhouetteItem, the
        // flags are 0x2: 0x2 & 0x6 is nonzero, so the image is redrawn, while 0x2 & 0x4 is zero,
        // so the listener is not attached again.
        if ((dirtyFlags & 0x6L) != 0) {



                if (silhouetteItem != null) {
                    // read silhouetteItem.highestResId
                    silhouetteItemHighestResId = silhouetteItem.getHighestResId();
                }
        }
        // The listener object never changes, so it only needs attaching on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            me.talvalio.sovs.base.common.BindingAdapterKt.setSilhouetteDrawable(this.silhouetteImg, silhouetteItemHighestResId);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // silhouetteItem
        org.syvifen.core.data.SilhouetteItem silhouetteItem = mSilhouetteItem;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        me.talvalio.sovs.base.camera.CameraViewModelContract vm = mVm;



        // With no vm the tap does nothing; a null item is passed to onClickItem as is.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onClickItem(silhouetteItem);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): silhouetteItem
        flag 2 (0x4L): null
    flag mapping end*/
}
