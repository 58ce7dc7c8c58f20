/*
 * Keeps one filter list row in step with two variables: setVm and setFilterItem store a value, set
 * a dirty bit and request a rebind, and executeBindings later reads the bits, copies the filter
 * item's image id, text and first-item flag into the views and attaches the click listener.
 * mDirtyFlags is shared between setters and the binding pass, so every access to it synchronizes
 * on this. A root click reaches _internalCallbackOnClick, which reads the view model at that
 * moment, not at bind time.
 */
package me.talvalio.sovs.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.talvalio.sovs.base.BR;
import me.talvalio.sovs.base.R;

/**
 * Binds a filter item's image, text and first-item background, and sends root clicks to the edit
 * view model as a LUT choice.
 */
public class ItemFilterAlbumBindingImpl extends ItemFilterAlbumBinding implements me.talvalio.sovs.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids but no binding expressions fill slots 4 to 6 of the bindings array;
        // the constructor passes slots 5, 6 and 4, in that order, to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView_filter_shadow, 4);
        sViewsWithIds.put(R.id.imageView_adjust, 5);
        sViewsWithIds.put(R.id.imageView_filter_select, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback64;

    public ItemFilterAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the size of the bindings array: slots 0 to 3 hold the bound views (root, frame,
        // image, text) and 4 to 6 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemFilterAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            );
        this.filterImg.setTag(null);
        this.filterText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback64 = new me.talvalio.sovs.base.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4, so the first pass both
        // binds the filter item's fields and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included layouts, so only this binding's own bits decide the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id this layout does not declare, such as BR.title, changes nothing and returns false.
        if (BR.vm == variableId) {
            setVm((me.talvalio.sovs.base.presentation.album.edit.EditViewModel) variable);
        }
        else if (BR.filterItem == variableId) {
            setFilterItem((org.syvifen.core.data.FilterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable me.talvalio.sovs.base.presentation.album.edit.EditViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is tested by no view update, because the view model is read only when a
            // click happens; a new one therefore takes effect without any view being redrawn.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setFilterItem(@Nullable org.syvifen.core.data.FilterItem FilterItem) {
        this.mFilterItem = FilterItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.filterItem);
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
            // Reading and clearing the bits under the lock means a setter that runs during this
            // pass sets fresh bits and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.talvalio.sovs.base.presentation.album.edit.EditViewModel vm = mVm;
        org.syvifen.core.data.FilterItem filterItem = mFilterItem;
        int filterItemResId = 0;
        java.lang.String filterItemText = null;
        boolean filterItemIsFirstItem = false;
        android.graphics.drawable.Drawable boundViewMboundView1DrawableMboundView1AndroidDrawableLayoutFilterStrokeMboundView1AndroidDrawableNone = null;

        // Mask 0x6 matches a filterItem change (0x2) or a full invalidate (0x4); a vm change alone
        // (0x1) skips all of this.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null filter item the defaults stand: image id 0, null text and not first,
                // which selects the none drawable.
                if (filterItem != null) {
                    // read filterItem.resId
                    filterItemResId = filterItem.getResId();
                    // read filterItem.text
                    filterItemText = filterItem.getText();
                    // read filterItem.isFirstItem()
                    filterItemIsFirstItem = filterItem.isFirstItem();
                }
            if((dirtyFlags & 0x6L) != 0) {
                // For example, isFirstItem true puts layout_filter_stroke behind frame
                // mboundView1, and any other item gets the none drawable.
                if(filterItemIsFirstItem) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read filterItem.isFirstItem() ? @drawable/layout_filter_stroke : @drawable/none
                boundViewMboundView1DrawableMboundView1AndroidDrawableLayoutFilterStrokeMboundView1AndroidDrawableNone = ((filterItemIsFirstItem) ? (getDrawableFromResource(mboundView1, R.drawable.layout_filter_stroke)) : (getDrawableFromResource(mboundView1, R.drawable.none)));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            me.talvalio.sovs.base.common.BindingAdapterKt.setCameraItemImageResource(this.filterImg, filterItemResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterText, filterItemText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, boundViewMboundView1DrawableMboundView1AndroidDrawableLayoutFilterStrokeMboundView1AndroidDrawableNone);
        }
        // mCallback64 never changes after construction, so the listener is attached only on a full
        // invalidate.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback64);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // vm
        me.talvalio.sovs.base.presentation.album.edit.EditViewModel vm = mVm;
        // filterItem
        org.syvifen.core.data.FilterItem filterItem = mFilterItem;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        // With no view model set, a click does nothing; filterItem is passed exactly as it is at
        // click time, including null.
        if (vmJavaLangObjectNull) {


            vm.onClickItem(org.syvifen.core.imageprocessing.Adjustment.AdjustmentMode.LUT, filterItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): filterItem
        flag 2 (0x4L): null
        flag 3 (0x8L): filterItem.isFirstItem() ? @drawable/layout_filter_stroke : @drawable/none
        flag 4 (0x10L): filterItem.isFirstItem() ? @drawable/layout_filter_stroke : @drawable/none
    flag mapping end*/
}
