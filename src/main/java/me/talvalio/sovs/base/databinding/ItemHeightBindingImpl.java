/*
 * Binds one height range to a selectable list row. setItem and setVm store a value, set a dirty
 * bit and request a rebind. executeBindings reads and clears the bits, then builds the range label
 * from the item. It asks the view model whether this item is selected, which picks the background,
 * the text colour and whether a marker image shows. Because selection depends on both values, a
 * change to either one refreshes those three views. A row click calls the view model with the
 * current item.
 */
package me.talvalio.sovs.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.talvalio.sovs.base.BR;
import me.talvalio.sovs.base.R;

public class ItemHeightBindingImpl extends ItemHeightBinding implements me.talvalio.sovs.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No views are matched by id only; all four views carry bound expressions.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ItemHeightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root frame (0), selection container (1), text view (2) and marker image (3).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHeightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the layout tags on bound views so they are not treated as unbound when views are
        // looked up by tag.
        this.containerHeightSelect.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new me.talvalio.sovs.base.generated.callback.OnClickListener(this, 1);
        // A full invalidation on construction makes the first pass set the label, colours,
        // background and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in every mask used in executeBindings (0x7, 0x5 and 0x4), so it alone
                // triggers all updates.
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
        // Returns false for ids other than item and vm, leaving state unchanged.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((org.syvifen.core.data.HeightItem) variable);
        }
        else if (BR.vm == variableId) {
            setVm((me.talvalio.sovs.base.presentation.height.HeightViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable org.syvifen.core.data.HeightItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setVm(@Nullable me.talvalio.sovs.base.presentation.height.HeightViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Unlike in the other rows, the view model bit matters here: mask 0x7 includes 0x2
            // because the selection check calls into the view model.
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
            // Copying and clearing the flags under the lock lets a setter that runs during the
            // pass schedule a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.syvifen.core.data.HeightItem item = mItem;
        me.talvalio.sovs.base.presentation.height.HeightViewModel vm = mVm;
        java.lang.String stringValueOfItemHeightMinJavaLangStringCm = null;
        java.lang.String stringValueOfItemHeightMaxJavaLangString = null;
        java.lang.String stringValueOfItemHeightMinJavaLangStringCmItemHeightMaxJavaLangStringCmItemHeightRangeJavaLangStringCm = null;
        java.lang.String stringValueOfItemHeightMin = null;
        int itemHeightMin = 0;
        int itemHeightMax = 0;
        java.lang.String stringValueOfItemHeightMax = null;
        boolean vmCheckIsSelectedItem = false;
        int boundViewTextViewJavaLangObjectNullVmCheckIsSelectedItemAndroidColorColorAccentTextViewAndroidColorHeightInactiveTextInt0 = 0;
        android.graphics.drawable.Drawable boundViewContainerHeightSelectJavaLangObjectNullVmCheckIsSelectedItemAndroidDrawableHeightItemBackgroundSelectContainerHeightSelectAndroidDrawableHeightItemBackground = null;
        java.lang.String stringValueOfItemHeightMinJavaLangStringCmItemHeightRangeJavaLangStringCm = null;
        java.lang.String itemHeightRangeJavaLangStringCm = null;

        // Mask 0x7 matches a new item (0x1), a new view model (0x2) or a full invalidation (0x4).
        if ((dirtyFlags & 0x7L) != 0) {


            // The label depends only on the item, so it is rebuilt for 0x1 or 0x4 and not when
            // only the view model changes.
            if ((dirtyFlags & 0x5L) != 0) {


                    // A null item keeps both bounds at 0, giving "0cm - 0cm"; bounds 150 and 160
                    // give "150cm - 160cm".
                    if (item != null) {
                        // read item.heightMin
                        itemHeightMin = item.getHeightMin();
                        // read item.heightMax
                        itemHeightMax = item.getHeightMax();
                    }


                    // read String.valueOf(item.heightMin)
                    stringValueOfItemHeightMin = java.lang.String.valueOf(itemHeightMin);
                    // read String.valueOf(item.heightMax)
                    stringValueOfItemHeightMax = java.lang.String.valueOf(itemHeightMax);


                    // read String.valueOf(item.heightMin) + "cm"
                    stringValueOfItemHeightMinJavaLangStringCm = (stringValueOfItemHeightMin) + ("cm");


                    // read (String.valueOf(item.heightMin) + "cm") + " - "
                    stringValueOfItemHeightMinJavaLangStringCmItemHeightRangeJavaLangStringCm = (stringValueOfItemHeightMinJavaLangStringCm) + (" - ");


                    // read ((String.valueOf(item.heightMin) + "cm") + " - ") + (String.valueOf(item.heightMax))
                    stringValueOfItemHeightMinJavaLangStringCmItemHeightMaxJavaLangStringCmItemHeightRangeJavaLangStringCm = (stringValueOfItemHeightMinJavaLangStringCmItemHeightRangeJavaLangStringCm) + (stringValueOfItemHeightMax);


                    // read (((String.valueOf(item.heightMin) + "cm") + " - ") + (String.valueOf(item.heightMax))) + ("cm")
                    itemHeightRangeJavaLangStringCm = (stringValueOfItemHeightMinJavaLangStringCmItemHeightMaxJavaLangStringCmItemHeightRangeJavaLangStringCm) + ("cm");
            }

                // Without a view model the row counts as unselected: default background, inactive
                // text colour and the marker image given false.
                if (vm != null) {
                    // read vm.checkIsSelected(item)
                    vmCheckIsSelectedItem = vm.checkIsSelected(item);
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(vmCheckIsSelectedItem) {
                        dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(vmCheckIsSelectedItem) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }


                // read vm.checkIsSelected(item) ? @drawable/height_item_background_select : @drawable/height_item_background
                boundViewContainerHeightSelectJavaLangObjectNullVmCheckIsSelectedItemAndroidDrawableHeightItemBackgroundSelectContainerHeightSelectAndroidDrawableHeightItemBackground = ((vmCheckIsSelectedItem) ? (getDrawableFromResource(containerHeightSelect, R.drawable.height_item_background_select)) : (getDrawableFromResource(containerHeightSelect, R.drawable.height_item_background)));
                // read vm.checkIsSelected(item) ? @color/colorAccent : @color/height_inactive_text
                boundViewTextViewJavaLangObjectNullVmCheckIsSelectedItemAndroidColorColorAccentTextViewAndroidColorHeightInactiveTextInt0 = ((vmCheckIsSelectedItem) ? (getColorFromResource(textView, R.color.colorAccent)) : (getColorFromResource(textView, R.color.height_inactive_text)));
        }
        // These three views follow the selection state, so they are refreshed whenever the item,
        // the view model or everything changes.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.containerHeightSelect, boundViewContainerHeightSelectJavaLangObjectNullVmCheckIsSelectedItemAndroidDrawableHeightItemBackgroundSelectContainerHeightSelectAndroidDrawableHeightItemBackground);
            // Passes the selection flag to the project's visibility adapter for the marker image.
            me.talvalio.sovs.base.common.BindingAdapterKt.setVisibility(this.mboundView3, vmCheckIsSelectedItem);
            this.textView.setTextColor(boundViewTextViewJavaLangObjectNullVmCheckIsSelectedItemAndroidColorColorAccentTextViewAndroidColorHeightInactiveTextInt0);
        }
        // Bit 0x4 only comes from invalidateAll, so the click listener is attached on full passes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback6);
        }
        // The text is set only when the label was rebuilt; when only the view model changed, the
        // text stays and only its colour is updated above.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, itemHeightRangeJavaLangStringCm);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // vm
        me.talvalio.sovs.base.presentation.height.HeightViewModel vm = mVm;
        // item
        org.syvifen.core.data.HeightItem item = mItem;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // A click with no view model does nothing; otherwise the current item, possibly null, is
        // passed to the view model.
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
        flags 3-8 (0x8L-0x100L): false/true branches of vm.checkIsSelected(item)
    flag mapping end*/
}
