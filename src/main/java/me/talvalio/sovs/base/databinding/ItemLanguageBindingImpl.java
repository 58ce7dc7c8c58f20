/*
 * Binds a LanguageItem and a LanguageViewModel to a row through a bitmask of dirty flags: setItem
 * sets 0x1, setVm sets 0x2 and invalidateAll sets 0x4, and each of these requests a rebind.
 * executeBindings takes and clears the mask under the lock, then updates only the view groups
 * whose bits are set. mCallback60 routes root clicks to _internalCallbackOnClick, which reads the
 * current vm and item when the click happens. onFieldChange returns false and localFieldCount is
 * 0, so only calling a setter again refreshes the row.
 */
package me.talvalio.sovs.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.talvalio.sovs.base.BR;
import me.talvalio.sovs.base.R;

/**
 * Shows a language name and styles the row from vm.checkIsSelected(item), like item_height. Root
 * clicks go to vm.onClickItem.
 */
public class ItemLanguageBindingImpl extends ItemLanguageBinding implements me.talvalio.sovs.base.generated.callback.OnClickListener.Listener {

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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback60;

    public ItemLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the row's 4 views into slots 0..3 with no id map, since
        // sViewsWithIds is null; the private constructor then unpacks those slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes containerHeightSelect and slot 2 becomes textView in the base class. Slot
        // 0 is the root FrameLayout and slot 3 is the ImageView whose visibility follows the
        // selection.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The binding tags on the mapped views are cleared, and setRootTag attaches this binding
        // to the root so a later bind on that view can find it.
        this.containerHeightSelect.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback60 = new me.talvalio.sovs.base.generated.callback.OnClickListener(this, 1);
        // This first call runs before any variable is set, so the first executeBindings fills
        // every view and sets the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops bits 0x1 and 0x2, but 0x4 alone still passes
                // every mask test in executeBindings (0x7, 0x4 and 0x5), so the whole row is
                // rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The mask is read under the same lock as the setters; any nonzero value means
        // executeBindings has not yet consumed a change.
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
        // Known ids go to the typed setters, where a value of the wrong type throws
        // ClassCastException at the cast. Unknown ids store nothing and return false.
        if (BR.item == variableId) {
            setItem((me.talvalio.sovs.base.data.LanguageItem) variable);
        }
        else if (BR.vm == variableId) {
            setVm((me.talvalio.sovs.base.presentation.language.LanguageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable me.talvalio.sovs.base.data.LanguageItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 makes both the name and the selection styling stale, because
            // vm.checkIsSelected takes the item as its argument.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setVm(@Nullable me.talvalio.sovs.base.presentation.language.LanguageViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 passes the 0x7 styling test but not the 0x5 text test, so a vm change leaves
            // the name untouched.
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
            // Copying and then zeroing the mask under the lock means a setter that runs during
            // binding sets fresh bits for another pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.talvalio.sovs.base.data.LanguageItem item = mItem;
        me.talvalio.sovs.base.presentation.language.LanguageViewModel vm = mVm;
        java.lang.String itemName = null;
        boolean vmCheckIsSelectedItem = false;
        int textViewColor = 0;
        android.graphics.drawable.Drawable containerHeightSelectBackground = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The name depends only on the item, so 0x2 alone skips it; a null item leaves
            // itemName null, which then reaches setText.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (item != null) {
                        // read item.name
                        itemName = item.getName();
                    }
            }

                // checkIsSelected is called even with a null item. With a null vm the flag stays
                // false, giving height_item_background, the height_inactive_text color and false
                // passed to setVisibility. A true result gives height_item_background_select and
                // colorAccent instead.
                if (vm != null) {
                    // read vm.checkIsSelected(item)
                    vmCheckIsSelectedItem = vm.checkIsSelected(item);
                }

                // read vm.checkIsSelected(item) ? @drawable/height_item_background_select : @drawable/height_item_background
                containerHeightSelectBackground = ((vmCheckIsSelectedItem) ? (getDrawableFromResource(containerHeightSelect, R.drawable.height_item_background_select)) : (getDrawableFromResource(containerHeightSelect, R.drawable.height_item_background)));
                // read vm.checkIsSelected(item) ? @color/colorAccent : @color/height_inactive_text
                textViewColor = ((vmCheckIsSelectedItem) ? (getColorFromResource(textView, R.color.colorAccent)) : (getColorFromResource(textView, R.color.height_inactive_text)));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.containerHeightSelect, containerHeightSelectBackground);
            // The selection image uses the app's setVisibility adapter with the same flag that
            // picked the background and text color.
            me.talvalio.sovs.base.common.BindingAdapterKt.setVisibility(this.mboundView3, vmCheckIsSelectedItem);
            this.textView.setTextColor(textViewColor);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Bit 0x4 is set only by invalidateAll, so the listener is attached on full rebinds.
            // It reads vm and item at click time, so a later setter call needs no new listener.
            this.mboundView0.setOnClickListener(mCallback60);
        }
        // Text is set only when the item changed or a full rebind is pending, matching the 0x5
        // test used when itemName was read.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, itemName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        me.talvalio.sovs.base.presentation.language.LanguageViewModel vm = mVm;
        // item
        me.talvalio.sovs.base.data.LanguageItem item = mItem;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // The fields are copied into locals first. A click before setVm does nothing, while a null
        // item is still passed to onClickItem.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onClickItem(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
