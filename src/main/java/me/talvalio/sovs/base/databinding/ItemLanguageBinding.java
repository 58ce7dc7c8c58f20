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
import me.talvalio.sovs.base.data.LanguageItem;
import me.talvalio.sovs.base.presentation.language.LanguageViewModel;

/**
 * Base binding for item_language. It holds a LanguageItem and the language view model. Its view
 * fields share names with item_height's but refer to views in item_language.
 */
@SuppressWarnings("unchecked")
public abstract class ItemLanguageBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected LanguageItem mItem;
    @Bindable
    protected LanguageViewModel mVm;


    /**
     * The following code will
     * help to initialize and start all the bindings,
     * It takes following params as input
     * @param root This is the root view used in the binding
     * All listeners and binding will be binded to this view
     * @param localFieldCount Number of fields
     */
    protected ItemLanguageBinding(Object bindingComponent, View root, int localFieldCount
        ,androidx.constraintlayout.widget.ConstraintLayout containerHeightSelect
    ,android.widget.TextView textView
    ) {
        // localFieldCount is the number of observable fields the binding tracks.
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
    public abstract void setItem(@Nullable LanguageItem Item);
    public abstract void setVm(@Nullable LanguageViewModel Vm);



    /**
     * Returns the bound view model.
     * @return
     */

    public LanguageViewModel getVm() {
        return mVm;
    }

            /**
     * Returns the bound item.
     * @return
     */

    public LanguageItem getItem() {
        return mItem;
    }

            public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component is set through DataBindingUtil, which may be null.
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
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while R.layout.item_language maps to this binding type.
        return (ItemLanguageBinding)inflateInternal(inflater, R.layout.item_language, root, attachToRoot, bindingComponent);
    }

    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This will help us to create do data binding using java class
     * @param inflater
     * @param bindingComponent
     * @return
     */
    @Deprecated
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The inflated root is not attached to any parent. The caller must add it.
        return (ItemLanguageBinding)inflateInternal(inflater, R.layout.item_language, null, false, bindingComponent);
    }

    public static ItemLanguageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is used to bind the view to code
     * @param view
     * @param bindingComponent
     * @return ItemLanguageBinding
     */
    @Deprecated
    public static ItemLanguageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from item_language. The layout id given here selects the binding
        // class that is built.
        return (ItemLanguageBinding)bind(bindingComponent, view, R.layout.item_language);
    }


}
