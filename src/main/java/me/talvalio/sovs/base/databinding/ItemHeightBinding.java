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
import me.talvalio.sovs.base.presentation.height.HeightViewModel;

import org.syvifen.core.data.HeightItem;

/**
 * Base binding for item_height. It holds a HeightItem and the height view model and exposes the
 * selection container and its text view.
 */
@SuppressWarnings("unchecked")
public abstract class ItemHeightBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected HeightItem mItem;
    @Bindable
    protected HeightViewModel mVm;


    /**
     * The following code will
     * help to initialize and start all the bindings,
     * It takes following params as input
     * @param root This is the root view used in the binding
     * All listeners and binding will be binded to this view
     * @param localFieldCount Number of fields
     */
    protected ItemHeightBinding(Object bindingComponent, View root, int localFieldCount
        ,androidx.constraintlayout.widget.ConstraintLayout containerHeightSelect
    ,android.widget.TextView textView
    ) {
        // localFieldCount is the number of observable fields the binding tracks. The concrete
        // class passes 0.
        super(bindingComponent, root, localFieldCount);
        this.containerHeightSelect = containerHeightSelect;
        this.textView = textView;
    }


    /**
     * This will contains all the view that we have binded to some variable
     */
    public final androidx.constraintlayout.widget.ConstraintLayout containerHeightSelect;
    public final android.widget.TextView textView;


    /**
     * Implementations store the value, mark its dirty bit and request a rebind. The views change
     * on the next binding pass.
     */
    public abstract void setItem(@Nullable HeightItem Item);
    public abstract void setVm(@Nullable HeightViewModel Vm);



    /**
     * Returns the bound view model.
     * @return
     */

    public HeightViewModel getVm() {
        return mVm;
    }

            /**
     * Returns the bound item.
     * @return
     */

    public HeightItem getItem() {
        return mItem;
    }

            /**
             * Uses whatever default component is set through DataBindingUtil, which may be null.
             */
            public static ItemHeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This will help us to create do data binding using java class
     * @param inflater
     * @param root
     * @param attachToRoot
     * @param bindingComponent
     * @return
     */
    @Deprecated
    public static ItemHeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while R.layout.item_height maps to this binding type.
        return (ItemHeightBinding)inflateInternal(inflater, R.layout.item_height, root, attachToRoot, bindingComponent);
    }

    public static ItemHeightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This will help us to create do data binding using java class
     * @param inflater
     * @param bindingComponent
     * @return
     */
    @Deprecated
    public static ItemHeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The inflated root is not attached to any parent. The caller must add it.
        return (ItemHeightBinding)inflateInternal(inflater, R.layout.item_height, null, false, bindingComponent);
    }

    public static ItemHeightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is used to bind the view to code
     * @param view
     * @param bindingComponent
     * @return ItemHeightBinding
     */
    @Deprecated
    public static ItemHeightBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from item_height. The layout id given here selects the binding class
        // that is built.
        return (ItemHeightBinding)bind(bindingComponent, view, R.layout.item_height);
    }


}
