/*
 * Abstract binding base for the item_filter layout. Subclasses pass in the five child views
 * through the constructor and implement both setters, while this class keeps the variables in
 * protected fields that the getters read back. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_filter. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package me.talvalio.sovs.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.talvalio.sovs.base.R;
import me.talvalio.sovs.base.camera.CameraViewModelContract;

import org.syvifen.core.data.FilterItem;

/**
 * Base binding for item_filter. It holds a FilterItem and the camera view model and exposes the
 * filter image, its text and the three overlay images.
 */
@SuppressWarnings("unchecked")
public abstract class ItemFilterBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected CameraViewModelContract mVm;
    /**
     * Read back unchanged by getFilterItem, so it stays null until a subclass setter stores a
     * value.
     */
    @Bindable
    protected FilterItem mFilterItem;

    /**
     * localFieldCount goes unchanged to ViewDataBinding, and each view argument is kept in the
     * public final field of the same name, so the caller must pass the matching views of the
     * inflated layout.
     */
    protected ItemFilterBinding(Object bindingComponent, View root, int localFieldCount
        ,android.widget.ImageView filterImg
    ,android.widget.TextView filterText
    ,android.widget.ImageView imageViewAdjust
    ,android.widget.ImageView imageViewFilterSelect
    ,android.widget.ImageView imageViewFilterShadow
    ) {
        super(bindingComponent, root, localFieldCount);
        this.filterImg = filterImg;
        this.filterText = filterText;
        this.imageViewAdjust = imageViewAdjust;
        this.imageViewFilterSelect = imageViewFilterSelect;
        this.imageViewFilterShadow = imageViewFilterShadow;
    }

    public final android.widget.ImageView filterImg;
    public final android.widget.TextView filterText;
    public final android.widget.ImageView imageViewAdjust;
    public final android.widget.ImageView imageViewFilterSelect;
    public final android.widget.ImageView imageViewFilterShadow;

    /**
     * Abstract, so the view model arrives only through a subclass; getVm returns whatever was last
     * stored in mVm.
     */
    public abstract void setVm(@Nullable CameraViewModelContract Vm);
    public abstract void setFilterItem(@Nullable FilterItem FilterItem);

    public CameraViewModelContract getVm() {
        return mVm;
    }

    public FilterItem getFilterItem() {
        return mFilterItem;
    }

    public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal returns the binding registered for item_filter; the cast throws
        // ClassCastException if that layout is bound to another type.
        return (ItemFilterBinding)inflateInternal(inflater, R.layout.item_filter, root, attachToRoot, bindingComponent);
    }

    public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the root view comes back detached and the
        // caller must add it to a hierarchy.
        return (ItemFilterBinding)inflateInternal(inflater, R.layout.item_filter, null, false, bindingComponent);
    }

    public static ItemFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFilterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Works on a view already inflated from item_filter rather than inflating a new one, with
        // the same cast rule as inflate.
        return (ItemFilterBinding)bind(bindingComponent, view, R.layout.item_filter);
    }
}
